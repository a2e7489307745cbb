/*
 * Base class for photo list fragments that sets up the activity's toolbar, a search box in the
 * options menu, and tab-bar hiding on scroll. Subclasses must assign myRecycler in onCreateView,
 * because onActivityCreated attaches a scroll listener to it. That method reads the toolbar, title
 * and tab views from the activity, not from the fragment's own layout. Searches, whether typed and
 * submitted or picked from the suggestion list, go through search, which opens
 * SearchResultActivity with the keyword. mLimit and mPageStart give subclasses the page size and
 * the first page number for their paged requests.
 */
package com.belvilin.app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.SearchResultActivity;
import com.belvilin.app.activity.SettingPage;
import com.belvilin.app.adapter.SearchSuggestionsAdapter;

public class PhotoBaseFragment extends Fragment {
    /**
     * Public so subclasses can reach the toolbar found in the activity's layout.
     */
    public Toolbar mToolbar;
    public SuperRecyclerView myRecycler;
    /**
     * Items per page that subclasses request; LatestFragment passes it to PhotoAPI.
     */
    public final int mLimit = 30;
    public final int mMaxPage = 10;
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_ADS = 1;
    /**
     * Page numbers start at 1, not 0.
     */
    public final int mPageStart = 1;
    /**
     * Last elevation passed to setElevationToolBar. It starts at 15, but the toolbar gets no
     * elevation from it until that method is called.
     */
    private float mElevationToolBar = 15f;
    private TabLayout mTabLayout;
    private boolean mSearchCheck;

    public PhotoBaseFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
        /*Init object*/
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView mTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);


        mTabLayout = (TabLayout) getActivity().findViewById(R.id.tab_layout);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            // The custom title view shows the app name string, and only when an action bar exists.
            mTitle.setText(getString(R.string.app_name_shotcut));
        }

        /*Init object*/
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

    /**
     * Kept so the suggestion listener can read its adapter and set the query.
     */
    private SearchView searchView;
    /**
     * The item last passed to onOptionsItemSelected; search collapses it after starting the result
     * screen.
     */
    private MenuItem menuItem;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        // The search item's action view is cast to the support SearchView, so the menu must
        // declare that class for this item.
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(true);
        searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(getString(R.string.search));
        // Finds the inner text field so its hint can be tinted and its font set to monospace.
        EditText searchEdittext = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEdittext.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.olx_white));
        searchEdittext.setTypeface(Typeface.MONOSPACE);

        searchView.setOnQueryTextListener(onQuerySearchView);
        searchView.setSuggestionsAdapter(new SearchSuggestionsAdapter(getActivity(), false));

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            // Takes the text from column index 1 of the tapped row, shows it in the box, drops
            // focus, and runs the same search as a submit. Returning true tells SearchView the
            // click is handled.
            public boolean onSuggestionClick(int position) {

                CursorAdapter suggestionsAdapter = searchView.getSuggestionsAdapter();
                Cursor cursor = (Cursor) suggestionsAdapter.getItem(position);
                searchView.setQuery(cursor.getString(1), false);
                searchView.clearFocus();
                search(cursor.getString(1));
                return true;
            }
        });
        mSearchCheck = false;
    }


    private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            search(query);
            // Returning false lets SearchView also run its default submit handling after search
            // has started the result screen.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Text changes are not acted on here.
            return false;
        }
    };

    public void setElevationToolBar(float elevation) {
        // View.setElevation exists only from Lollipop (API 21). On older devices this call changes
        // nothing, including the stored value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mElevationToolBar = elevation;
            mToolbar.setElevation(elevation);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menuItem = item;
        // Every item, known or not, returns true, which marks it as handled and stops dispatch to
        // other fragments.
        switch (item.getItemId()) {

            case R.id.menu_setting:
                Intent intent = new Intent(getActivity(), SettingPage.class);
                startActivity(intent);
                break;
            case R.id.menu_rate:
                rateWithApplication();
                break;

            case R.id.menu_search:
                // Expanding the search view is left to the framework; only the flag is set here.
                mSearchCheck = true;
                break;
        }
        return true;
    }

    private void rateWithApplication() {
        try {
            // Tries the Play Store app through a market: URI first. If no app can handle it,
            // startActivity throws ActivityNotFoundException and the store's web page opens
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getActivity().getPackageName())));
        }
    }

    private void search(String value) {
        Intent intent = new Intent().setClass(getActivity(), SearchResultActivity.class);
        // The extra's key comes from a string resource, so SearchResultActivity must read it with
        // the same resource.
        intent.putExtra(getActivity().getString(R.string.intent_keyword), value);

        startActivity(intent);
        // menuItem is null until an item has been selected, so a search made before any menu tap
        // collapses nothing.
        if (menuItem != null) {
            menuItem.collapseActionView();
        }
    }
}
