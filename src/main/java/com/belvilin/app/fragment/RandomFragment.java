/*
 * Shows a three-column grid of photos found by searching a tag picked at random from a
 * string-array resource, loading further pages of the same search as the user scrolls. Each view
 * creation and each pull-to-refresh picks a new tag and starts at the first page, while load-more
 * keeps the tag. Results flow into OnPhotoItemUpdate, which builds or extends the adapter and
 * re-arms load-more. Once per refresh it retries with another tag when a fresh list comes back
 * with fewer than six photos.
 */
package com.belvilin.app.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.PortraitAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.customview.MarginDecoration;
import com.belvilin.app.models.PhotoDetail;

import java.util.List;
import java.util.Random;

public class RandomFragment extends PhotoBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {
    private static final String RANDOM_FRAGMENT = "RANDOM_FRAGMENT";
    private GridLayoutManager manager;
    private OnPhotoItemUpdate onPhotoItemUpdate;
    private int mPage = mPageStart;
    private PortraitAdapter mAdapter;
    private boolean isFirstLoad = false;
    /**
     * Search tag; keeps its last value when randomTagsForSearch cannot pick one.
     */
    private String keyword = "freeimages";
    /**
     * Allows one small-result retry; onRefresh sets it, and the callback clears it after using it.
     */
    private boolean isReload = true;

    public RandomFragment() {
        // Required empty public constructor
    }

    public static RandomFragment newInstance(String title) {
        RandomFragment fragment = new RandomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RANDOM_FRAGMENT, title);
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
        manager = new GridLayoutManager(getActivity(), 3);
        myRecycler.setLayoutManager(manager);
        // Adds MarginDecoration spacing between grid cells.
        myRecycler.addItemDecoration(new MarginDecoration(getActivity()));

        onPhotoItemUpdate = new OnPhotoItemUpdate();
        // A view made anew gets its own adapter from page 1, and paging starts over.
        mAdapter = null;
        mPage = mPageStart;
        randomTagsForSearch();
        PhotoAPI.getListSearchPhoto(false, keyword, mLimit, mPageStart, onPhotoItemUpdate);
        myRecycler.setRefreshListener(this);
        myRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color
                .holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        myRecycler.setupMoreListener(this, 1);
        return view;
    }

    /**
     * Uniform pick over the tags array; with an empty array nextInt(0) throws
     * IllegalArgumentException and the catch keeps the old keyword.
     */
    private void randomTagsForSearch() {
        String[] tags = getResources().getStringArray(R.array.tags_item_popular);
        Random rand = new Random();
        try {
            keyword = tags[rand.nextInt(tags.length)];
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh() {
        isReload = true;
        refreshItem();
    }

    /**
     * Shared by refresh and the small-result retry: clears the list, picks a new tag, asks for the
     * first page and swallows the next load-more callback.
     */
    private void refreshItem() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        myRecycler.setupMoreListener(this, 1);
        randomTagsForSearch();
        PhotoAPI.getListSearchPhoto(false, keyword, mLimit, mPageStart, onPhotoItemUpdate);
        mPage = mPageStart;
        isFirstLoad = true;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Load-more reuses the current keyword, so paging stays within one search.
        if (!isFirstLoad) {
            mPage++;
            PhotoAPI.getListSearchPhoto(false, keyword, mLimit,
                    mPage, onPhotoItemUpdate);
        } else {
            isFirstLoad = false;
        }
        myRecycler.removeMoreListener();
    }

    private class OnPhotoItemUpdate implements PhotoCore.ListCallback<PhotoDetail> {

        @Override
        public void onComplete(List<PhotoDetail> list, String msg) {
            if (list != null) {
                if (mAdapter == null) {
                    // A small first result is not shown while isReload is set; another tag is
                    // searched instead. For example, 4 photos trigger a retry, and if the retry
                    // also brings 4, isReload is now false and those 4 are shown.
                    if (list.size() < 6 && isReload) {
                        refreshItem();
                        // Cleared so that the retry's own result is shown whatever its size.
                        isReload = false;
                    } else {
                        mAdapter = new PortraitAdapter(getActivity(), list, false);
                        myRecycler.setAdapter(mAdapter);
                    }
                } else {
                    mAdapter.addAdll(list);
                }
                // mAdapter is still null here after the retry branch, and the catch absorbs the
                // failure of this call.
                try {
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                myRecycler.refreshDrawableState();

                myRecycler.setupMoreListener(RandomFragment.this, 1);

            } else {
                // A message containing code=400 stops paging until refreshItem or a new view
                // re-arms load-more.
                if (msg != null && msg.indexOf("code=400") >= 0) {
                    myRecycler.getMoreProgressView().setVisibility(View.GONE);
                    myRecycler.removeMoreListener();
                } else {
                    // Any other failure, e.g. no network: the same page is asked for again at the
                    // next load-more.
                    mPage--;
                    myRecycler.getMoreProgressView().setVisibility(View.GONE);
                    myRecycler.setLoadingMore(false);
                    myRecycler.setupMoreListener(RandomFragment.this, 1);
                }
            }
        }
    }
}
