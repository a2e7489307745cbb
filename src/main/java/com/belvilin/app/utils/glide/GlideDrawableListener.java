/*
 * Turns Glide's request listener for string models loading bitmaps into two optional callbacks,
 * onSuccess and onFail, each given the model string. Subclasses override only the callback they
 * need.
 */
package com.belvilin.app.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

abstract class GlideDrawableListener implements RequestListener<String, Bitmap> {

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        onFail(model);
        // Returning false from either method lets Glide go on with its default handling of the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        onSuccess(model);
        return false;
    }

    public void onSuccess(String href) {
    }

    public void onFail(String href) {
    }
}
