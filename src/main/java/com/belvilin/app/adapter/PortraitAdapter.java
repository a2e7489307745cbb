/*
 * Shows PhotoDetail thumbnails in a RecyclerView. Each cell loads previewURL through Glide and
 * gets a triangle label when the photo was created today. Tapping a cell publishes the whole list
 * to PhotoData and PhotoModel.photo, then opens PreviewPortraitGalleryActivity with that position
 * and the item's originURL. addAdll and clear change the list the caller passed in and notify the
 * matching range.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAdsManager;
import com.belvilin.app.activity.PreviewPortraitGalleryActivity;
import com.belvilin.app.activity.R;
import com.belvilin.app.data.PhotoData;
import com.belvilin.app.data.PhotoModel;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.utils.Utils;

import java.util.List;

import jp.shts.android.library.TriangleLabelView;

public class PortraitAdapter extends RecyclerView.Adapter<PortraitAdapter.ViewHolder> {

	public static final int TYPE_IMAGE = 0;

	private List<PhotoDetail> mItems;
	private Context mContext;
	private NativeAdsManager mAds;

	public PortraitAdapter(Context c, List<PhotoDetail> items, boolean loadAds) {
		this.mContext = c;
		// The caller's list is kept rather than copied, so addAdll and clear also change the
		// caller's list.
		this.mItems = items;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public PortraitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every view type inflates the same lay_portrait cell, because viewType is not consulted.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_portrait,parent,false);
		return new ViewHolderImage(v);
	}

	@Override
	public void onBindViewHolder(PortraitAdapter.ViewHolder holder, final int position) {

		ViewHolderImage viewHolder = (ViewHolderImage) holder;

		// RESULT caching stores the transformed thumbnail on disk, and the primary colour fills
		// the cell until the image arrives.
		Glide.with(mContext).load(mItems.get(position).previewURL).
				fitCenter().
				centerCrop().
				diskCacheStrategy(DiskCacheStrategy.RESULT).
				placeholder(R.color.colorPrimary).
				into(viewHolder.imgThumbnail);

		// A new listener is set on each bind, so it always captures the holder's current position.
		viewHolder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The list is handed over through shared static state before the activity starts,
				// since only the position and URL travel in the intent.
				PhotoData.getInstance().setItem(mItems);
				PhotoModel.photo = mItems;

				Intent i = new Intent(mContext, PreviewPortraitGalleryActivity.class);
				// The position is sent as a String, so 5 arrives as "5" and the receiver must read
				// it as a string extra.
				i.putExtra("item_position", "" + position);
				i.putExtra("img_url", mItems.get(position).originURL);
				mContext.startActivity(i);
			}
		});

		// Both branches set visibility because a recycled holder keeps the label state of its
		// previous item.
		if (Utils.isToday(mItems.get(position).createdTime)) {
			viewHolder.tagNew.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tagNew.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	class ViewHolderImage extends ViewHolder {

		public TriangleLabelView tagNew;
		public ImageView imgThumbnail;

		public ViewHolderImage(View itemView) {
			super(itemView);
			this.imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
			this.tagNew = (TriangleLabelView) itemView.findViewById(R.id.tag_new);
		}
	}

	public void addAdll(List<PhotoDetail> list) {
		if (list != null) {
			// New items go after the current end. With 30 items and 10 new ones, rows 30 to 39 are
			// reported as inserted; a null list changes nothing.
			int pos = mItems.size();
			mItems.addAll(pos, list);
			notifyItemRangeInserted(pos, list.size());
		}
	}

	public void clear() {
		// The size is taken before clearing so that the removal notice covers every old row.
		int size = mItems.size();
		mItems.clear();
		notifyItemRangeRemoved(0, size);
	}

	/**
	 * This is the base holder type the adapter is declared with; cells are created as
	 * ViewHolderImage and cast back in onBindViewHolder.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
		}

	}

}
