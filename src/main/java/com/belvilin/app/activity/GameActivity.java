/*
 * Lists native ads in a RecyclerView backed by the list that AdsGameData holds for the whole
 * process. onCreate sets up the toolbar and the list and hands the adapter that list. Only when
 * the list is empty does it start ADS_COUNT ad loads. Each ad that loads is added to AdsGameData,
 * and the adapter is told of one new row at the end.
 */
package com.belvilin.app.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.belvilin.app.adapter.GameAdapter;
import com.belvilin.app.data.AdsGameData;

/**
 * Games screen: native ads, kept in AdsGameData, listed through GameAdapter.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * Number of load requests started together; a load that fails adds nothing, so fewer rows may
     * appear.
     */
    private static final int ADS_COUNT = 10;

    private GameAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("Games");

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads AdsGameData's install list, and onAdLoaded adds to AdsGameData and
        // notifies by that list's size.
        mAdapter = new GameAdapter(this, AdsGameData.getInstance().getAdsInstall());
        list.setAdapter(mAdapter);

        // Ads already loaded in this process are listed again rather than loaded twice.
        if (AdsGameData.getInstance().getAdsInstall().isEmpty()) {
            for (int i = 0; i < ADS_COUNT; i++) {
                // Each call makes its own NativeAd, so the requests run side by side and may
                // finish in any order.
                loadAd();
            }
        }
    }

    private void loadAd() {
        final NativeAd nativeAd = new NativeAd(this, getString(R.string.ad_unit_id_facebook));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The add must come before the size is read, or the position notified would be
                // that of the previous last row.
                AdsGameData.getInstance().add(nativeAd);
                // The new ad is the last entry, e.g. the third ad to load makes the size 3, so row
                // 2 is inserted.
                mAdapter.notifyItemInserted(AdsGameData.getInstance().getAdsInstall().size() - 1);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The listener is attached before loading starts, so the outcome of the load reaches it.
        nativeAd.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
