package com.belvilin.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width at a fixed portrait ratio, so grid cells of one
 * width all get the same height whatever the image.
 */
public class ProportionalImageView extends ImageView {

    /**
     * Height divided by width.
     */
    private static final float RATIO = 1.5f;

    public ProportionalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first so the width follows the spec; its height is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, width 360 gives height 540; the height spec is ignored, even when EXACTLY.
        setMeasuredDimension(width, Math.round(width * RATIO));
    }
}
