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
	
	public static int dpToPixel(Activity act, int input) {
		final float scale = act.getResources().getDisplayMetrics().density;
		// Adding 0.5 before rounding biases up: 10 dp at density 1.5 gives round(15.5) = 16, not
		// 15.
		int ret = Math.round(input * scale + 0.5f);
		
		return ret;
	}
	
}
