/*
 * Stand-in for the Google Mobile Ads SDK: an ad request built with a Builder. Test device ids are
 * accepted and ignored, since no real ads are fetched.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
