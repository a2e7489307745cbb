/*
 * Shows up to ten Facebook native ad cards in the lay_game layout, one per LinearLayout container,
 * with a placeholder view until the first ad arrives. Ads are not requested when the view is
 * built: a local broadcast with action TAG_REFRESH, received only between onResume and onPause,
 * calls refresh, which sends one NativeAd request per container. Each request's listener inflates
 * a card into its own container once loaded, so cards appear in whatever order the responses come
 * back. The isLoad flag, reset in onCreateView, keeps a second broadcast from adding duplicate
 * cards to the same view.
 */
package com.belvilin.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.belvilin.app.activity.R;

public class AppFragment extends BaseControlFragment {

    /**
     * Bundle key for the type passed to newInstance; nothing in this class reads the argument
     * back.
     */
    private static final String APP_FRAGMENT = "APP_FRAGMENT";
    /**
     * Ad containers from the layout; each gets at most one card per created view.
     */
    private LinearLayout ads1, ads2, ads3, ads4, ads5, ads6, ads7, ads8, ads9, ads10;
    private LinearLayout viewEmpty;
    /**
     * Overwritten by every loaded ad, so it refers only to the most recently added card.
     */
    private CardView adView;
    private MyReceiver receiver;

    boolean isLoad = false;

    public AppFragment() {}

    public static AppFragment newInstance(String type) {
        AppFragment fragment = new AppFragment();
        Bundle args = new Bundle();
        args.putString(APP_FRAGMENT, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads ads at most once per view of the fragment; isLoad is set only when the fragment is
     * attached, so a refresh while detached can be retried later.
     */
    public void refresh() {
        if (!isLoad) {
            if (isAdded()) {
                loadFacebookAds(ads1);
                loadFacebookAds(ads2);
                loadFacebookAds(ads3);
                loadFacebookAds(ads4);
                loadFacebookAds(ads5);
                loadFacebookAds(ads6);
                loadFacebookAds(ads7);
                loadFacebookAds(ads8);
                loadFacebookAds(ads9);
                loadFacebookAds(ads10);
                // Set as soon as the requests are sent, not on success, so failed ads are never
                // requested again for this view.
                isLoad = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lay_game, container, false);

        // The toolbar becomes the activity's support action bar, and the screen title goes into a
        // separate TextView because the built-in title is turned off below.
        Toolbar toolbar = ((Toolbar) view.findViewById(R.id.toolbar));
        TextView txtTitle = (TextView)view.findViewById(R.id.toolbar_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setHomeButtonEnabled(false);
            ab.setDisplayShowTitleEnabled(false);

            // The title text is set only when the activity returned an action bar.
            txtTitle.setText("Apps");
        }

        ads1 = (LinearLayout) view.findViewById(R.id.ads1);
        ads2 = (LinearLayout) view.findViewById(R.id.ads2);
        ads3 = (LinearLayout) view.findViewById(R.id.ads3);
        ads4 = (LinearLayout) view.findViewById(R.id.ads4);
        ads5 = (LinearLayout) view.findViewById(R.id.ads5);
        ads6 = (LinearLayout) view.findViewById(R.id.ads6);
        ads7 = (LinearLayout) view.findViewById(R.id.ads7);
        ads8 = (LinearLayout) view.findViewById(R.id.ads8);
        ads9 = (LinearLayout) view.findViewById(R.id.ads9);
        ads10 = (LinearLayout) view.findViewById(R.id.ads10);
        // Placeholder shown until an ad loads; the first successful onAdLoaded hides it, and
        // nothing here shows it again for this view.
        viewEmpty = (LinearLayout) view.findViewById(R.id.view_room_empty);
        // A new view has empty containers, so the next refresh loads ads into them again.
        isLoad = false;

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so a TAG_REFRESH sent while paused is not
        // received and is not delivered later.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver on each resume; the previous one was already unregistered in onPause.
        receiver = new MyReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,new IntentFilter("TAG_REFRESH"));
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }

    private void loadFacebookAds(final LinearLayout container){

        // Each container gets its own NativeAd with the same unit id from string resources, so one
        // refresh sends ten separate requests.
        final NativeAd nativeAd = new NativeAd(getActivity(), getString(R.string.ad_unit_id_facebook));
        nativeAd.setAdListener(new AdListener() {
            // Errors are ignored: the container stays empty, and the placeholder remains unless
            // some other ad loads.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only handle the ad this listener was created for, and only while the fragment
                // is attached, since the card is built with getActivity
                if (ad == null || ad != nativeAd || !isAdded()) {
                    return;
                }
                viewEmpty.setVisibility(View.GONE);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Inflated without attaching so the card takes the container's layout params, then
                // added to the container explicitly.
                adView = (CardView)inflater.inflate(R.layout.lay_facebook_ad_full, container, false);
                container.addView(adView);

                // bind
                ImageView nativeAdIcon = (ImageView)adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView)adView.findViewById(R.id.native_ad_title);
                TextView nativeAdBody = (TextView)adView.findViewById(R.id.native_ad_body);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView)adView.findViewById(R.id.native_ad_media);
                Button nativeAdCallToAction = (Button)adView.findViewById(R.id.native_ad_call_to_action);
                RelativeLayout lay_ad = (RelativeLayout)adView.findViewById(R.id.lay_ad);

                // Setting the Text
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdBody.setText(nativeAd.getAdBody());

                // Downloading and setting the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                // The SDK helper fetches the icon image and sets it on the ImageView.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and setting the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                AdChoicesView adChoicesView = new AdChoicesView(getActivity(), nativeAd, true);
                adChoicesView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_facebook_ad));
                lay_ad.addView(adChoicesView);

                // Register the ad view to listen for clicks.
                nativeAd.registerViewForInteraction(adView);
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // loadAd returns at once; the card is built later, in onAdLoaded.
        nativeAd.loadAd();
    }
}
