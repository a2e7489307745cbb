/*
 * Base class that gives subclasses the action bar height in pixels, read from the actionBarSize
 * theme attribute through the activity, so it works only while the fragment is attached.
 */
package com.belvilin.app.fragment;

import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.util.TypedValue;

import com.facebook.R;

public abstract class BaseFragment extends Fragment {

    protected int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        int[] actionBarSizeAttr = new int[]{R.attr.actionBarSize};
        int indexOfAttrActionBarSize = 0;
        TypedArray a = getActivity().obtainStyledAttributes(typedValue.data, actionBarSizeAttr);
        // Returns -1 when the attribute has no value; the TypedArray is recycled only after the
        // read.
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrActionBarSize, -1);
        a.recycle();
        return actionBarSize;
    }


}
