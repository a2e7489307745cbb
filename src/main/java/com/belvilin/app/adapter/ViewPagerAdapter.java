/*
 * Backs a tabbed ViewPager with fragments and titles taken from a list of TabPagerItem entries.
 * getTabView builds a custom tab view whose icon comes from a fixed array indexed by the same
 * position, so the order of the tab list must match the icon order.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.belvilin.app.activity.R;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<TabPagerItem> mTabs;
    /**
     * There are four icons, so getTabView works only for positions 0 to 3.
     */
    private int tabsIcons[] = {

            R.mipmap.ic_list_white_48dp,
            R.mipmap.ic_history_white_48dp,
            R.mipmap.ic_shuffle_white_48dp,
            R.mipmap.ic_trending_up_white_48dp

    };
    public ViewPagerAdapter(FragmentManager fm, List<TabPagerItem> items) {
        super(fm);
        mTabs = items;
    }

    public void setDatasource(List<TabPagerItem> tabs) {
        mTabs = tabs;
        // Notifying makes the pager re-read the count and titles from the new list.
        notifyDataSetChanged();
    }

    public View getTabView(int position, Context context) {
        // The tab view is inflated without a parent because the caller attaches it to its tab
        // afterwards.
        View tab = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        ImageView imageView = (ImageView) tab.findViewById(com.facebook.R.id.icon);
        imageView.setImageResource(tabsIcons[position]);

        return tab;
    }

    @Override
    public Fragment getItem(int position) {
        return mTabs.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }
}
