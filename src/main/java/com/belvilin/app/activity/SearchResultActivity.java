/*
 * Shows the photos found for a keyword in a three-column grid, one page of LIMIT results at a
 * time. onCreate asks PhotoAPI for page 1. Each result reaches OnPhotoItemUpdate, which creates
 * the adapter on the first list and appends later lists, then arms load-more again. onMoreAsked
 * requests the next page and disarms the listener. onRefresh clears the grid and asks for page 1
 * again. mPage and isFirstLoad carry the paging state between these callbacks.
 */
package com.belvilin.app.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.adapter.PortraitAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.customview.MarginDecoration;
import com.belvilin.app.models.PhotoDetail;

import java.util.List;

/**
 * Grid of the photos found for the keyword under R.string.intent_keyword, paged and refreshed as
 * the tabs are.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {
    /**
     * Photos per page requested.
     */
    private static final int LIMIT = 30;
    /**
     * Pages are counted from 1.
     */
    private static final int PAGE_START = 1;

    private SuperRecyclerView myRecycler;
    private PortraitAdapter mAdapter;
    private OnPhotoItemUpdate onPhotoItemUpdate = new OnPhotoItemUpdate();
    private String keyword;
    /**
     * Number of the last page asked for; a failed load steps it back by one.
     */
    private int mPage = PAGE_START;
    /**
     * Set by onRefresh so that the next onMoreAsked requests nothing and only clears the flag.
     */
    private boolean isFirstLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_result);
        keyword = getIntent().getStringExtra(getString(R.string.intent_keyword));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(keyword);

        myRecycler = (SuperRecyclerView) findViewById(R.id.list);
        myRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        myRecycler.addItemDecoration(new MarginDecoration(this));
        myRecycler.setRefreshListener(this);
        // Load-more is armed here; onMoreAsked disarms it, and a page result arms it again.
        myRecycler.setupMoreListener(this, 1);
        PhotoAPI.getListSearchPhoto(false, keyword, LIMIT, PAGE_START, onPhotoItemUpdate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            // Cleared before the new request, so page 1 fills an empty adapter; the adapter is
            // still null when no page has arrived yet, and the first result then creates it.
            mAdapter.clear();
        }
        PhotoAPI.getListSearchPhoto(false, keyword, LIMIT, PAGE_START, onPhotoItemUpdate);
        // The page counter is reset so the next load-more asks for page 2.
        mPage = PAGE_START;
        isFirstLoad = true;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // One page request at a time: the listener is armed again when the page arrives.
        if (!isFirstLoad) {
            // E.g. after pages 1 and 2 have loaded, mPage becomes 3 and page 3 is requested.
            mPage++;
            PhotoAPI.getListSearchPhoto(false, keyword, LIMIT, mPage, onPhotoItemUpdate);
        } else {
            isFirstLoad = false;
        }
        // Removed in both branches, so scrolling cannot start a second request before this one
        // answers.
        myRecycler.removeMoreListener();
    }

    private class OnPhotoItemUpdate implements PhotoCore.ListCallback<PhotoDetail> {
        @Override
        public void onComplete(List<PhotoDetail> list, String msg) {
            // A null list means the request failed; msg then carries "code=<status>" or the error
            // text, as PhotoCore describes.
            if (list != null) {
                if (mAdapter == null) {
                    mAdapter = new PortraitAdapter(SearchResultActivity.this, list, false);
                    myRecycler.setAdapter(mAdapter);
                } else {
                    // Later pages are appended after the rows already shown.
                    mAdapter.addAdll(list);
                }
                myRecycler.setupMoreListener(SearchResultActivity.this, 1);
            } else if (msg != null && msg.indexOf("code=400") >= 0) {
                // A 400 answer stops paging: the spinner is hidden and the listener stays removed
                // until a later page result arms it again.
                myRecycler.getMoreProgressView().setVisibility(View.GONE);
                myRecycler.removeMoreListener();
            } else {
                // Any other failure, e.g. no network: the same page is asked for again at the next
                // load-more.
                mPage--;
                myRecycler.getMoreProgressView().setVisibility(View.GONE);
                // Ending the loading state lets the list ask for more again once the listener is
                // re-armed.
                myRecycler.setLoadingMore(false);
                myRecycler.setupMoreListener(SearchResultActivity.this, 1);
            }
        }
    }
}
