/*
 * Shows a list of already-loaded native ads in a RecyclerView, one full ad card per row.
 * onCreateViewHolder inflates the card, and the ViewHolder finds its title, body, icon, media,
 * button and layout views. onBindViewHolder hands the ad at that position to facebookAdLoader,
 * which fills those views and registers the card for clicks. A single AdChoices view is held by
 * the adapter and shared across binds rather than made for each row.
 */
package com.belvilin.app.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.belvilin.app.activity.R;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {
    private List<NativeAd> mNativeAds;
    private Context mContext;
    /**
     * Created on the first bind that reaches it and then kept; while it is non-null, no later row
     * gets one added.
     */
    private AdChoicesView adChoicesView;

    public GameAdapter(Context mContext, List<NativeAd> mNativeAds) {
        this.mContext = mContext;

        this.mNativeAds = mNativeAds;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_facebook_ad_full, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The list is read by index with no copy, so the caller's list must not change size
        // without a matching notify call.
        facebookAdLoader(holder, mNativeAds.get(position));
    }

    /**
     * Text and images come straight from the ad's getters. The steps run in order inside one try
     * block, so an exception in any step skips the rest for that row, including the interaction
     * registration, and nothing is reported.
     */
    private void facebookAdLoader(final ViewHolder holder, NativeAd nativeAd) {
        try {

            holder.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            holder.nativeAdTitle.setText(nativeAd.getAdTitle());
            holder.nativeAdBody.setText(nativeAd.getAdBody());

            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), holder.nativeAdIcon);
            holder.nativeAdMedia.setNativeAd(nativeAd);

            // The AdChoices view is created and attached only once
            if (adChoicesView == null) {
                adChoicesView = new AdChoicesView(mContext, nativeAd, true);
                adChoicesView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_facebook_ad));
                // Index 1 places the view second among the layout's children, and only the holder
                // bound first receives it.
                holder.layad.addView(adChoicesView, 1);
            }
            // The whole card is registered, so taps anywhere on it count as interactions with this
            // ad.
            nativeAd.registerViewForInteraction(holder.adView);

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return mNativeAds.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are added or removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public CardView adView;
        public ImageView nativeAdIcon;
        public TextView nativeAdTitle;
        public TextView nativeAdBody;
        public MediaView nativeAdMedia;
        public Button nativeAdCallToAction;
        public RelativeLayout layad;

        public ViewHolder(View v) {
            super(v);

            adView = (CardView) v.findViewById(R.id.native_ad_container);
            nativeAdIcon = (ImageView) v.findViewById(R.id.native_ad_icon);
            nativeAdTitle = (TextView) v.findViewById(R.id.native_ad_title);
            nativeAdBody = (TextView) v.findViewById(R.id.native_ad_body);
            nativeAdMedia = (MediaView) v.findViewById(R.id.native_ad_media);
            nativeAdCallToAction = (Button) v.findViewById(R.id.native_ad_call_to_action);
            layad = (RelativeLayout) v.findViewById(R.id.lay_ad);
        }
    }
}
