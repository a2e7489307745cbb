/*
 * Process-wide holder for one list of Facebook native ads, created on the first getInstance call;
 * add appends, so the same ad can be stored twice.
 */
package com.belvilin.app.data;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class AdsGameData {

    private static AdsGameData mInstance;

    public  List<NativeAd> adsInstall = new ArrayList<>();

    public static AdsGameData getInstance() {
        if (mInstance == null) {
            mInstance = new AdsGameData();
        }
        return mInstance;

    }

    public List<NativeAd> getAdsInstall() {
        return adsInstall;
    }

    public void setAdsInstall(List<NativeAd> adsInstall) {
        // Swaps in the given list itself, so later add and clear calls act on that list.
        this.adsInstall = adsInstall;
    }

    public void add(NativeAd nativeAd){
        adsInstall.add(nativeAd);
    }


    public void clear(){
        adsInstall.clear();
    }
}
