/*
 * Shows the saved favorites from SharedPreferencesUtil in a three-column grid and keeps that grid
 * current. UpdateFavorite rebuilds the list when the view is created, on pull-to-refresh, on every
 * resume, and when a local broadcast with action TAG_UPDATE_FAVORITE arrives while the fragment is
 * resumed. Each rebuild makes a fresh PortraitAdapter, so items are never diffed or appended.
 * onCreateView must run before any of these paths, because UpdateFavorite uses myRecycler, which
 * is set there. The toolbar in this layout becomes the activity's support action bar, and the
 * activity's tab layout hides or shows as the grid scrolls.
 */
package com.belvilin.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.PortraitAdapter;
import com.belvilin.app.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class FavoriteFragment extends BaseControlFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView myRecycler;
    private GridLayoutManager manager;
    /**
     * Bundle key under which newInstance stores the title.
     */
    private static final String FAVORITE_FRAGMENT = "FAVORITE_FRAGMENT";
    private PortraitAdapter mAdapter;
    private TabLayout mTabLayout;
    /**
     * Holds a value only while the fragment is resumed: onResume replaces it and onPause
     * unregisters it.
     */
    private UpdateFavoriteReceiver receiver;

    public FavoriteFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the title in the fragment's arguments, which the framework keeps when it recreates
     * the fragment.
     */
    public static FavoriteFragment newInstance(String title) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putString(FAVORITE_FRAGMENT, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is created and registered on every resume, because onPause unregistered
        // the old one.
        receiver = new UpdateFavoriteReceiver();
        // Local broadcasts stay inside this app's process, and only intents with action
        // TAG_UPDATE_FAVORITE reach the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("TAG_UPDATE_FAVORITE"));
        // Reloads right away, since favorites may have changed while the fragment was paused and
        // no broadcast could be received then.
        UpdateFavorite();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, which reloads the list on return anyway.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    /*UpDate favorite*/
    private void UpdateFavorite() {
        // Reads the full favorites list on every call.
        ArrayList list = SharedPreferencesUtil.loadFavorites(getActivity());
        // Null and empty lists are treated the same way: the grid gets no adapter and shows
        // nothing, and it does not keep the previous items.
        if (list != null && list.size() > 0) {
            mAdapter = new PortraitAdapter(getActivity(), list, false);
            myRecycler.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            myRecycler.setAdapter(null);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lay_favorite, container, false);
        // Makes the root fill both width and height, replacing the layout params the inflater set
        // from the container.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        TextView mTitle = (TextView) v.findViewById(R.id.toolbar_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The toolbar from this fragment's own layout is now the action bar, so its built-in title
        // is turned off and the custom title view shows the text instead.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            // The title text is set only when an action bar exists.
            mTitle.setText("Favorite");
        }

        /*Init object*/
        mTabLayout = (TabLayout) getActivity().findViewById(R.id.tab_layout);
        myRecycler = (SuperRecyclerView) v.findViewById(R.id.list);
        // Three columns per row.
        manager = new GridLayoutManager(getActivity(), 3);
        myRecycler.setLayoutManager(manager);
        myRecycler.setRefreshListener(this);
        myRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        // First fill of the grid; it needs myRecycler, which is set just above.
        UpdateFavorite();
        // Hides the activity's tab layout while the content scrolls with dy > 0 and shows it when
        // dy is zero or negative. The two flags make each slide animation load only on the first
        // callback after a direction change. For example, three callbacks with dy 5, 8 and 3
        // attach slide_down once, while GONE is set on all three.
        myRecycler.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isScrollUpShowAnim = false;
            boolean isScrollDownShowAnim = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    //scroll down
                    if (!isScrollUpShowAnim) {
                        mTabLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down));
                        isScrollUpShowAnim = true;
                        isScrollDownShowAnim = false;
                    }
                    mTabLayout.setVisibility(View.GONE);
                } else {
                    if (!isScrollDownShowAnim) {
                        mTabLayout.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up));
                        isScrollUpShowAnim = false;
                        isScrollDownShowAnim = true;

                    }
                    mTabLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public synchronized void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        return v;
    }

    private void setHideViewNoItem(View lab, int isEmpty) {
        if (lab == null) return;

        lab.setVisibility(isEmpty == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onRefresh() {
        UpdateFavorite();
    }

    /*Broadcast Receiver*/
    private class UpdateFavoriteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            UpdateFavorite();
        }
    }

}
