/*
 * Gathers unrelated static helpers that keep no state of their own. They cover string storage in a
 * preferences file separate from the tag and favorite stores, screen and navigation bar sizes,
 * byte-count and number formatting, and recursive directory size. They also give a SHA-1 hex
 * digest used to build a device id, and a test of whether a millisecond timestamp lies within the
 * last 24 hours.
 */
package com.belvilin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Date;

public class Utils {

    private static final String SHARED_PREF_NAME = "ROOMMATE_PREFERENCE";

    /**
     * Reads a string value with a specific key from the app's shared preferences.
     *
     * @param key The preference key
     * @param defaultValue Value used when the key is missing
     * @return Non-null values if and only if a non-empty value exists with a key in
     * the shared preferences file. Null will be return otherwise
     * @see Context#getSharedPreferences
     * @see SharedPreferences#getString
     */
    public static String GetDataInPreferences(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String result = preferences.getString(key, defaultValue);
        // An empty stored value or an empty default both come back as null, so callers see either
        // null or non-empty text.
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        return null;
    }

    /**
     * Persist information into the shared preferences with a specified keys and values.
     *
     * @param key The preference key
     * @param value The value to store
     * @see Context#getSharedPreferences
     * @see SharedPreferences#edit
     */
    public static void saveDataIntoPreferences(Context context, String key, String value) {
        // A null context or an empty key skips the write silently.
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static int getScreenResolutionX() {
        return DeviceUtils.getScreenResolution().x;
    }

    public static int getScreenResolutionY() {
        return DeviceUtils.getScreenResolution().y;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        // It returns 0 when the dimen is absent.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit, including zero and negative counts, are printed as plain bytes.
        if (bytes < unit)
            return bytes + " B";
        // exp is the largest power of unit not above bytes. For example, 1536 with si false gives
        // exp 1 and prefix "Ki", so the result is "1.5 KiB", formatted with the default locale's
        // decimal mark.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }


    /**
     * Adds up the sizes of regular files by recursing into subdirectories. listFiles returns null
     * when f is not a directory or cannot be read, so f must be a readable directory.
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * The size comes from FileInputStream.available(), an int, so it cannot exceed
     * Integer.MAX_VALUE. A missing file is created empty and counted as zero.
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * Groups digits with the default locale's separator, so "1234567" becomes "1,234,567" in an
     * English locale. The input must parse as an int, or parseInt throws NumberFormatException.
     */
    public static String numberConvertDecimalFormat(String number) {
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        return formatter.format(Integer.parseInt(number));
    }

    /**
     * Returns the lowercase SHA-1 hex of the device's android_id setting, or an empty string when
     * that setting is null or empty.
     */
    public static String getUDID(Context context) {
        String id = Settings.System.getString(context.getContentResolver(), "android_id");
        if (id == null || TextUtils.isEmpty(id)) {
            return "";
        }
        return SHA1Hash(id);
    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two hex digits, which gives 40 characters.
     * The upper-case digits are lowered at the end.
     */
    public static String SHA1Hash(String toHash) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
        }
        byte[] bytes = null;
        try {
            bytes = digest.digest(toHash.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        StringBuilder hashString = new StringBuilder();
        for (byte aByte : bytes) {
            String hex = String.format("%02X", aByte);
            hashString.append(hex);
        }
        return hashString.toString().toLowerCase();

    }

    public static boolean isToday(String time) {
        try {
            if (time != null && time.length() > 0) {
                // now is actually the moment 24 hours ago, so this is a rolling one-day window,
                // not calendar today. A time 23 hours old returns true, one 25 hours old returns
                // false, and future times return true.
                Date now = new Date(System.currentTimeMillis() - 24 * 3600 * 1000 /* 1day */);
                Date timeTmp = new Date();
                timeTmp.setTime(Long.parseLong(time));
                if (timeTmp.before(now)) {
                    return false;
                }
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }
}
