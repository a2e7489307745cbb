package com.belvilin.app.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.belvilin.app.adapter.FeedPhotoAdapter;
import com.belvilin.app.adapter.MainTabAdapter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Main screen: the WALLPAPERS, APPS and FAVORITES tabs of MainTabAdapter on a pager, with the tab
 * bar (tab_layout) that the lists hide while scrolling.
 */
public class MainAppActivity extends AppCompatActivity {

    /**
     * Index of the APPS tab in MainTabAdapter's order; moving the tabs means changing this too.
     */
    private static final int TAB_APPS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);

        ViewPager viewPager = (ViewPager) findViewById(R.id.main_pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        MainTabAdapter adapter = new MainTabAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        // The limit is the tab count, so no tab page is destroyed when the user swipes away from
        // it.
        viewPager.setOffscreenPageLimit(adapter.getCount()); // Keep all three top pages loaded
        tabLayout.setupWithViewPager(viewPager);
        // Custom views go on after setupWithViewPager, which builds the tabs from the adapter; set
        // earlier, these tabs would not exist yet.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The APPS tab loads its ads the first time it is shown.
                if (position == TAB_APPS) {
                    // The broadcast is local to this process; its action string has to match the
                    // one the receiver registers.
                    LocalBroadcastManager.getInstance(MainAppActivity.this).sendBroadcast(new Intent("TAG_REFRESH"));
                }
            }
        });
    }

    /**
     * Asked by FeedPhotoAdapter when a download lacks the storage permissions.
     */
    public void grantDownloadPermission() {
        // Both storage permissions are asked for together; the result comes back under
        // FeedPhotoAdapter.DOWNLOAD_STOREAGE.
        EasyPermissions.requestPermissions(this, getString(R.string.text_dg_download), FeedPhotoAdapter.DOWNLOAD_STOREAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions hands the result on to this activity's permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Results of requests that the lists started through this activity (the share chooser, request
     * code 1) go on to the tab fragments, which handle them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment list can hold null entries, hence the check.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
