/*
 * Map capped at 64 entries that drops its least recently accessed entry once an insert pushes the
 * size past the cap.
 */
package com.belvilin.app.image;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomLRU<K, V> extends LinkedHashMap<K, V> {
	private static final long serialVersionUID = 1L;

	private static final int MAX_CAPACITY = 64;
	private static final int INITIAL_CAPACITY = 32;
	private static final float LOAD_FACTOR = 0.75f;

	public CustomLRU() {
		// The true argument selects access order, so a get as well as a put moves a key to the
		// newest end.
		super(INITIAL_CAPACITY, LOAD_FACTOR, true);
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		return size() > MAX_CAPACITY;
	}

}
