package com.belvilin.app.callback;

/**
 * Reports from the gallery pager pages: the page bound, the result of its image load and taps.
 */
public interface ImageCallBackListener {

    /**
     * Called for every page bound, not only the one shown.
     */
    void onCurrentItem(int position);

    /**
     * @param imagePath the address of the image that was loaded
     */
    void success(String imagePath);

    /**
     * Called when a page's image could not be loaded.
     */
    void fail();

    void onClickItem();
}
