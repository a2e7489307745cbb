package com.belvilin.app.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.GridPhotoAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.models.PhotoDetail;

import java.util.List;

/**
 * Two-column grid of search results for a fixed keyword, with pull to refresh and paging 30 items
 * at a time.
 */
public class EditorsChoiceFragment extends PhotoBaseFragment implements SwipeRefreshLayout.OnRefreshListener ,OnMoreListener{

    private static final String EDITORS_FRAGMENT = "EDITORS_FRAGMENT";
    private RecyclerView.LayoutManager manager;
    private OnPhotoItemUpdate onPhotoItemUpdate;
    private GridPhotoAdapter mAdapter;
    /**
     * Hides the field of the same name in PhotoBaseFragment; onCreateView assigns both, since the
     * base class reads its own in onActivityCreated.
     */
    private SuperRecyclerView myRecycler;
    private int mPage = mPageStart;
    private String mKeyword = "Nature";

    public static EditorsChoiceFragment newInstance(String type) {
        EditorsChoiceFragment fragment = new EditorsChoiceFragment();
        Bundle args = new Bundle();
        args.putString(EDITORS_FRAGMENT, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        myRecycler = super.myRecycler = (SuperRecyclerView) view.findViewById(R.id.list);

        manager = new GridLayoutManager(getActivity(), 2);
        myRecycler.setLayoutManager(manager);
        onPhotoItemUpdate = new OnPhotoItemUpdate();
        // A view made anew gets its own adapter from page 1, and paging starts over.
        mAdapter = null;
        mPage = mPageStart;
        // The first page is requested before the listeners are set; results go to
        // onPhotoItemUpdate.
        PhotoAPI.getListSearchPhoto(false, mKeyword, mLimit, mPageStart, onPhotoItemUpdate);

        // pull to refresh
        myRecycler.setRefreshListener(this);

        // colors for refreshing
        myRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        // load the next page when the end of the list is reached
        myRecycler.setupMoreListener(this, 1);

        return view;
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {

            // The adapter is kept and emptied, so page 1 from the new request is appended to an
            // empty list.
            mAdapter.clear();
        }
        // Paging is turned back on in case an earlier 400 response had removed it.
        myRecycler.setupMoreListener(this, 1);
        PhotoAPI.getListSearchPhoto(false, mKeyword, mLimit, mPageStart, onPhotoItemUpdate);
        // Reset to 1 so the next more-request asks for page 2.
        mPage = mPageStart;
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Page 1 came from the first load, so the first more-request fetches page 2.
        mPage = mPage + 1;
        PhotoAPI.getListSearchPhoto(false, mKeyword, mLimit, mPage, onPhotoItemUpdate);
        // Turned off until the response arrives, so one scroll cannot send repeated page requests;
        // onComplete turns it back on.
        myRecycler.removeMoreListener();

    }

    private class OnPhotoItemUpdate implements PhotoCore.ListCallback<PhotoDetail> {

        @Override
        public void onComplete(List<PhotoDetail> details, String code) {
            if (details != null) {
                if (mAdapter == null) {
                    mAdapter = new GridPhotoAdapter(getActivity(), details, true);
                    myRecycler.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addAdll(details);
                }
                // Paging is turned back on once an answer has been received.
                myRecycler.setupMoreListener(EditorsChoiceFragment.this, 1);
            } else {
                // Past the last page (400) paging stops; any other failure, e.g. no network, has
                // the same page asked for again at the next load-more.
                if (code != null && code.indexOf("code=400") >= 0) {

                    myRecycler.getMoreProgressView().setVisibility(View.GONE);
                    myRecycler.removeMoreListener();

                } else {
                    mPage = mPage - 1;
                    myRecycler.getMoreProgressView().setVisibility(View.GONE);
                    myRecycler.setLoadingMore(false);
                    myRecycler.setupMoreListener(EditorsChoiceFragment.this, 1);
                }
            }
        }
    }


}
