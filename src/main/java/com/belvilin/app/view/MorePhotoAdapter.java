/*
 * Category grid adapter. Three parallel arrays supply the row count (data), the label (tag) and
 * the count (total), while the picture is a fixed drawable chosen by position. Rows are inflated
 * once and their views are cached in a ViewHolder tag.
 */
package com.belvilin.app.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvilin.app.activity.R;

public class MorePhotoAdapter extends BaseAdapter{
	private Activity activity;
    private String[] data;
    private int[] total;
    private String[] tag;
    
    private LayoutInflater inflate = null;
    
    public ImageLoader imgLoader = ImageLoader.getInstance();
    
    /**
     * tags and totals are read with the same index as items, so each must be at least as long as
     * items.
     */
    public MorePhotoAdapter(Activity act, String[] items, String[] imgUrl, int[] totals, String[] tags) {
		this.activity = act;
		this.data = items;
		this.total = totals;
		this.tag = tags;
		inflate = LayoutInflater.from(act);
	}
    
    @Override
	public int getCount() {
		// The row count comes from data alone, yet getView also indexes tag and total by the same
		// position.
		return data.length;
	}
    
    @Override
	public Object getItem(int position) {
		
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		
		try {
			if(convertView == null){
	    		convertView = inflate.inflate(R.layout.row_gallery, null);

	            holder = new ViewHolder();
	            holder.imgAvatar = (ImageView) convertView.findViewById(R.id.imgAvatar);
	            holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
	            holder.txtTotal = (TextView) convertView.findViewById(R.id.txtTotal);
	            convertView.setTag(holder);
	    	} else {
	    		holder = (ViewHolder) convertView.getTag();
	    	}
	    	
			// Positions 0 to 19 each map to one fixed drawable. Any other position sets no image,
			// so the image view keeps whatever it held before.
			switch (position) {
				case 0:
					holder.imgAvatar.setImageResource(R.drawable.allcatagories);
					 
					break;
				case 1:
					holder.imgAvatar.setImageResource(R.drawable.colors);
					
					break;
				case 2:
					holder.imgAvatar.setImageResource(R.drawable.abstact);
					
					break;
				case 3:
					holder.imgAvatar.setImageResource(R.drawable.animals);
	
					break;
				case 4:
					holder.imgAvatar.setImageResource(R.drawable.car);
					
					break;
				case 5:
					holder.imgAvatar.setImageResource(R.drawable.catoons);
					
					break;
				case 6:
					holder.imgAvatar.setImageResource(R.drawable.city);
				
					break;
				case 7:
					holder.imgAvatar.setImageResource(R.drawable.computer);
					
					break;
				case 8:
					holder.imgAvatar.setImageResource(R.drawable.design);
					
					break;
				case 9:
					holder.imgAvatar.setImageResource(R.drawable.diversity);
					
					break;
				case 10:
					holder.imgAvatar.setImageResource(R.drawable.female);
					
					break;
				case 11:
					holder.imgAvatar.setImageResource(R.drawable.game);
					
					break;
				case 12:
					holder.imgAvatar.setImageResource(R.drawable.holiday);
					
					break;
				case 13:
					holder.imgAvatar.setImageResource(R.drawable.love);
					
					break;
				case 14:
					holder.imgAvatar.setImageResource(R.drawable.machine);
					
					break;
				case 15:
					holder.imgAvatar.setImageResource(R.drawable.male);
					
					break;
				case 16:
					holder.imgAvatar.setImageResource(R.drawable.movie);
					
					break;
				case 17:
					holder.imgAvatar.setImageResource(R.drawable.music);
					
					break;
				case 18:
					holder.imgAvatar.setImageResource(R.drawable.nature);
					
					break;
				case 19:
					holder.imgAvatar.setImageResource(R.drawable.sport);
					
					break;
			}
	       
			
			// Label and count come from the parallel arrays; with totals[3] = 12, row 3 shows
			// "Total: 12". If tag or total is too short, the exception is swallowed and the row
			// stays partly filled.
			holder.txtName.setText(tag[position]);	    	
			holder.txtTotal.setText("Total: " + String.valueOf(total[position]));
			
		} catch (Exception e) {
		}
		// Returned even when the try block failed part way.
		return convertView;
	}
	
	/**
	 * Caches the three child views so that findViewById runs only once per inflated row.
	 */
	static class ViewHolder {
        ImageView imgAvatar;
        TextView txtTotal;
        TextView txtName;
    }
}
