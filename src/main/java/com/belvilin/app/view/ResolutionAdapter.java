/*
 * Static store for a width and height, shared across the process, with both 0 until set.
 */
package com.belvilin.app.view;

public class ResolutionAdapter {
	private static int width, height;

	public static int getWidth() {
		return width;
	}

	public static void setWidth(int w) {
		width = w;
	}

	public static int getHeight() {
		return height;
	}

	public static void setHeight(int h) {
		height = h;
	}

}
