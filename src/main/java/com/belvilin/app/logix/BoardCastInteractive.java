/*
 * Process-wide download flag plus a dp-to-pixel conversion.
 */
package com.belvilin.app.logix;

import android.app.Activity;

public class BoardCastInteractive {
	
	public static boolean downloaded;
	
	public static boolean isDownloaded() {
		return downloaded;
	}

	public static void setDownloaded(boolean downloaded) {
		BoardCastInteractive.downloaded = downloaded;
	}
	
	/**
	 * Multiplies by screen density and rounds: 5 dp at density 1.5 gives 7.5, which rounds to 8
	 * pixels.
	 */
	public static int dpToPixel(Activity act, int input) {
		final float scale = act.getResources().getDisplayMetrics().density;
		return Math.round(input * scale);
	}
	
}
