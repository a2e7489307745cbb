/*
 * Hosts the app's four photo tabs (category, latest, random, popular) in a ViewPager linked to a
 * TabLayout. The tab list is built in onCreate, before the view exists, and is then handed to
 * ViewPagerAdapter in onViewCreated, which also supplies each tab's custom view. The pager opens
 * on the latest tab, and a result with request code 1 is passed on to that tab's showAds when it
 * is the current page.
 */
package com.belvilin.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.TabPagerItem;
import com.belvilin.app.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragment extends Fragment {

    private ViewPager mViewPager;
    /**
     * Tab order fixes the page index: 0 category, 1 latest, 2 random, 3 popular; onViewCreated and
     * onActivityResult rely on index 1 being LatestFragment.
     */
    private List<TabPagerItem> mTabs = new ArrayList<>();

    public ViewPagerFragment() {
        // Required empty public constructor
    }

    /**
     * Stores no arguments; the Bundle stays empty.
     */
    public static ViewPagerFragment newInstance() {
        ViewPagerFragment fragment = new ViewPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView, so the list is ready before the adapter is made
        // and is not rebuilt when only the view is re-created.
        createTabPagerItem();
    }

    /**
     * Create the tab pager items
     */
    private void createTabPagerItem() {
        mTabs.add(new TabPagerItem(getString(R.string.tab_category), CategoryFragment.newInstance(getString
                (R.string.tab_category))));
        mTabs.add(new TabPagerItem(getString(R.string.tab_latest), LatestFragment.newInstance(getString(R.string
                .tab_latest))));
        mTabs.add(new TabPagerItem(getString(R.string.tab_random), RandomFragment.newInstance(getString(R.string
                .tab_random))));
        mTabs.add(new TabPagerItem(getString(R.string.tab_popular), PopularFragment.newInstance(getString(R.string
                .tab_popular))));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        mViewPager.setOffscreenPageLimit(mTabs.size()); // Keep all tab pages loaded
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        final ViewPagerAdapter pagerAdp = new ViewPagerAdapter(getChildFragmentManager(), mTabs);

        if (pagerAdp != null) {
            mViewPager.setAdapter(pagerAdp);
        }
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(mViewPager); // setup view pager and Tab Layout

            // Custom views are set after setupWithViewPager, which creates the tabs from the
            // adapter's pages.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(pagerAdp.getTabView(i, getActivity()));
                }
            }
        }
        // Opens on index 1, the latest tab.
        mViewPager.setCurrentItem(1);
    }

    /**
     * Switches page from outside; does nothing before onViewCreated has set mViewPager.
     */
    public void setCurrentItem(int pos) {
        try {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(pos);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            try {
                // Looks up the page by the tag form that FragmentPagerAdapter gives its fragments:
                // android:switcher, the pager id, then the position.
                Fragment currentFragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id
                        .viewPager + ":" + mViewPager.getCurrentItem());
                // Only the latest tab, at index 1, gets showAds; any exception, such as a failed
                // cast, is swallowed.
                if (mViewPager.getCurrentItem() == 1 && currentFragment != null) {
                    LatestFragment fragment = (LatestFragment) currentFragment;
                    fragment.showAds();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
