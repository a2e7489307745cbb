/*
 * Bitmap target for an ImageView that drops Glide's display animation when the image arrives
 * within NO_ANIMATION_INTERVAL of the load starting, so fast loads appear at once and slower ones
 * animate in. onLoadStarted sets startTime, and it is reset to zero on clear or after a skipped
 * animation.
 */
package com.belvilin.app.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

class GlideImageTarget extends BitmapImageViewTarget {

    /**
     * Measured in uptime milliseconds. A load started at 1000 and ready at 1100 shows no
     * animation, while one ready at 1200 animates.
     */
    private static final long NO_ANIMATION_INTERVAL = 150;

    private long startTime = 0;

    GlideImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // Skip the animation when the load start is unknown or the image arrived quickly
        if (startTime == 0 || SystemClock.uptimeMillis() - startTime < NO_ANIMATION_INTERVAL) {
            // With startTime reset, a later resource that arrives without a new onLoadStarted also
            // skips the animation.
            startTime = 0;
            glideAnimation = null;
        }
        super.onResourceReady(resource, glideAnimation);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Zeroing startTime keeps a reused target from measuring against an earlier load.
        startTime = 0;
    }
}
