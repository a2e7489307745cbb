package com.belvilin.app.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folder where downloaded images are cached: "IZoftWallpaperHD/FileCache" on external storage
 * (the folder the settings page names), or the app's cache folder when no external storage is
 * mounted. The folder is created if missing.
 */
public class FileCache {

	public FileCache(Context context) {
		File cacheDir;
		// The storage state is checked only when the object is built.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cacheDir = new File(Environment.getExternalStorageDirectory(), "IZoftWallpaperHD/FileCache");
		} else {
			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists()) {
			// mkdirs also creates the missing parent folder.
			cacheDir.mkdirs();
		}
	}
}
