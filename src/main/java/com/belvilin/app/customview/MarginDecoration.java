/*
 * Adds the same 2 dp space on every side of each item, converted to pixels once in the
 * constructor.
 */
package com.belvilin.app.customview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Gives every item of a RecyclerView the same small margin on all four sides.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private static final float MARGIN_DP = 2f;

    private final int margin;

    public MarginDecoration(Context context) {
        // Rounded to whole pixels, e.g. 2 dp on a density 3.0 screen gives 6 px.
        margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARGIN_DP,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own margin, so the gap between two items is 4 dp.
        outRect.set(margin, margin, margin, margin);
    }
}
