package com.belvilin.app.callback;

/**
 * Receives the wallpaper mode picked in the choice dialog.
 */
public interface ISetwallpaperCallBack {

    /**
     * @param isFixChecked true for a fixed wallpaper, false for a wide (scrolling) one
     */
    void setwallpaperByType(boolean isFixChecked);
}
