/*
 * List adapter over an array of image URIs. Each row is inflated once and its views are cached in
 * a ViewHolder tag. The shared ImageLoader loads the row's URI while a listener toggles that row's
 * progress bar.
 */
package com.belvilin.app.view;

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
import com.belvilin.app.activity.R;
import com.belvilin.app.downloader.ExtendedImageDownloader;

public class FavoritesDetailAdapter extends BaseAdapter{
	private Activity activity;
    private String[] data;
    private LayoutInflater mInflater;
    public ImageLoader imgLoader = ImageLoader.getInstance();
    
    public FavoritesDetailAdapter(Activity act, String[] items) {
		this.activity = act;
		this.data = items;		
		this.mInflater = LayoutInflater.from(activity);
	}
    
    @Override
	public int getCount() {
		// The row count is the URI array length, so the array must be non-null.
		return data.length;
	}
    
    @Override
	public Object getItem(int position) {
		
		// Returns the position, not the URI.
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// Declared final so the anonymous listener can reach this row's progress bar.
		final ViewHolder holder;
		
		try {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row_gallery_detail, null);

	            holder = new ViewHolder();
	            holder.imgAvatar = (ImageView) convertView.findViewById(R.id.imgAvatar);
	            holder.pb = (ProgressBar) convertView.findViewById(R.id.pgGrid);
	            convertView.setTag(holder);
			} else {
				// A recycled row reuses the holder stored in its tag, which avoids repeating the
				// findViewById lookups.
				holder = (ViewHolder) convertView.getTag();
			}
			
			// The option set is rebuilt for every row. The bar shows when loading starts and hides
			// on success or on failure.
			imgLoader.displayImage(data[position], holder.imgAvatar, ExtendedImageDownloader.getImageOption(), new SimpleImageLoadingListener(){

				@Override
				public void onLoadingStarted(String imageUri, View view) {
					holder.pb.setVisibility(View.VISIBLE);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
					// The switch has only a default branch, so every failure type hides the bar.
					switch (failReason.getType()) {
						default:
							holder.pb.setVisibility(View.GONE);
							break;
					}
				}

				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					holder.pb.setVisibility(View.GONE);
				}
			});
			
			
		} catch (Exception e) {
		}
	
				
		return convertView;
	}
	
 static class ViewHolder {
        ImageView imgAvatar;
		ProgressBar pb;
       
    }
}
