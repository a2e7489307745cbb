/*
 * Shows a plain grid of photos with no ads, backed directly by the caller's list. Binding loads
 * each thumbnail and sets the number badge. Tapping a photo stores the whole list in the PhotoData
 * singleton and starts StoreActivity with the tapped position. addAdll and clear change that same
 * list and notify the view of the changed range.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.StoreActivity;
import com.belvilin.app.customview.ProportionalImageView;
import com.belvilin.app.data.PhotoData;
import com.belvilin.app.models.PhotoDetail;

import java.util.List;

public class GridPhotoOnlyTypeAdapter extends RecyclerView.Adapter<GridPhotoOnlyTypeAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so the caller sees the changes made by addAdll
     * and clear.
     */
    private List<PhotoDetail> mItems;

    private Context mContext;

    private boolean isShowNumber;

    public GridPhotoOnlyTypeAdapter(Context mContext, List<PhotoDetail> items, boolean isShowNumber) {
        this.mContext = mContext;
        this.mItems = items;
        this.isShowNumber = isShowNumber;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_grid_photo, parent, false);

        return new ViewHolder(v);


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // isNice picks src over previewURL as the image source.
        Glide.with(mContext)
                .load(mItems.get(position).isNice ? mItems.get(position).src : mItems.get(position).previewURL)
                .fitCenter()
                .sizeMultiplier(1.f)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.bg_card_back_color)
                .into(holder.imgThumbnail);
       
        if(isShowNumber)
        holder.viewNumber.setVisibility(View.VISIBLE);
        else holder.viewNumber.setVisibility(View.GONE);
        holder.imgThumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time and is passed as a decimal string;
                // with no placeholders, it is already the index in mItems.
                PhotoData.getInstance().setItem(mItems);

                Intent intent = new Intent(mContext, StoreActivity.class);
                intent.putExtra("item_position", "" + position);
                mContext.startActivity(intent);

            }
        });


    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends at the end and notifies exactly the new range; for example, 20 items plus 10 gives
     * an insert at 20 with a count of 10. A null list throws.
     */
    public void addAdll(List<PhotoDetail> list) {
        int size = mItems.size();
        mItems.addAll(size, list);
        notifyItemRangeInserted(size, list.size());
    }

    public void clear() {
        int size = this.mItems.size();
        this.mItems.clear();
        // The count is read before clearing, since afterwards it would be zero.
        this.notifyItemRangeRemoved(0, size);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ProportionalImageView imgThumbnail;
        public TextView txtDownload;
        public RelativeLayout viewNumber;

        public ViewHolder(View v) {
            super(v);
            imgThumbnail = (ProportionalImageView) v.findViewById(R.id.img_thumbnail);
            txtDownload = (TextView) v.findViewById(R.id.txt_download);
            viewNumber = (RelativeLayout) v.findViewById(R.id.view_number);
        }
    }

}
