package com.belvilin.app.subscaleview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView for previews: it shows its image scaled to fit inside the view, or to fill it
 * (center crop) when asked, and lets the user drag the image when pan is enabled. Zoom is only
 * switched off by its callers, so it is not done. The whole bitmap is drawn at once.
 */
public class SubsamplingScaleImageView extends ImageView {

    /**
     * The image is scaled so that it fills the view; the overflow is cut off.
     */
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    /**
     * The default: the whole image is scaled to fit inside the view.
     */
    private static final int SCALE_TYPE_CENTER_INSIDE = 1;

    private final Matrix imageMatrix = new Matrix();

    /**
     * Any value other than SCALE_TYPE_CENTER_CROP scales as center inside.
     */
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private boolean panEnabled = true;
    private float scale;
    private float translateX;
    private float translateY;

    private float lastTouchX;
    private float lastTouchY;
    private boolean dragged;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes ImageView draw through the matrix set in applyMatrix; under any other scale
        // type that matrix would be ignored.
        setScaleType(ScaleType.MATRIX);
    }

    public void setImage(ImageSource imageSource) {
        setImageBitmap(imageSource.getBitmap());
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        resetScaleAndCenter();
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
        // Turning pan off drops any drag offset; turning it on keeps the current position.
        if (!panEnabled) {
            resetScaleAndCenter();
        }
    }

    /**
     * Its callers only switch zoom off, and this view does not zoom.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
    }

    /**
     * Back to the minimum scale with the image centred in the view.
     */
    public void resetScaleAndCenter() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Called from the ImageView constructor (through setImageDrawable) before the fields are
        // set, and before layout; onSizeChanged calls it again once the size is known.
        if (imageMatrix == null || drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1000x500 image in a 400x400 view gives scaleX 0.4 and scaleY 0.8. Center
        // inside takes 0.4 (400x200, translateY 100); center crop takes 0.8 (800x400, translateX
        // -200).
        float scaleX = viewWidth / (float) drawable.getIntrinsicWidth();
        float scaleY = viewHeight / (float) drawable.getIntrinsicHeight();
        scale = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        translateX = (viewWidth - drawable.getIntrinsicWidth() * scale) / 2f;
        translateY = (viewHeight - drawable.getIntrinsicHeight() * scale) / 2f;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetScaleAndCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetScaleAndCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, or with pan off, touches go to ImageView as usual, so clicks still
        // reach the listener.
        if (getDrawable() == null || !panEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // dragged stays false for a plain tap, so ACTION_UP then counts the gesture as a
                // click.
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are applied as deltas from the last event, so the image follows the finger
                // without a jump on the first move.
                float dx = event.getX() - lastTouchX;
                float dy = event.getY() - lastTouchY;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // Any move, even of one pixel, marks the gesture as a drag, and no click follows
                // it.
                if (dx != 0 || dy != 0) {
                    dragged = true;
                    translateX += dx;
                    translateY += dy;
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                break;
        }
        // Every event of the gesture is consumed, so MOVE and UP keep arriving here.
        return true;
    }

    /**
     * Keeps the image over the view (or centred on an axis where it is smaller than the view),
     * then shows it with the current scale and offset.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        // The offsets are clamped after every change, so translateX and translateY always hold the
        // offsets shown on screen.
        translateX = limit(translateX, getWidth(), drawable.getIntrinsicWidth() * scale);
        translateY = limit(translateY, getHeight(), drawable.getIntrinsicHeight() * scale);
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(translateX, translateY);
        setImageMatrix(imageMatrix);
    }

    private static float limit(float translate, int viewSize, float imageSize) {
        // Example: an image 200 wide in a view 400 wide always gets offset 100, whatever the drag.
        // An image 800 wide in the same view is kept between -400 and 0.
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f;
        }
        return Math.max(viewSize - imageSize, Math.min(0f, translate));
    }
}
