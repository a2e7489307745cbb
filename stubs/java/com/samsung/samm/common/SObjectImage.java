/*
 * Stand-in for the Samsung S Pen SDK (SAMM): an image object holding its rect on the canvas and
 * either a file path or a bitmap.
 */
package com.samsung.samm.common;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class SObjectImage {

    private RectF rect;
    private String imagePath;
    private Bitmap imageBitmap;

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }
}
