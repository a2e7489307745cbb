package com.belvilin.app.subscaleview;

import android.graphics.Bitmap;

/**
 * The image a SubsamplingScaleImageView shows. Only an already decoded bitmap is supported.
 */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Rejects null at once, so getBitmap never returns null and setImage always gets a bitmap.
     */
    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
