/*
 * Process-wide holder for Facebook native ads: a map keyed by integer position plus a separate
 * list, both public and also reachable through getters and setters. getInstance creates the single
 * instance on its first call, and clear empties only the map, leaving the list as it is.
 */
package com.belvilin.app.data;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdsData {

    private static AdsData mInstance;
    public HashMap<Integer, NativeAd> ads = new HashMap<>();
    public  List<NativeAd> adsInstall = new ArrayList<>();

    public static AdsData getInstance() {
        if (mInstance == null) {
            mInstance = new AdsData();
        }
        return mInstance;

    }

    public List<NativeAd> getAdsInstall() {
        return adsInstall;
    }

    public void setAdsInstall(List<NativeAd> adsInstall) {
        this.adsInstall = adsInstall;
    }

    public void add(Integer pos, NativeAd nativeAd){
        // put replaces any ad already stored under the same position.
        ads.put(pos, nativeAd);
    }

    public HashMap<Integer, NativeAd> getAds() {
        return ads;
    }

    public void setAds(HashMap<Integer, NativeAd> ads) {
        this.ads = ads;
    }

    public void clear(){
        ads.clear();
    }
}
