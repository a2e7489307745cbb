/*
 * Caches bitmaps by string key as soft references in the 64-entry access-ordered map, so the
 * garbage collector may clear a bitmap while its key stays. After clear() the map is gone, and
 * every later call returns null or does nothing.
 */
package com.belvilin.app.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

public class MemoryCache {
	private CustomLRU<String, SoftReference<Bitmap>> cache = new CustomLRU<String, SoftReference<Bitmap>>();

	/**
	 * Returns null when the key is absent, when its soft reference was cleared, or when clear()
	 * already ran.
	 */
	public Bitmap get(String id) {
		if (cache == null || cache.get(id) == null)
			return null;
		SoftReference<Bitmap> ref = cache.get(id);
		return ref.get();
	}

	public void put(String key, Bitmap bitmap) {
		if (cache != null && key != null && bitmap != null)
			cache.put(key, new SoftReference<Bitmap>(bitmap));
	}

	/**
	 * Recycles and removes the entry only while the bitmap is still reachable; an entry whose
	 * reference was cleared stays in the map.
	 */
	public void recycle(String key) {
		if (cache != null && cache.containsKey(key)) {
			if (cache.get(key).get() != null) {
				cache.get(key).get().recycle();
				cache.remove(key);
			}
		}
	}

	public void clear() {
		if (cache != null) {
			// Skips cleared references and bitmaps that are already recycled.
			for (SoftReference<Bitmap> softBmp : cache.values()) {
				if (softBmp != null && softBmp.get() != null
						&& !softBmp.get().isRecycled()) {
					softBmp.get().recycle();
				}
			}
			cache.clear();
			cache = null;
		}
	}

}
