package com.belvilin.app.adapter;

import android.support.v4.app.Fragment;

/**
 * One tab of the pager: the title shown for it and the fragment it holds.
 */
public class TabPagerItem {

    private final String mTitle;
    private final Fragment mFragment;

    /**
     * The title and the fragment are fixed once the item is built.
     */
    public TabPagerItem(String title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public String getTitle() {
        return mTitle;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
