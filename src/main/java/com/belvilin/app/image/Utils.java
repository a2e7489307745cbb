/*
 * Static helpers: a stream copy, a process-wide display flag, and a server address kept in private
 * shared preferences. The address is read with a default and written with a synchronous commit.
 */
package com.belvilin.app.image;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

	/**
	 * Default server, returned when no address has been saved.
	 */
	public static final String SER_1 = "http://primary-host.example";

	public static final String SER_2 = "http://secondary-host.example";
	public static boolean isDisplay = true;

	/**
	 * Copies in 1024-byte chunks until read returns -1. Any exception ends the copy silently, and
	 * neither stream is closed here.
	 */
	public static void CopyStream(InputStream is, OutputStream os) {
		try {
			final int buffer_size = 1024;
			byte[] bytes = new byte[buffer_size];
			for (;;) {
				int count = is.read(bytes, 0, buffer_size);
				if (count == -1)
					break;
				os.write(bytes, 0, count);
			}
		} catch (Exception ex) {
		}
	}

	public static void setDisplayToday(boolean bCheck) {
		isDisplay = bCheck;
	}

	/**
	 * Returns the saved server address, or SER_1 if none has been written.
	 */
	public static String getPrefServerConfig(Context context) {
		SharedPreferences sPref = context.getSharedPreferences(
				"pf_izoft", Context.MODE_PRIVATE);
		return sPref.getString("pf_izoft_server",
				SER_1);
	}

	// Update Setting Config
	public static void setServerConfig(Activity act, String serverip) {
		SharedPreferences sPref = act.getSharedPreferences(
				"pf_izoft", Context.MODE_PRIVATE);
		SharedPreferences.Editor sPrefEditor = sPref.edit();
		sPrefEditor.putString("pf_izoft_server", serverip);
		// commit writes synchronously, so a following getPrefServerConfig already sees the new
		// value.
		sPrefEditor.commit();
	}

	/**
	 * The picture URL is simply the configured server address.
	 */
	public static String getUrlPicture(Activity act) {
		return Utils.getPrefServerConfig(act);
	}

}
