/*
 * Stand-in for the Facebook Audience Network SDK: a native ad. loadAd() reports onAdLoaded(this)
 * on the main thread a moment later, as the real SDK answers asynchronously; the ad carries plain
 * placeholder text and a placeholder icon.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {

    private final Image adIcon = new Image(Color.LTGRAY);
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    // Always onAdLoaded, never onError, unlike the real SDK, which reports a
                    // failed load through onError.
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return "Sample App";
    }

    public String getAdBody() {
        return "A placeholder ad shown in place of a real one.";
    }

    public String getAdCallToAction() {
        return "Install Now";
    }

    public Image getAdIcon() {
        return adIcon;
    }

    /**
     * Nothing is tracked: the view is left as it is.
     */
    public void registerViewForInteraction(View view) {
    }

    /**
     * Shows the image as a plain coloured drawable; nothing is downloaded.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image != null && imageView != null) {
            imageView.setImageDrawable(new ColorDrawable(image.color));
        }
    }

    /**
     * A placeholder image: a single colour.
     */
    public static class Image {
        private final int color;

        Image(int color) {
            this.color = color;
        }
    }
}
