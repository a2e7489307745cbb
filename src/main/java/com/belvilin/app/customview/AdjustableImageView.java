package com.belvilin.app.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.belvilin.app.activity.R;

/**
 * An ImageView that takes the width it is given and a height matching its image's aspect ratio,
 * also when the image is smaller than the view. It can carry the position of the item it shows.
 */
public class AdjustableImageView extends ImageView {

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the item position as a keyed tag (key R.id.image), for click listeners to read back;
     * the plain tag is left to Glide, which refuses to load into a view whose tag was set.
     */
    public void setTagOptional(int position) {
        setTag(R.id.image, position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Without an image of known size, or without a width to follow, measure as usual.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || widthMode == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down; for example, width 600 with a 400×300 image gives 600 *
        // 300 / 400 = 450.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            // Under AT_MOST the ratio gives way to the parent's limit; an EXACTLY height is
            // ignored and the ratio kept.
            height = Math.min(height, View.MeasureSpec.getSize(heightMeasureSpec));
        }
        // The width is taken as given, under AT_MOST as well.
        setMeasuredDimension(width, height);
    }
}
