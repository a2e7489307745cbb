/*
 * Shows a grid of photos with an ad row mixed in after every ten photos, at adapter positions 10,
 * 21, 32 and so on up to 98, so there are at most nine ads. The constructor and addAdll build
 * mItems by copying photos and inserting a placeholder PhotoDetail whenever the list reaches one
 * of those sizes, while mItemsReal keeps the photos alone. getItemViewType uses the same positions
 * to pick the ad layout. Tapping a photo stores mItemsReal in the PhotoData singleton and opens
 * StoreActivity with the photo's index in that list, found by subtracting the ads placed before
 * it.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.StoreActivity;
import com.belvilin.app.customview.ProportionalImageView;
import com.belvilin.app.data.PhotoData;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.models.UserModel;

import java.util.ArrayList;
import java.util.List;

public class GridPhotoAdapter extends RecyclerView.Adapter<GridPhotoAdapter.ViewHolder> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_ADS = 1;
    /**
     * Photos plus ad placeholders, in display order; every position the adapter reports refers to
     * this list.
     */
    private List<PhotoDetail> mItems;
    /**
     * The caller's list, held by reference and without placeholders; the index sent to
     * StoreActivity points into it.
     */
    private List<PhotoDetail> mItemsReal;
    private MaterialDialog materialDialog;

    private Context mContext;

    private int rowDisplayAds = 8;
    private boolean isShowNumber;

    public GridPhotoAdapter(Context mContext, List<PhotoDetail> items, boolean isShowNumber) {
        this.mContext = mContext;
        this.mItemsReal = items;

        // One model object shared by every placeholder built in this loop.
        UserModel userModel = new UserModel(null, null, null, null, "Wallpaper HD", "2131558423");

        mItems = new ArrayList<>();
        int size = mItems.size();
        // size is checked before each add, so the placeholder lands exactly at the matching index:
        // with ten photos already in, mItems has size 10, the placeholder takes index 10 and the
        // eleventh photo takes index 11. Photos after the 90th add no more ads, because 98 is the
        // last size checked.
        for (int i = 0; i < items.size(); i++) {

            // An ad placeholder is inserted at fixed positions
            if (size == 10 || size == 21 || size == 32 || size == 43 || size == 54 ||
                    size == 65 || size == 76 || size == 87 || size == 98) {

                mItems.add(new PhotoDetail("", null, null, userModel, null, null, null, null, null, null, "", "", "", true));

            }

            mItems.add(items.get(i));
            size = mItems.size();
        }


        this.isShowNumber = isShowNumber;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The ad is requested when the holder is created, not when it is bound, so a recycled ad
        // holder keeps the ad it already loaded and no request is made per bind.
        if (viewType == TYPE_ADS) {
            View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_app_install_medium_express, parent, false);
            ViewHolderAds viewHolderAds = new ViewHolderAds(v1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B8B77E2F5B341FCB03AD4F854DB6F509").build();
            viewHolderAds.nativeExpressAdView.loadAd(adRequest);
            return viewHolderAds;

        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lay_grid_photo, parent, false);

            return new ViewHolderImage(v);
        }


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (holder.getItemViewType() == TYPE_IMAGE) {
            ViewHolderImage viewHolderImage = (ViewHolderImage) holder;
            // Photos flagged isNice load from src and others from previewURL; the placeholder
            // colour shows until the image arrives.
            Glide.with(mContext)
                    .load(mItems.get(position).isNice ? mItems.get(position).src : mItems.get(position).previewURL)
                    .fitCenter()
                    .sizeMultiplier(1.f)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.color.bg_card_back_color)
                    .into(viewHolderImage.imgThumbnail);
           
            // The flag comes from the constructor and applies alike to every photo cell.
            if (isShowNumber)
                viewHolderImage.viewNumber.setVisibility(View.VISIBLE);
            else viewHolderImage.viewNumber.setVisibility(View.GONE);
            viewHolderImage.imgThumbnail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Map the adapter position back to the position without ad placeholders
                    int newPosition = position;
                    // Each ad before the position shifts it back by one. For example, position 25
                    // is past 21 but not 32, so it becomes 23, the 24th photo in mItemsReal.
                    // Positions past 98 all subtract nine. The position used is the one captured
                    // when the row was bound.
                    if (position > 98) newPosition = newPosition - 9;

                    else if (position > 87) newPosition = newPosition - 8;

                    else if (position > 76) newPosition = newPosition - 7;

                    else if (position > 65) newPosition = newPosition - 6;

                    else if (position > 54) newPosition = newPosition - 5;

                    else if (position > 43) newPosition = newPosition - 4;

                    else if (position > 32) newPosition = newPosition - 3;

                    else if (position > 21) newPosition = newPosition - 2;

                    else if (position > 10) newPosition = newPosition - 1;

                    // The full photo list goes into the PhotoData singleton, and only the index
                    // travels in the intent, as a decimal string.
                    PhotoData.getInstance().setItem(mItemsReal);

                    Intent intent = new Intent(mContext, StoreActivity.class);
                    intent.putExtra("item_position", "" + newPosition);
                    mContext.startActivity(intent);
                }
            });


        }


    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends a page of photos and carries the placeholder pattern on from the current size, so
     * ads fall at the same fixed positions as if all photos had been passed to the constructor. A
     * null list changes nothing.
     */
    public void addAdll(List<PhotoDetail> list) {
        if (list != null) {
            int size = mItems.size();
            UserModel userModel = new UserModel(null, null, null, null, "Wallpaper HD", "2131558423");

            int sizeItems = mItems.size();
            for (int i = 0; i < list.size(); i++) {


                if (sizeItems == 10 || sizeItems == 21 || sizeItems == 32 || sizeItems == 43 || sizeItems == 54 ||
                        sizeItems == 65 || sizeItems == 76 || sizeItems == 87 || sizeItems == 98) {

                    mItems.add(new PhotoDetail("", null, null, userModel, null, null, null, null, null, null, "", "", "", true));

                }

                mItems.add(list.get(i));
                sizeItems = mItems.size();
            }

            // The count reported includes any placeholders added in this call.
            notifyItemRangeInserted(size, mItems.size() - size);

            // This list may be the same object the caller passed to the constructor. The view shows
            // mItems only, so this list's growth is not notified.
            mItemsReal.addAll(mItemsReal.size(), list);

        }
    }

    /**
     * Empties both lists; after this, the next addAdll starts the ad pattern again from size 0.
     */
    public void clear() {
        int size = this.mItems.size();
        this.mItems.clear();
        // Only the list the view shows is notified.
        this.notifyItemRangeRemoved(0, size);

        this.mItemsReal.clear();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // These must be the same positions as in the placeholder loops, or a placeholder would be
        // bound as a photo and a photo cell would be shown as an ad.
        if (position == 10 ||
                position == 21 ||
                position == 32 ||
                position == 43 ||
                position == 54 ||
                position == 65 ||
                position == 76 ||
                position == 87 ||
                position == 98) {
            return TYPE_ADS;
        } else return TYPE_IMAGE;
    }

    /**
     * A common base lets one adapter return both image and ad holders; the view type picks between
     * ViewHolderImage and ViewHolderAds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);

        }
    }

    class ViewHolderImage extends ViewHolder {
        public ProportionalImageView imgThumbnail;
        public TextView txtDownload;
        public RelativeLayout viewNumber;

        public ViewHolderImage(View v) {
            super(v);
            imgThumbnail = (ProportionalImageView) v.findViewById(R.id.img_thumbnail);
            txtDownload = (TextView) v.findViewById(R.id.txt_download);
            viewNumber = (RelativeLayout) v.findViewById(R.id.view_number);
        }
    }

    class ViewHolderAds extends ViewHolder {
        public NativeExpressAdView nativeExpressAdView;

        public ViewHolderAds(View v) {
            super(v);
            nativeExpressAdView = (NativeExpressAdView) v.findViewById(R.id.adViewExpress);
        }
    }


    /**
     * Binds each asset view to its slot on the install-ad view, then fills the headline, body,
     * button text and icon. When the ad has any images, only the first is shown. The ad object is
     * set last, after every asset view is registered.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        List<NativeAd.Image> images = nativeAppInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }
}
