/*
 * Application subclass that, at startup, builds and installs the shared ImageLoader configuration
 * and records the screen size in ResolutionAdapter. It also holds static helpers for writing
 * default preferences, parsing clamped integers and choosing a bitmap config.
 */
package com.belvilin.app.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.belvilin.app.view.ResolutionAdapter;

public class IZoftConfig extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
				.threadPoolSize(1).memoryCache(new WeakMemoryCache())
				.memoryCache(new WeakMemoryCache()).threadPoolSize(10).build();

		// Width is the shorter screen side, height the longer one.
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		// For example, a 1080 by 1920 display gives width 1080 and height 1920 whichever
		// orientation the app starts in.
		ResolutionAdapter
				.setWidth(dm.widthPixels < dm.heightPixels ? dm.widthPixels
						: dm.heightPixels);
		ResolutionAdapter
				.setHeight(dm.widthPixels < dm.heightPixels ? dm.heightPixels
						: dm.widthPixels);

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Writes a default only for each key that is absent, so values already present are never
	 * overwritten; most values are stored as strings, and padding_color is stored as an int.
	 */
	static void pref_init(Context context) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = pref.edit();

		if (!pref.contains("image_ram_limit"))
			edit.putString("image_ram_limit", "10");

		if (!pref.contains("thumbnail_fetch_count"))
			edit.putString("thumbnail_fetch_count", "23");

		if (!pref.contains("thumbnail_singletap_action"))
			edit.putString("thumbnail_singletap_action", Intent.ACTION_VIEW);

		if (!pref.contains("padding_color"))
			edit.putInt("padding_color", Color.BLACK);

		if (!pref.contains("output_width"))
			edit.putString("output_width", "0");

		if (!pref.contains("output_height"))
			edit.putString("output_height", "0");

		if (!pref.contains("padding_left"))
			edit.putString("padding_left", "0");

		if (!pref.contains("padding_right"))
			edit.putString("padding_right", "0");

		if (!pref.contains("padding_top"))
			edit.putString("padding_top", "0");

		if (!pref.contains("padding_bottom"))
			edit.putString("padding_bottom", "0");

		// commit writes synchronously, so the defaults are stored by the time this method returns.
		edit.commit();
	}

	/**
	 * Parses the text of v and clamps it to the range min to max, returning def only when the text
	 * is not an integer; for example, with def 10, min 0 and max 100, "150" gives 100, "-5" gives
	 * 0 and "abc" gives 10. v must be non-null, since only NumberFormatException is caught.
	 */
	static final int parseInt(Object v, int def, int min, int max) {
		try {
			int n = Integer.parseInt(v.toString());
			return (n >= min ? (n > max ? max : n) : min);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/**
	 * Returns the image's own config, falling back to defval when the image is null or its config
	 * is null.
	 */
	static final Bitmap.Config getBitmapConfig(Bitmap image,
			Bitmap.Config defval) {
		if (image != null) {
			Bitmap.Config config = image.getConfig();
			if (config != null)
				return config;
		}
		return defval;
	}
}
