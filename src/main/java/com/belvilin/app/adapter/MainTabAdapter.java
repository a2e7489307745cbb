/*
 * Supplies the main screen's three tabs: a photo pager, an apps list and favourites. Titles and
 * icons sit in parallel arrays indexed by tab position, used both for the page titles and for the
 * custom tab views built by getTabView.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvilin.app.activity.R;
import com.belvilin.app.fragment.AppFragment;
import com.belvilin.app.fragment.FavoriteFragment;
import com.belvilin.app.fragment.ViewPagerFragment;

public class MainTabAdapter extends FragmentPagerAdapter {
    private Context mContext;
    /**
     * Must match the length of both arrays and the cases in getItem.
     */
    public final int PAGE_COUNT = 3;
    private final String mTabsTitle[] = { "WALLPAPERS", "APPS", "FAVORITES"};
    private int[] mTabsIcons = {
            R.mipmap.ic_tab_cate,
            R.mipmap.ic_game,
            R.mipmap.ic_fav};

    public MainTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.act_main_tab_custom, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        // The custom tab shows the title in lower case, while getPageTitle returns it as stored.
        tv.setText(mTabsTitle[position].toLowerCase());
        ImageView img = (ImageView) view.findViewById(R.id.icon);
        img.setImageResource(mTabsIcons[position]);
        return view;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ViewPagerFragment.newInstance();
            case 1:
                return AppFragment.newInstance(mContext.getResources().getString(R.string.app_install));
            case 2:
                return FavoriteFragment.newInstance(mContext.getResources().getString(R.string.favorite));

        }
        // Reached only for positions outside 0 to 2, which getCount keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabsTitle[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }


}
