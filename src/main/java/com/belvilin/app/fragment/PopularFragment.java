/*
 * Shows a three-column grid of popular photos for one of four periods (day, week, month, all time)
 * and pages through them as the user scrolls. Every request goes through PhotoAPI with the shared
 * OnPhotoItemUpdate callback, which builds the adapter on the first result and appends later ones.
 * Creating the view, pull-to-refresh and picking a period in the toolbar spinner all restart at
 * the first page, while load-more asks for the next one. The load-more listener is removed on each
 * scroll request and re-armed by the callback, so scrolling does not queue a second page before
 * the first has answered.
 */
package com.belvilin.app.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.PortraitAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.models.PhotoDetail;

import java.util.List;

public class PopularFragment extends PhotoFilterBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    /**
     * Argument key for the title passed to newInstance.
     */
    private static final String POPULAR_FRAGMENT = "POPULAR_FRAGMENT";
    /**
     * Period codes; they must match the spinner positions, since onItemSelected stores the
     * position straight into currentPeriod.
     */
    private static final int DAY = 0;
    private static final int WEEK = 1;
    private static final int MONTH = 2;
    private static final int ALL = 3;
    private GridLayoutManager manager;
    private OnPhotoItemUpdate onPhotoItemUpdate;
    private PortraitAdapter mAdapter;
    /**
     * Selected period; it outlives view re-creation, so onCreateView reloads the period the user
     * last chose.
     */
    private int currentPeriod = DAY;
    /**
     * One-based page number of the last requested page, stepped back when that page fails; each
     * request asks for 30 items.
     */
    private int mPage = mPageStart;
    /**
     * Set after a first-page request from refresh or the spinner; the next onMoreAsked then only
     * clears it instead of asking for a page.
     */
    private boolean isFirstLoad = false;
    /**
     * Stays true until onCreateView issues the first request, so the spinner's first selection
     * callback still loads even when the position equals currentPeriod.
     */
    private boolean isLoad = true;

    /**
     * Factory that puts the title into the arguments Bundle, which the framework restores along
     * with the fragment.
     */
    public static PopularFragment newInstance(String title) {
        PopularFragment fragment = new PopularFragment();
        Bundle bundle = new Bundle();
        bundle.putString(POPULAR_FRAGMENT, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        myRecycler = (SuperRecyclerView) view.findViewById(R.id.list);
        // Three photos per row.
        manager = new GridLayoutManager(getActivity(), 3);

        LoadAds();
        myRecycler.setLayoutManager(manager);
        onPhotoItemUpdate = new OnPhotoItemUpdate();
        // A view made anew gets its own adapter from page 1, and paging starts over.
        mAdapter = null;
        mPage = mPageStart;
        // There is no default case, so a period outside 0 to 3 sends no request and leaves isLoad
        // true.
        switch (currentPeriod) {
            case DAY:
                PhotoAPI.getListPopularDayPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                isLoad = false;
                break;
            case WEEK:
                PhotoAPI.getListPopularWeekPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                isLoad = false;
                break;
            case MONTH:
                PhotoAPI.getListPopularMonthPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                isLoad = false;
                break;
            case ALL:
                PhotoAPI.getListPopularPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                isLoad = false;
                break;
        }

        myRecycler.setRefreshListener(this);
        myRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color
                .holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Arms load-more with a threshold of one item, calling onMoreAsked near the end of the
        // list.
        myRecycler.setupMoreListener(this, 1);
        return view;
    }

    @Override
    public void onRefresh() {
        // The adapter is emptied but kept, so the fresh first page reaches it through addAdll in
        // the callback rather than a new adapter.
        if (mAdapter != null) {
            mAdapter.clear();
        }
        LoadAds();

        // Re-arms load-more in case an earlier code=400 answer removed it.
        myRecycler.setupMoreListener(this, 1);
        switch (currentPeriod) {
            case DAY:
                PhotoAPI.getListPopularDayPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                break;
            case WEEK:
                PhotoAPI.getListPopularWeekPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                break;
            case MONTH:
                PhotoAPI.getListPopularMonthPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                break;
            case ALL:
                PhotoAPI.getListPopularPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                break;
        }
        // After this reset and the swallowed callback, the next load-more asks for mPageStart plus
        // one.
        mPage = mPageStart;
        isFirstLoad = true;
    }

    /**
     * Requests the next page unless a first-page load was just started; in both cases the listener
     * is removed until onComplete re-arms it. Example starting at page 1: refresh sets mPage to 1,
     * the next call is swallowed, the one after asks for page 2.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (!isFirstLoad) {
            LoadAds();
            mPage++;
            switch (currentPeriod) {
                case DAY:
                    PhotoAPI.getListPopularDayPhoto(mLimit, mPage, onPhotoItemUpdate);
                    break;
                case WEEK:
                    PhotoAPI.getListPopularWeekPhoto(mLimit, mPage, onPhotoItemUpdate);
                    break;
                case MONTH:
                    PhotoAPI.getListPopularMonthPhoto(mLimit, mPage,
                            onPhotoItemUpdate);
                    break;
                case ALL:
                    PhotoAPI.getListPopularPhoto(mLimit, mPage, onPhotoItemUpdate);
                    break;
            }
        } else {
            isFirstLoad = false;
        }
        // Removing the listener here keeps repeated scroll callbacks from sending duplicate
        // requests while one is pending.
        myRecycler.removeMoreListener();
    }

    /**
     * Handles every page result; a non-null list means success, a null list means failure
     * described by msg.
     */
    private class OnPhotoItemUpdate implements PhotoCore.ListCallback<PhotoDetail> {

        @Override
        public void onComplete(List<PhotoDetail> list, String msg) {
            if (list != null) {
                // mAdapter is null only after onCreateView, so the first result for a new view
                // builds the adapter and every later one appends.
                if (mAdapter == null) {
                    mAdapter = new PortraitAdapter(getActivity(), list, false);
                    myRecycler.setAdapter(mAdapter);
                } else {
                    mAdapter.addAdll(list);
                }
                mAdapter.notifyDataSetChanged();
                myRecycler.refreshDrawableState();

                // Re-arms load-more, which onMoreAsked removed before requesting.
                myRecycler.setupMoreListener(PopularFragment.this, 1);

            } else {
                // A message containing code=400 stops paging: the load-more listener stays removed
                // until a refresh, a period change or a new view arms it again.
                if (msg != null && msg.indexOf("code=400") >= 0) {
                    myRecycler.getMoreProgressView().setVisibility(View.GONE);
                    myRecycler.removeMoreListener();
                } else {
                    // Any other failure, e.g. no network: the same page is asked for again at the
                    // next load-more.
                    mPage--;
                    myRecycler.getMoreProgressView().setVisibility(View.GONE);
                    // Clears the loading state so the next scroll can trigger load-more again.
                    myRecycler.setLoadingMore(false);
                    myRecycler.setupMoreListener(PopularFragment.this, 1);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Shows the stored period, so a re-created menu matches what is loaded.
        spinner.setSelection(currentPeriod);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long p3) {
                // Re-selecting the period already shown is ignored; for example, choosing WEEK (1)
                // while on WEEK does nothing once isLoad is false.
                if (isLoad || currentPeriod != position) {
                    currentPeriod = position;
                    // Clearing keeps the adapter, so the first page of the new period is appended
                    // into the emptied list.
                    if (mAdapter != null) {
                        mAdapter.clear();
                    }
                    myRecycler.setupMoreListener(PopularFragment.this, 1);
                    switch (currentPeriod) {
                        case DAY:
                            PhotoAPI.getListPopularDayPhoto(mLimit, mPageStart,
                                    onPhotoItemUpdate);
                            break;
                        case WEEK:
                            PhotoAPI.getListPopularWeekPhoto(mLimit, mPageStart,
                                    onPhotoItemUpdate);
                            break;
                        case MONTH:
                            PhotoAPI.getListPopularMonthPhoto(mLimit, mPageStart,
                                    onPhotoItemUpdate);
                            break;
                        case ALL:
                            PhotoAPI.getListPopularPhoto(mLimit, mPageStart, onPhotoItemUpdate);
                            break;
                    }
                    mPage = mPageStart;
                    // The next load-more callback is swallowed, as after a refresh.
                    isFirstLoad = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> p1) {
            }
        });
    }

    public void LoadAds() {

    }
}
