/*
 * Shows the newest photos as a paged single-column list. The list is fed by
 * PhotoAPI.getListLastestPhoto, with mLimit items per page starting at mPageStart. The first page
 * is requested when the view is created. Each later page is requested by the SuperRecyclerView
 * load-more callback, which removes its own listener so only one request is pending;
 * OnPhotoItemUpdate adds the listener back when the response arrives. Pull-to-refresh empties the
 * adapter and starts again from the first page. myRecycler, inherited from PhotoBaseFragment, is
 * assigned in onCreateView, before the base class attaches its scroll listener in
 * onActivityCreated.
 */
package com.belvilin.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.FeedPhotoAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.models.PhotoDetail;

import java.util.List;

public class LatestFragment extends PhotoBaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    private static final String LATEST_FRAGMENT = "LATEST_FRAGMENT";
    private FeedPhotoAdapter mAdapter;
    private RecyclerView.LayoutManager manager;
    private OnPhotoItemUpdate onPhotoItemUpdate;
    /**
     * Number of the last page requested. Field initializers run after the superclass constructor,
     * so mPageStart already holds 1 here.
     */
    private int mPage = mPageStart;
    /**
     * Set by onRefresh so that the next onMoreAsked call only clears it and does not advance
     * mPage.
     */
    private boolean isFirstLoad = false;

    public LatestFragment() {
        // Required empty public constructor
    }

    public static LatestFragment newInstance(String title) {
        LatestFragment fragment = new LatestFragment();
        Bundle args = new Bundle();
        args.putString(LATEST_FRAGMENT, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_base, container, false);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        myRecycler = (SuperRecyclerView) v.findViewById(R.id.list);
        /*init manager*/
        manager = new GridLayoutManager(getActivity(), 1);
        myRecycler.setLayoutManager(manager);
        LoadAds();
        onPhotoItemUpdate = new OnPhotoItemUpdate();
        // A view made anew gets its own adapter from the first page, and paging starts over.
        mAdapter = null;
        mPage = mPageStart;
        // Asks for the first page. The result arrives in OnPhotoItemUpdate, which creates a new
        // adapter because mAdapter was just reset to null.
        PhotoAPI.getListLastestPhoto(mLimit, mPageStart, onPhotoItemUpdate);
        myRecycler.setRefreshListener(this);
        myRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        myRecycler.setLoadingMore(true);
        // The 1 is the item threshold that SuperRecyclerView uses before calling onMoreAsked.
        myRecycler.setupMoreListener(this, 1);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Frees Glide's in-memory image cache on each resume, and ignores any exception it
            // throws.
            Glide.get(getActivity()).clearMemory();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh() {
        // Items are cleared in place, so the page-1 response is appended to this same adapter
        // rather than creating a new one.
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        PhotoAPI.getListLastestPhoto(mLimit, mPageStart, onPhotoItemUpdate);
        LoadAds();
        mPage = mPageStart;
        isFirstLoad = true;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (!isFirstLoad) {
            mPage++;
            LoadAds();
            PhotoAPI.getListLastestPhoto(mLimit, mPage, onPhotoItemUpdate);
        } else {
            isFirstLoad = false;
        }
        // The listener stays removed until OnPhotoItemUpdate re-adds it, so scrolling cannot fire
        // a second request while one is pending; this happens even when the call above was
        // skipped.
        myRecycler.removeMoreListener();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls showAds for any request and result code, and ignores the data intent.
        showAds();
    }

    public void showAds() {
        // Does nothing until the first page has created the adapter.
        if (mAdapter != null) {
            mAdapter.showAds();
        }
    }

    public void LoadAds() {
    }

    /*callback handle get list photo*/
    private class OnPhotoItemUpdate implements PhotoCore.ListCallback<PhotoDetail> {
        @Override
        public void onComplete(List<PhotoDetail> models, String error) {
            // A non-null list counts as success even when it is empty.
            if (models != null) {
                if (mAdapter == null) {
                    // The first successful response after onCreateView builds and attaches the
                    // adapter; later responses, including those after a refresh, append to it.
                    mAdapter = new FeedPhotoAdapter(getActivity(), models);
                    /*set add items*/
                    myRecycler.setAdapter(mAdapter);
                } else {
                    mAdapter.addAdll(models);
                }
                mAdapter.notifyDataSetChanged();
                // Re-adds the load-more listener that onMoreAsked removed.
                myRecycler.setupMoreListener(LatestFragment.this, 1);
            } else if (error != null && error.indexOf("code=400") >= 0) {// set loading gone
                myRecycler.getMoreProgressView().setVisibility(View.GONE);
                // remove event load item
                myRecycler.removeMoreListener();
            } else {
                // Any other failure, e.g. no network: the same page is asked for again at the next
                // load-more.
                mPage--;
                myRecycler.getMoreProgressView().setVisibility(View.GONE);
                myRecycler.setLoadingMore(false);
                // Worked example: a failed request for page 3 sets mPage back to 2, and when this
                // listener fires again, onMoreAsked raises it to 3 and repeats the request.
                myRecycler.setupMoreListener(LatestFragment.this, 1);
            }
        }
    }
}
