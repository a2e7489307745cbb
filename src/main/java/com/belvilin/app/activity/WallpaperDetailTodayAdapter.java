package com.belvilin.app.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.belvilin.app.downloader.ExtendedImageDownloader;

/**
 * This is a class that extends BaseAdapter
 * Shows online images of the given links in a grid, loaded through the ImageLoader
 *
 */
public class WallpaperDetailTodayAdapter extends BaseAdapter {
	/**
	 * The activity may be null because ToDayFragment can pass getActivity(). Then mInflater stays
	 * null, and getView inflates rows with the grid's own context.
	 */
	private Activity activity;
	private String[] data;
	private LayoutInflater mInflater;
	public ImageLoader imgLoader = ImageLoader.getInstance();

	public WallpaperDetailTodayAdapter(Activity activity,
			String[] data) {
		this.activity = activity;
		this.data = data;
		if(this.activity != null) {
			mInflater = LayoutInflater.from(this.activity);
		}
	}

	public int getCount() {
		// data must not be null. Callers always pass at least an empty array.
		return data.length;
	}

	public Object getItem(int position) {
		// The item is just its position. Clicks pass the position as the picture id.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * create a new view for each item
	 * referenced by the Adapter
	 */
	public View getView(int position, View convertView, ViewGroup parent)  {
		View rowView = convertView;
		try {
			final ViewHolder holder;
			if (rowView == null) {
				rowView = (mInflater != null ? mInflater : LayoutInflater.from(parent.getContext())).inflate(R.layout.row_gallery_detail, null);
				holder = new ViewHolder();
				holder.imgAvatar = (ImageView) rowView.findViewById(R.id.imgAvatar);
				holder.pb = (ProgressBar) rowView.findViewById(R.id.pgGrid);
				rowView.setTag(holder);
			} else {
				holder = (ViewHolder) rowView.getTag();
			}
			// Recycled rows reuse the holder. The listener captures this holder, so a late
			// callback may toggle the progress bar of a row already reused for another link.
			imgLoader.displayImage(data[position], holder.imgAvatar,
					ExtendedImageDownloader.getImageOption(),
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							holder.pb.setVisibility(View.VISIBLE);
						}
						
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							holder.pb.setVisibility(View.GONE);
						}
						
						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							holder.pb.setVisibility(View.GONE);
						}
					});
		} catch(Exception e){
			
		}
		return rowView;
	}
	
	/**
	 * Holds the views of one grid item
	 *
	 */
	class ViewHolder  {
		ImageView imgAvatar;
		ProgressBar pb;
	}
}
