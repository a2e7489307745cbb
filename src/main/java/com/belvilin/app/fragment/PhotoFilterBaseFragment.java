/*
 * Base class for filtered photo lists. It adds a filter spinner plus game and settings actions to
 * the options menu, and hides or shows the activity's tab layout as the list scrolls. Subclasses
 * must set myRecycler in onCreateView, since onActivityCreated attaches the scroll listener to it.
 * The spinner is filled from the filter_list array, but this class sets no selection listener on
 * it, so a subclass handles a choice through the public spinner field.
 */
package com.belvilin.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.GameActivity;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.SettingPage;

public class PhotoFilterBaseFragment extends Fragment {
    /**
     * Public so subclasses can assign it before onActivityCreated uses it.
     */
    public SuperRecyclerView myRecycler;
    public final int mLimit = 30;
    public final int mMaxPage = 10;
    public static final int TYPE_IMAGE = 0;
    public final int mPageStart = 1;
    public Toolbar mToolbar;
    /**
     * Null until onCreateOptionsMenu runs.
     */
    public Spinner spinner;
    private TabLayout mTabLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for the options menu callbacks below to reach this fragment.
        setHasOptionsMenu(true);
        /*Init object*/
        mTabLayout = (TabLayout) getActivity().findViewById(R.id.tab_layout);

        /*Scroll change listener*/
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
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_portrait, menu);
        MenuItem item = menu.findItem(R.id.spinner);
        // MenuItemCompat reads the action view on any API level; the cast requires the menu to
        // declare a Spinner as this item's view.
        spinner = (Spinner) MenuItemCompat.getActionView(item);
        // Each entry of the filter_list array becomes one row, drawn with view_spinner when closed
        // and view_spinner_dropdown when open.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getActivity(),
                R.array.filter_list,
                R.layout.view_spinner
        );
        adapter.setDropDownViewResource(R.layout.view_spinner_dropdown);
        spinner.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_game:
                Intent intent = new Intent(getActivity(), GameActivity.class);
                startActivity(intent);
                break;
            case R.id.menu_setting:
                startActivity(new Intent(getActivity(), SettingPage.class));
                break;
        }
        // Returns true for every item, so any item counts as handled here.
        return true;
    }


}
