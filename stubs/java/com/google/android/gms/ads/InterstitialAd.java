/*
 * Stand-in for the Google Mobile Ads SDK: a full-screen interstitial. loadAd() marks it loaded on
 * the main thread a moment later, as the real SDK answers asynchronously; show() displays nothing
 * and uses the ad up, so it must be loaded again before the next show.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always loads here; the real SDK can fail and stay unloaded.
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
