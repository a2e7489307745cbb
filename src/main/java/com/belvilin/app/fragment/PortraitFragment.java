/*
 * Swipe-to-refresh and load-more hooks on PhotoBaseFragment whose handlers do nothing, so neither
 * gesture loads anything here.
 */
package com.belvilin.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;

public class PortraitFragment extends PhotoBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {
    @Override
    public void onRefresh() {
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    }
}
