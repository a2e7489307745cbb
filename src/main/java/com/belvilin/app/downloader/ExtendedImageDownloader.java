/*
 * Builds Universal Image Loader display option sets. Each getter creates a new options object on
 * every call, so callers never share one instance.
 */
package com.belvilin.app.downloader;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ExtendedImageDownloader {
	
    public static final String PROTOCOL_ASSETS = "assets";
    public static final String PROTOCOL_DRAWABLE = "drawable";

    /**
     * Resets the view before loading, caches in memory and on disc, and honors EXIF orientation.
     * It decodes with power-of-two subsampling into RGB_565, which uses two bytes per pixel
     * instead of four, and fades in over 300 ms.
     */
    public static DisplayImageOptions getImageOption() {
    	return new DisplayImageOptions.Builder()
		.resetViewBeforeLoading(true)
		.cacheOnDisc(true)
		.cacheInMemory(true)
		

	.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.considerExifParams(true)
	.displayer(new FadeInBitmapDisplayer(300))
	.build();
    }

    /**
     * Same settings as getImageOption, except that it keeps the library's default bitmap config.
     */
    public static DisplayImageOptions getHighImageOption() {
    	return new DisplayImageOptions.Builder()
		.resetViewBeforeLoading(true)
		.cacheOnDisc(true)
		.cacheInMemory(true)
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.displayer(new FadeInBitmapDisplayer(300))
	    .build();
    }
    
    /**
     * Library defaults only, so none of the reset, caching, EXIF or fade settings above apply.
     */
    public static DisplayImageOptions getHighImageNoPlaceholderOption() {
    	return new DisplayImageOptions.Builder()
	    .build();
    }

}
