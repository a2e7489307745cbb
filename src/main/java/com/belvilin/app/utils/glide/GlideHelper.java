package com.belvilin.app.utils.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belvilin.app.activity.R;
import com.belvilin.app.models.PhotoDetail;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads photo images into plain ImageViews as bitmaps, through GlideImageTarget.
 */
public class GlideHelper {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private GlideHelper() {
    }

    /**
     * Told when a full image load ends: with the address that was loaded, or of a failure.
     */
    public interface ImageLoadingListener {

        void onLoaded(String imagePath);

        void onFailed();
    }

    /**
     * Loads the large (full HD) image of a photo, for rows as wide as the screen.
     */
    public static void loadLarge(PhotoDetail photo, ImageView image) {
        // RESULT keeps the decoded, resized bitmap on disk, so a row bound again at the same size
        // skips decoding. The placeholder colour shows until the bitmap arrives.
        Glide.with(image.getContext())
                .load(photo.fullHDURL)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.bg_card_back_color)
                .into(new GlideImageTarget(image));
    }

    /**
     * Loads the original image of a photo (the full HD one when there is no original), showing
     * the small preview until it arrives. The listener hears about the original only.
     */
    public static void loadFlickrFull(PhotoDetail photo, ImageView image, final ImageLoadingListener listener) {
        // The full HD address is used only when originURL is null.
        String url = photo.originURL != null ? photo.originURL : photo.fullHDURL;

        // SOURCE keeps the downloaded bytes on disk. The preview shows while the larger image is
        // still loading.
        BitmapRequestBuilder<String, Bitmap> thumbRequest = Glide.with(image.getContext())
                .load(photo.previewURL)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE);

        // dontAnimate swaps the preview for the full image without a cross-fade.
        Glide.with(image.getContext())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(thumbRequest)
                .dontAnimate()
                .listener(new GlideDrawableListener() {
                    @Override
                    public void onSuccess(String href) {
                        // The listener may be null, and then the result goes unreported. onFailed
                        // is never given the address.
                        if (listener != null) listener.onLoaded(href);
                    }

                    @Override
                    public void onFail(String href) {
                        if (listener != null) listener.onFailed();
                    }
                })
                .into(new GlideImageTarget(image));
    }
}
