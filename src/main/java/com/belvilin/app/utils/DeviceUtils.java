package com.belvilin.app.utils;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Facts about the device's screen.
 */
public class DeviceUtils {

    /**
     * The screen's width (x) and height (y) in pixels, from the system display metrics.
     */
    public static Point getScreenResolution() {
        // The system resources need no Context, so this works from code that has none.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
