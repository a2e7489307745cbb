package com.belvilin.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.SearchResultActivity;
import com.belvilin.app.utils.Contextor;

import java.util.List;

/**
 * Category list adapter that adapts Array Lists to cards view, and opens
 * the search result page for the category when a card is clicked.
 */

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

	/**
	 * These constants are declared but getItemViewType below returns the raw position instead.
	 */
	public static final int TYPE_IMAGE = 0;
	public static final int TYPE_PROMOTE = 1;
	// Category name array list
	private List<String> mCatArray;
	// Category link array list
	private List<String> mLinkArray;
	// Category amount array list
	private List<String> mCatAmountArray;
	// Private Context
	private Context mContext;

	/**
	 * Category adapter constructor
	 * 
	 * @param context
	 *            initiator context
	 * @param catArray
	 *            category name array list
	 * @param linkArray
	 *            category link array list
	 * @param catAmountArray
	 *            category amount array list
	 */
	public CategoryListAdapter(Context context, List<String> catArray,
			List<String> linkArray, List<String> catAmountArray) {
		// The lists are held by reference and read by index. mLinkArray must be at least as long
		// as mCatArray. mCatAmountArray is not read when binding.
		mContext = context;
		mCatArray = catArray;
		mLinkArray = linkArray;
		mCatAmountArray = catAmountArray;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflate the category list row layout
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_category_list, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Binds name, image and click target only. txtNumber is looked up but never set here.
	 */
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Update Views
		holder.txtCategory.setText(mCatArray.get(position));
		// Glide is tied to the Contextor context rather than mContext. ALL keeps both the source
		// and the transformed image in the disk cache.
		Glide.with(Contextor.getInstance().getContext()).load(mLinkArray.get(position))
				.centerCrop().sizeMultiplier(1f)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.color.colorPrimary).crossFade()
				.into(holder.imgThumbnail);
		// Open search results with category name when cards clicked
		holder.viewOverall.setOnClickListener(new View.OnClickListener() {
			// Sends the category name found at the bound position as the search keyword.
			public void onClick(View v) {
				Intent intent = new Intent().setClass(mContext,
						SearchResultActivity.class);
				intent.putExtra(mContext.getString(R.string.intent_keyword),
						mCatArray.get(position));
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * 
	 * @return size of mCatArray
	 */
	@Override
	public int getItemCount() {
		return mCatArray.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 
	 * @param position
	 *            that changes view type depending on position
	 * @return view holder type
	 */
	@Override
	public int getItemViewType(int position) {
		// Each position gets its own view type, so a holder is only ever reused for the same
		// position. With 20 rows there are 20 separate recycle pools.
		return position;
	}

	/**
	 * Holds the row's views. viewOverall is the CardView used as the click target.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		public TextView txtCategory;
		public TextView txtNumber;
		public ImageView imgThumbnail;
		public CardView viewOverall;

		public ViewHolder(View v) {
			super(v);
			txtCategory = (TextView) v.findViewById(R.id.txtCategory);
			txtNumber = (TextView) v.findViewById(R.id.txtNumber);
			imgThumbnail = (ImageView) v.findViewById(R.id.img_thumbnail);
			viewOverall = (CardView) v.findViewById(R.id.top_layout);
		}
	}

}
