/*
 * Binds three parallel lists (category names, image links and counts) to cards in a RecyclerView,
 * one card per name. Each bind loads the image with Glide, tints a colour strip chosen by
 * position, and sets a click listener that starts SearchResultActivity with the card's name as the
 * keyword extra. Position 0 is styled as a header card showing the stored total photo count. It
 * gets its own view type, so its holder is pooled apart from the others.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.SearchResultActivity;
import com.belvilin.app.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Category adapter that adapts Array Lists to cards view, and opens the
 * search result page for the category when a card is clicked.
 */

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

	/**
	 * View type returned by getItemViewType for the header card at position 0; TYPE_PROMOTE covers
	 * every other position.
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
	 * @param context initiator context
	 * @param catArray category name array list
	 * @param linkArray category link array list
	 * @param catAmountArray category amount array list
     */
	public CategoryAdapter(Context context, List<String> catArray,
			List<String> linkArray, List<String> catAmountArray) {
		// The caller's lists are kept by reference, so later changes to them show only after the
		// adapter is notified. Each list must hold at least as many entries as mCatArray, since
		// all three are read by the same position.
		mContext = context;
		mCatArray = catArray;
		mLinkArray = linkArray;
		mCatAmountArray = catAmountArray;
	}

	/**
	 * Every view type inflates the same card layout; the header look is applied in
	 * onBindViewHolder.
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflate the category card layout
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_category_card, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Update Views
		holder.txtCategory.setText(mCatArray.get(position));
		// The header card shows the saved total photo count in txtDetail instead of a per-category
		// amount, so mCatAmountArray's first entry is never read.
		if (position == 0) {
			holder.txtDetail.setText(SharedPreferencesUtil.loadTotalPhoto(mContext));
		} else {
			holder.txtNumber.setText(mCatAmountArray.get(position));
		}
		// DiskCacheStrategy.RESULT keeps the cropped, resized image on disk, and the card
		// background colour fills the thumbnail until loading finishes.
		Glide.with(mContext).load(mLinkArray.get(position)).centerCrop()
				.sizeMultiplier(1f).diskCacheStrategy(DiskCacheStrategy.RESULT)
				.placeholder(R.color.bg_card_back_color).crossFade()
				.into(holder.imgThumbnail);
		// Open search results with category name when cards clicked
		holder.viewOverall.setOnClickListener(new View.OnClickListener() {
			// The final position captured at bind time picks the name, so a click always sends the
			// name that was bound to this card.
			public void onClick(View v) {
				Intent intent = new Intent().setClass(mContext,
						SearchResultActivity.class);
				intent.putExtra(mContext.getString(R.string.intent_keyword),
						mCatArray.get(position));
				mContext.startActivity(intent);
			}
		});

		// Only position 0 shows the header views and hides the colour strip; no other case resets
		// them. This works because getItemViewType gives position 0 its own type, so that holder
		// is never rebound to another position.
		switch (position) {
		case 0:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.color_transparent));
			holder.txtCategory.setTextSize(20);
			holder.txtHeader.setVisibility(View.VISIBLE);
			holder.txtHeaderDetail.setVisibility(View.VISIBLE);
			holder.txtDetail.setVisibility(View.VISIBLE);
			holder.viewColor.setVisibility(View.GONE);
			break;
		// Positions 1 to 30 each get a fixed strip colour; for example, position 3 gets olx_green.
		// Any position above 30 matches no case, and its strip keeps its previous colour.
		case 1:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button));
			break;
		case 2:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_pink));
			break;
		case 3:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_green));
			break;
		case 4:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button_on_border));
			break;
		case 5:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_orange));
			break;
		case 6:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.red_colorPrimary));
			break;
		case 7:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.text_color));
			break;
		case 8:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button));
			break;
		case 9:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button_on_border));
			break;
		case 10:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_orange));
			break;
		case 11:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_green));
			break;
		case 12:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.hd_red_on));
			break;
		case 13:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_orange));
			break;
		case 14:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.text_color));
			break;
		case 15:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button_on_border));
			break;
		case 16:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_purple));
			break;
		case 17:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.primary));
			break;
		case 18:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.text_color));
			break;
		case 19:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_green));
			break;
		case 20:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.hd_red_on));
			break;
		case 21:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button));
			break;
		case 22:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_orange));
			break;
		case 23:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_green_light));
			break;
		case 24:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_pink));
			break;
		case 25:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.hd_red_on));
			break;
		case 26:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.text_color));
			break;
		case 27:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.blue_button));
			break;
		case 28:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.bg_card_back_color));
			break;
		case 29:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_orange));
			break;
		case 30:
			holder.viewColor.setBackgroundColor(ContextCompat.getColor(
					mContext, R.color.olx_green_light));
			break;
		}
	}

    /**
     *
     * @return size of mCatArray
     */
	@Override
	public int getItemCount() {
		// The name list alone sets the card count; for example, 12 names give 12 cards, and the
		// link and amount lists are indexed up to 11.
		return mCatArray.size();
	}

	/**
	 * Uses the list index as the stable id, so ids follow position rather than the category.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

    /**
     *
     * @param position that changes view type depending on position
     * @return view holder type
     */
	@Override
	public int getItemViewType(int position) {
		// For example, position 0 gives TYPE_IMAGE, while positions 1 and 25 both give
		// TYPE_PROMOTE and share recycled holders.
		return position == 0 ? TYPE_IMAGE : TYPE_PROMOTE;
	}

	/**
	 * Looks up each card's child views once when the holder is created, so binding does not repeat
	 * findViewById.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		public TextView txtCategory;
		public TextView txtHeader;
		public TextView txtDetail;
		public TextView txtHeaderDetail;
		public TextView txtNumber;
		public ImageView imgThumbnail;
		public RelativeLayout viewOverall;
		public LinearLayout viewColor;

		public ViewHolder(View v) {
			super(v);
			txtCategory = (TextView) v.findViewById(R.id.txtCategory);
			txtHeader = (TextView) v.findViewById(R.id.txtHeader);
			txtHeaderDetail = (TextView) v.findViewById(R.id.txtHeaderDetail);
			txtDetail = (TextView) v.findViewById(R.id.txtDetail);
			txtNumber = (TextView) v.findViewById(R.id.txtNumber);
			// The layBelow layout serves as the colour strip that onBindViewHolder tints or hides.
			viewColor = (LinearLayout) v.findViewById(R.id.layBelow);
			imgThumbnail = (ImageView) v.findViewById(R.id.img_thumbnail);
			// The card's top layout takes the click that opens the search results.
			viewOverall = (RelativeLayout) v.findViewById(R.id.top_layout);
		}
	}

}
