/*
 * Stand-in for the Facebook Audience Network SDK: the small AdChoices mark shown on an ad. It is a
 * plain empty FrameLayout.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
