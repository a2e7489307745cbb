/*
 * Grid adapter over image URIs. Each cell is inflated once from the grid row layout and cached in
 * a ViewHolder tag. The shared ImageLoader fills it using the default option set, while a listener
 * shows the cell's progress bar during loading.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.belvilin.app.activity.R;
import com.belvilin.app.downloader.ExtendedImageDownloader;

public class WallpaperDetailAdapter extends BaseAdapter{

	private String[] data;
    private LayoutInflater mInflater;
	public ImageLoader imgLoader = ImageLoader.getInstance();
	
    /**
     * The activity is used only to get the inflater, and items is kept as given.
     */
    public WallpaperDetailAdapter(Activity context, String[] items) {
		this.data = items;
		
		this.mInflater = LayoutInflater.from(context);
	}
    
    @Override
	public int getCount() {
		// The count is the URI array length.
		return data.length;
	}
    
    @Override
	public Object getItem(int position) {
		
		// Both the item and the id are the position itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// Not declared final, but never reassigned after the if/else, so the anonymous listener
		// may still capture it.
		ViewHolder holder;
		
		
		
		try {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row_gallery_grid, null);

	            holder = new ViewHolder();
	            holder.imgAvatar = (ImageView) convertView.findViewById(R.id.imgAvatar);
	            holder.pb = (ProgressBar) convertView.findViewById(R.id.pgGrid);
	            convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// The loader binds the bitmap for data[position] to imgAvatar. onLoadingStarted shows
			// the bar, and completion or any failure hides it.
			imgLoader.displayImage(data[position], holder.imgAvatar, ExtendedImageDownloader.getImageOption(), new SimpleImageLoadingListener(){

				@Override
				public void onLoadingStarted(String imageUri, View view) {
					holder.pb.setVisibility(View.VISIBLE);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
					// Default-only switch: every failure reason hides the bar.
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
	
 /**
  * Holds the cell's image view and progress bar, found once per inflated cell.
  */
 static class ViewHolder {
        ImageView imgAvatar;
       
        TextView txtTotal;
        ProgressBar pb;
       
    }
	
	
}
