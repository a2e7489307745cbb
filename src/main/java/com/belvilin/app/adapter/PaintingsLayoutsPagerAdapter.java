/*
 * Feeds a ViewPager with one page per PhotoDetail. Each page is a GestureFrameLayout around an
 * ImageView that GlideHelper fills with the full image. Pages are built once with zoom and
 * gestures turned off and are recycled through RecyclePagerAdapter; every bind resets the page's
 * gesture state before loading. The one ImageCallBackListener receives the bound position, the
 * load outcome and every page click, so the caller learns of binding, loading and taps through it.
 */
package com.belvilin.app.adapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alexvasilkov.gestures.GestureControllerForPager;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.belvilin.app.activity.R;
import com.belvilin.app.callback.ImageCallBackListener;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.utils.glide.GlideHelper;

import java.util.List;

public class PaintingsLayoutsPagerAdapter extends RecyclePagerAdapter<PaintingsLayoutsPagerAdapter.ViewHolder> implements View.OnClickListener {
    private final ViewPager viewPager;
    private final List<PhotoDetail> paintings;
    /**
     * The activity is stored but nothing in this adapter reads it; inflation uses the parent's
     * context.
     */
    private Activity mActivity;
    private ImageCallBackListener mListener;

    public PaintingsLayoutsPagerAdapter(Activity mActivity, ViewPager viewPager,
                                        List<PhotoDetail> paintings, ImageCallBackListener mListener) {
        this.viewPager = viewPager;
        this.paintings = paintings;
        this.mActivity = mActivity;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return paintings != null ? paintings.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_preview_portrait_gallery, parent, false);
        ViewHolder holder = new ViewHolder(itemView);

        GestureControllerForPager controller = holder.layout.getController();
        Settings settings = controller.getSettings();
        // Vertical fit scales the image to the page height. With zoom and gestures off, the layout
        // only displays the image, and enableScrollInViewPager still lets horizontal drags turn
        // pages.
        settings.setFitMethod(Settings.Fit.VERTICAL);
        settings.setZoomEnabled(false);
        settings.disableGestures();
        controller.enableScrollInViewPager(viewPager);
        // The adapter itself is the click listener for every page, so onClick cannot tell which
        // page was tapped.
        holder.layout.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are reused across positions, so gesture state left from an earlier page is
        // cleared before the new image loads.
        holder.layout.getController().resetState();
        // This fires at bind time, which the pager may also reach for pages it prepares beside the
        // visible one.
        mListener.onCurrentItem(position);
        // Success hands the listener the loaded image path and failure calls fail, so each bind
        // ends in exactly one of the two.
        GlideHelper.loadFlickrFull(paintings.get(position), holder.image, new GlideHelper.ImageLoadingListener() {
            @Override
            public void onLoaded(String imagePath) {
                mListener.success(imagePath);
            }

            @Override
            public void onFailed() {
                mListener.fail();
            }
        });

    }


    @Override
    public ViewHolder getViewHolder(int position) {
        // This delegates unchanged, giving callers public access to the holder at a position.
        return super.getViewHolder(position);
    }

    public static class ViewHolder extends RecyclePagerAdapter.ViewHolder {
        public final GestureFrameLayout layout;
        public final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in view_preview_portrait_gallery, or the casts and later field
            // use fail.
            layout = (GestureFrameLayout) itemView.findViewById(R.id.painting_g_layout);
            image = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public void onClick(View v) {
        mListener.onClickItem();
    }
}
