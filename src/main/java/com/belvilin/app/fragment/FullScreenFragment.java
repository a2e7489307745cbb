/*
 * Shows one photo from the shared static list PhotoModel.photo, picked by the position stored in
 * the fragment arguments, with its author, counters, tags and up to six related photos found by
 * searching one random tag of it. onCreate reads the position and URL and sets up the host
 * toolbar, then onCreateView runs initialHeader (context, interstitial ad, image options, rating
 * prompt) before instantiateItem, which binds views, fills them through setBlindingData and
 * attaches listeners. Download and crop-to-wallpaper go through the permission methods, which set
 * the isSetWallpaper and isPrevieWallpaper flags, fetch the image with ImageLoader under a
 * progress dialog and save it in AsyncProcesstwallpaper, whose onPostExecute branches on those
 * flags. A successful crop result reaching onActivityResult is decoded and set with
 * WallpaperManager. The single materialDialog field holds whichever dialog was shown last, and
 * dialogDimiss closes only that one.
 */
package com.belvilin.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nineoldandroids.view.ViewHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.belvilin.app.activity.PreviewActivity;
import com.belvilin.app.activity.R;
import com.belvilin.app.activity.SearchResultActivity;
import com.belvilin.app.activity.StoreActivity;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.customview.AdjustableImageView;
import com.belvilin.app.customview.OnBackClickListener;
import com.belvilin.app.data.PhotoModel;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.utils.CircleTransform;
import com.belvilin.app.utils.PhotoUtils;
import com.belvilin.app.utils.SharedPreferencesUtil;
import com.belvilin.app.utils.Utils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mehdi.sakout.fancybuttons.FancyButton;

import org.apmem.tools.layouts.FlowLayout;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnClickListener only for the "more" button handled in onClick, and
 * OnBackClickListener so the host can ask onBackClick whether an ad is showing.
 */
public class FullScreenFragment extends Fragment implements OnClickListener, OnBackClickListener {

    /**
     * Argument key for the index into PhotoModel.photo; newInstance writes it and onCreate reads
     * it.
     */
    public static final String SELECTED_IMAGE_POSITION = "SELECTED_IMAGE_POSITION";
    public static final String GALLERY_ITEM_ID_KEY = "GALLERY_ITEM_ID_KEY";
    public static final int PREVIEW_STOREAGE = 110;
    public static final int SET_STOREAGE = 111;
    public static final int DOWNLOAD_STOREAGE = 112;

    /**
     * Image loader options built in initialHeader and used by downloadImageWithImageLoader; they
     * stay null if initialHeader fails before building them.
     */
    private DisplayImageOptions options;
    /**
     * Origin URL of the shown photo; set in onCreate and read again before every download, and it
     * is "" when getUrlFromData cannot find the position.
     */
    private String mURL;
    /**
     * Name of the file to save, "<_id>.jpg", set by the permission methods before a download
     * starts; AsyncProcesstwallpaper writes to this name.
     */
    private String mFileName = "";
    /**
     * File last handed to setNowWallpaper; startActivityImage crops this file.
     */
    private File mFile;

    /**
     * Only one dialog reference is kept: every show* method overwrites it, the download progress
     * listener updates it, and dialogDimiss closes whatever it points to.
     */
    private MaterialDialog materialDialog;

    private ActionBar actionBar;
    public Toolbar mToolbar;
    private NestedScrollView mScrollView;
    private AdjustableImageView mImageView;
    private Button mImgFavorite;
    private ImageView mAnchorempty, mMember, mCCommon;
    private TextView mName, mDownload, mViewImage, mLink, mTxtTag;

    /**
     * Obtained in onCreate and again in initialHeader; handleCropResult uses it to apply the
     * cropped image.
     */
    private WallpaperManager wallpaperManager;
    /**
     * Bitmap decoded from the crop output; handleCropResult recycles it in its finally block.
     */
    private Bitmap bitmap;
    private LinearLayout layLegal;
    private LinearLayout layCC;
    private FlowLayout layTag;

    private OnPhotoItemUpdate onPhotoItemUpdate;
    /**
     * _id of the shown photo, used to keep it out of the related-photo results.
     */
    private String mIdRef;

    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;
    /**
     * Static, so its value is shared by every instance of this fragment; onBackClick reports it.
     */
    public static boolean isAdsShow = false;
    /**
     * Together with isPrevieWallpaper, this chooses what onPostExecute does after a file is saved:
     * crop, set via setNowWallpaper, or just report the download.
     */
    private boolean isSetWallpaper = false;
    private boolean isPrevieWallpaper = false;
    private Button btnMore;
    private ImageView imgSuggest1;
    private ImageView imgSuggest2;
    private ImageView imgSuggest3;
    private ImageView imgSuggest4;
    private ImageView imgSuggest5;
    private ImageView imgSuggest6;
    private LayoutInflater inflater;
    private AdChoicesView adChoicesView;
    private NativeAd nativeAd;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;

    /**
     * Index of the shown photo in PhotoModel.photo; it is also stored as a tag on the favourite,
     * wallpaper and download buttons.
     */
    private int mItemPosition;

    private Button btnSetWallpaper;
    private Button btnDownload;
    /**
     * The randomly chosen tag used for the related-photo search, reused by the "more" button.
     */
    private String mTxtSuggestion;
    private Context mContext;
    private HorizontalScrollView mHsSuggest;
    private RelativeLayout laySuggest;

    /**
     * Puts the position into the arguments bundle, so it is still there when the system recreates
     * the fragment and onCreate reads it back.
     */
    public static FullScreenFragment newInstance(int itemPosition) {

        FullScreenFragment fragment = new FullScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SELECTED_IMAGE_POSITION, itemPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialHeader must run before instantiateItem: it assigns mContext, which
        // setBlindingData, the Glide calls and every click listener depend on.
        View rootView = inflater.inflate(R.layout.lay_store, container, false);

        initialHeader(getActivity());
        instantiateItem(rootView);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, mItemPosition stays 0 and mURL stays null until a permission method
        // sets it.
        Bundle data = getArguments();
        if (data != null) {
            mItemPosition = data.getInt(SELECTED_IMAGE_POSITION, 0);
            mURL = getUrlFromData(mItemPosition);
        }

        // The toolbar belongs to the host activity's layout, so it can be found here, before this
        // fragment's own view exists.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        wallpaperManager = WallpaperManager.getInstance(getActivity());
        // getSupportActionBar can return null, so the title and up-button setup is skipped in that
        // case.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Stores the context for later use, prepares the interstitial ad and the loader options, and
     * decides whether to show the one-time rating prompt.
     */
    public void initialHeader(Context context) {
        mContext = context;
        try {
            wallpaperManager = WallpaperManager.getInstance(mContext);
            // The interstitial starts loading now, so it may be ready by the time a download or
            // crop finishes; callers check isLoaded before showing it.
            mInterstitialAd = new InterstitialAd(mContext);
            mInterstitialAd.setAdUnitId(mContext.getString(R.string.ads_unit_id_interstitial));

            requestNewInterstitial();


            // Decodes stretched to the exact target size in full 32-bit colour, honours EXIF
            // orientation, and caches both in memory and on disk.
            options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();

            // count_rate_app is increased after each saved file in onPostExecute; for example,
            // after the third save the next screen sees 3 and prompts. display_rate_app is written
            // before the dialog shows, so the prompt appears only once. A non-numeric count throws
            // and is swallowed, which skips only the prompt, because the ad and options are
            // already set by then.
            int CountRate = Integer.parseInt(Utils.GetDataInPreferences(mContext, "count_rate_app", "0"));

            if (CountRate >= 3 && Utils.GetDataInPreferences(mContext, "display_rate_app", null) == null) {
                Utils.saveDataIntoPreferences(mContext, "display_rate_app", "true");
                showRatingDialog();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Finds every view in the inflated layout, tags the buttons with the position, fills the views
     * for that photo and wires scrolling and click handling.
     */
    public void instantiateItem(View view) {
        mImageView = (AdjustableImageView) view.findViewById(R.id.image);
        mImgFavorite = (Button) view.findViewById(R.id.img_favorite);
        mAnchorempty = (ImageView) view.findViewById(R.id.anchorempty);
        mName = (TextView) view.findViewById(R.id.txtTitle);
        mDownload = (TextView) view.findViewById(R.id.txtDownload);
        mViewImage = (TextView) view.findViewById(R.id.txtViewImage);

        mMember = (ImageView) view.findViewById(R.id.imgMember);
        mLink = (TextView) view.findViewById(R.id.txtLink);
        mCCommon = (ImageView) view.findViewById(R.id.txtCC);
        btnSetWallpaper = (Button) view.findViewById(R.id.btnSetWallpaper);
        btnDownload = (Button) view.findViewById(R.id.btnDownload);

        layTag = (FlowLayout) view.findViewById(R.id.layTag);
        mTxtTag = (TextView) view.findViewById(R.id.txtTag);

        layCC = (LinearLayout) view.findViewById(R.id.layCC);
        layLegal = (LinearLayout) view.findViewById(R.id.layLegal);

        laySuggest = (RelativeLayout) view.findViewById(R.id.laySuggest);

        btnMore = (Button) view.findViewById(R.id.btnMore);
        imgSuggest1 = (ImageView) view.findViewById(R.id.imgSuggest1);
        imgSuggest2 = (ImageView) view.findViewById(R.id.imgSuggest2);
        imgSuggest3 = (ImageView) view.findViewById(R.id.imgSuggest3);
        imgSuggest4 = (ImageView) view.findViewById(R.id.imgSuggest4);
        imgSuggest5 = (ImageView) view.findViewById(R.id.imgSuggest5);
        imgSuggest6 = (ImageView) view.findViewById(R.id.imgSuggest6);
        mHsSuggest = (HorizontalScrollView) view.findViewById(R.id.hsSuggest);


        // The favourite listener reads the position back from this tag rather than from the field.
        mImgFavorite.setTag(mItemPosition);
        mImageView.setTagOptional(mItemPosition);
        btnSetWallpaper.setTag(mItemPosition);
        btnDownload.setTag(mItemPosition);

        mScrollView = (NestedScrollView) view.findViewById(R.id.scroll);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Parallax effect: the image moves down by half the scroll distance, so scrollY
                // 200 gives a 100 px translation, with integer division dropping halves.
                ViewHelper.setTranslationY(mImageView, scrollY / 2);

                // Without an action bar the image still gets the parallax, but the toolbar is left
                // alone.
                if (actionBar == null)
                    return;

                // Scrolling down hides the toolbar; scrolling up, or a change with equal Y, shows
                // it again.
                if (scrollY > oldScrollY)
                    hideToolbar();
                else
                    showToolbar();
            }
        });


        // Opens the public-domain licence page in a browser; it returns false, so the touch is not
        // consumed.
        mCCommon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://creativecommons.org/publicdomain/zero/1.0/deed.en"));
                mContext.startActivity(browserIntent);
                return false;
            }
        });

        // Binding failures are swallowed here so that the click listeners below are still
        // attached.
        try {
            setBlindingData(mItemPosition);
            callApiSetCountViewImage(mItemPosition);
        } catch (Exception e) {
        }

        mImgFavorite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by asking the preference store whether the photo is already a favourite:
                // the label is switched first, then the photo is removed from or added to the
                // store.
                int item = (int) v.getTag();
                PhotoDetail photo = PhotoModel.photo.get(item);

                boolean check = SharedPreferencesUtil.isStoreFavorite(mContext, photo);

                if (check) {
                    setImageUnFavorite((Button) v);
                    SharedPreferencesUtil.removeFavorite(mContext, photo);
                } else {
                    setImageFavorite((Button) v);
                    SharedPreferencesUtil.addFavorite(mContext, photo);
                }
            }
        });

        // Tapping the photo opens the full preview, which also counts a view.
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPreviewImage();
            }
        });

        btnSetWallpaper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the choice between cropping (which downloads first) and a direct preview.
                showSetWallPapersDialog();
            }
        });

        btnDownload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the permission check, which reruns itself after a grant.
                grantDownloadPermission();
            }
        });

    }

    /**
     * Each preview reports a view to the server and passes the URL and the position, the position
     * as a string, to PreviewActivity.
     */
    private void gotoPreviewImage() {
        callApiSetCountViewImage(mItemPosition);
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("asset_part", mURL);
        intent.putExtra("item_position", "" + mItemPosition);
        mContext.startActivity(intent);
    }

    /**
     * Posted by hideToolbar and cancelled by showToolbar, so at most one delayed hide is pending.
     */
    private Runnable hideActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            actionBar.hide();
        }
    };

    /**
     * Slides the toolbar up by its own height with an accelerating curve.
     */
    public void hideToolbar() {
        mToolbar.animate().translationY(-mToolbar.getHeight()).setInterpolator(new AccelerateInterpolator(2));
        // The action bar is hidden only after 500 ms, once the slide-up animation has had time to
        // play; one hide at a time is pending.
        mToolbar.removeCallbacks(hideActionBarRunnable);
        mToolbar.postDelayed(hideActionBarRunnable, 500);

    }

    /**
     * Slides the toolbar back to its resting position with a decelerating curve and shows the
     * action bar at once.
     */
    public void showToolbar() {
        mToolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
        // A hide still pending from a scroll down must not undo this show.
        mToolbar.removeCallbacks(hideActionBarRunnable);
        actionBar.show();
    }

    /**
     * Loads a native ad, and when it arrives inflates an ad row into nativeAdContainer, filling in
     * the text, the icon and the ad-choices badge.
     */
    private void facebookAdLoader() {
        nativeAd = new NativeAd(getActivity(), getString(R.string.ad_unit_id_facebook));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load callback for an ad object that nativeAd no longer points to, for
                // example after a newer load replaced it.
                if (ad != nativeAd) {
                    return;
                }

                try {
                    // Building views needs getActivity, which is null once the fragment is
                    // detached, so a late callback does nothing.
                    if (isAdded()) {
                        // Create native UI using the ad metadata.
                        LayoutInflater inflater = LayoutInflater.from(getActivity());

                        adView = (LinearLayout) inflater.inflate(R.layout.lay_facebook_ad, nativeAdContainer, false);
                        nativeAdContainer.addView(adView);

                        ImageView adIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
                        TextView adTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                        TextView adBody = (TextView) adView.findViewById(R.id.native_ad_body);
                        Button adCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

                        RelativeLayout lay_ad = (RelativeLayout) adView.findViewById(R.id.lay_ad);

                        adCallToAction.setText(nativeAd.getAdCallToAction());
                        adTitle.setText(nativeAd.getAdTitle());
                        adBody.setText(nativeAd.getAdBody());

                        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIcon);

                        // Add adChoices icon
                        if (adChoicesView == null) {
                            adChoicesView = new AdChoicesView(getActivity(), nativeAd, true);
                            adChoicesView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_facebook_ad));
                            lay_ad.addView(adChoicesView, 1);
                        }

                        // Makes the inflated row respond as the ad's clickable area.
                        nativeAd.registerViewForInteraction(adView);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();

    }

    /**
     * When the given path is missing, creates the app's picture folder at the root of external
     * storage; mkdirs also creates any missing parent folders.
     */
    private void createDirectory(File filepath) {
        if (!filepath.exists()) {
            new File(Environment.getExternalStorageDirectory() + "/WallpapersHDPlus").mkdirs();
        }
    }

    private void callApiSetCountDownloadImage(int selectedPos) {
        // Reports a download for the photo's _id without waiting; the callback ignores both the
        // result and the error.
        PhotoAPI.setCountDownloadPhoto(getIdName(selectedPos), new PhotoCore.ResultCallback<ResponseModel>() {
            @Override
            public void onComplete(ResponseModel result, String error) {

            }
        });
    }

    private void callApiSetCountViewImage(int selectedPos) {
        // Reports a view for the photo's _id; the callback ignores the result.
        PhotoAPI.setCountViewPhoto(getIdName(selectedPos), new PhotoCore.ResultCallback<ResponseModel>() {
            @Override
            public void onComplete(ResponseModel result, String error) {

            }
        });
    }

    /**
     * Fetches the origin image into mImageView, replacing what Glide showed, while updating the
     * progress dialog the caller already opened. On success it switches to the processing dialog
     * and saves the bitmap in the background; on failure or cancel it offers a retry that calls
     * this method again.
     */
    private void downloadImageWithImageLoader() {
        ImageLoader.getInstance().handleSlowNetwork(true);
        ImageLoader.getInstance().displayImage(mURL, mImageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                dialogDimiss();
                showProgressRetryDialog();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                dialogDimiss();
                showProgressProcessDialog();
                new AsyncProcesstwallpaper().execute(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                dialogDimiss();
                showProgressRetryDialog();
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                // Reports bytes as they arrive, for example 250000 of 500000, and closes the
                // dialog at 500000 of 500000; onLoadingComplete then opens the processing dialog.
                materialDialog.setMaxProgress(total);
                materialDialog.setProgress(current);
                if (current == total) dialogDimiss();
            }
        });
    }

    public void showRatingDialog() {
        // The Rate button dismisses the dialog and opens the store listing; Not now only dismisses
        // it.
        materialDialog = new MaterialDialog.Builder(mContext)
                .title("WallpapersHDPlus")
                .content("Ready to give 5 star rating? and thank you for rating.")
                .positiveText(R.string.dg_rate)
                .negativeText(R.string.dg_not_rate)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        rateWithApplication();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    }
                })
                .show();
    }

    private void rateWithApplication() {
        try {
            // The market: scheme opens the store app; when no activity handles it, the same
            // listing is opened as a web page instead.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    private void requestNewInterstitial() {
        // Registers two devices as test devices, so ads sent to them are test ads; the built
        // request is kept in adRequest.
        adRequest = new AdRequest.Builder()
                .addTestDevice("55296BB3C6DE0254C9CA9358D36F7C12")
                .addTestDevice("C53543B62F1F8E2E847DBB3AC2196E58")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Returns "" on any failure, such as a position outside the list, so callers always get a
     * string.
     */
    private String getUrlFromData(int selectedPos) {
        String url = "";
        try {
            url = PhotoModel.photo.get(selectedPos).originURL;
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Unlike getUrlFromData, this throws on a bad position; the permission methods catch that and
     * close the dialog.
     */
    private String getFileNameFromData(int selectedPos) {
        return PhotoModel.photo.get(selectedPos)._id + ".jpg";
    }

    private String getIdName(int selectedPos) {
        return PhotoModel.photo.get(selectedPos)._id;
    }

    /**
     * Loads the full-HD image and the round author avatar with Glide, then sets the favourite
     * label, the licence rows, the name, counters, link and tags, and starts the related-photo
     * search. Any exception, such as a non-numeric count, skips every step after it, including the
     * search.
     */
    private void setBlindingData(int position) {
        try {
            PhotoDetail photo = PhotoModel.photo.get(position);

            Glide.with(mContext).load(photo.fullHDURL).fitCenter().
                    diskCacheStrategy(DiskCacheStrategy.RESULT).
                    placeholder(R.color.bg_card_back_color).into(mImageView);

            // A null user loads null, so the member placeholder icon is shown instead.
            Glide.with(mContext).
                    load(photo.user != null ? photo.user.userImageUrl : null).
                    centerCrop().
                    sizeMultiplier(1f).
                    placeholder(R.mipmap.ic_member).
                    transform(new CircleTransform(mContext)).
                    diskCacheStrategy(DiskCacheStrategy.RESULT).
                    into(mMember);

            mIdRef = photo._id;

            boolean check = SharedPreferencesUtil.isStoreFavorite(mContext, photo);

            if (check) setImageFavorite(mImgFavorite);
            else setImageUnFavorite(mImgFavorite);

            // isNice hides the Creative Commons row; all other photos show it.
            if (photo.isNice) layCC.setVisibility(View.GONE);
            else layCC.setVisibility(View.VISIBLE);

            // The legal row shows only for photos whose source id is one of three fixed values;
            // matches("public") requires the whole string to be exactly "public".
            if (photo.user != null && (photo.user.userIdRef.equals("pixabay") || photo.user.userIdRef.equals("flickr") || photo.user.userIdRef.matches("public")))
                layLegal.setVisibility(View.VISIBLE);
            else layLegal.setVisibility(View.GONE);

            if (photo.user != null)
                mName.setText(PhotoUtils.UppercaseFirstLetters(photo.user.userName));
            else mName.setText(R.string.text_anonymus);

            if (photo.download != null)
                mDownload.setText(Utils.numberConvertDecimalFormat(photo.download));
            else mDownload.setText("0");

            if (photo.view != null) {

                // When downloads exceed views, one and a half times the downloads is shown
                // instead: download "40" and view "10" give 40 + 20 = 60, and "41" gives 41 + 20 =
                // 61 because of integer division.
                if (photo.download != null && Integer.parseInt(photo.download) > Integer.parseInt(photo.view)) {
                    int view = Integer.parseInt(photo.download) + (Integer.parseInt(photo.download) / 2);

                    mViewImage.setText(Utils.numberConvertDecimalFormat("" + view));
                } else {
                    mViewImage.setText(Utils.numberConvertDecimalFormat(photo.view));
                }
            } else mViewImage.setText("0");

            if (photo.imagePageUrl != null) mLink.setText(photo.imagePageUrl);
            else mLink.setText("no link");

            loadTag(photo);

            // Picks one tag at random for the search; a photo with no tags makes nextInt(0) throw,
            // which the catch swallows, so no suggestions are requested.
            onPhotoItemUpdate = new OnPhotoItemUpdate();
            Random rand = new Random();
            mTxtSuggestion = photo.tags.get(rand.nextInt(photo.tags.size()));
            // Spaces in the tag are encoded as %20 before the search; results arrive in
            // OnPhotoItemUpdate.
            PhotoAPI.getListSearchPhoto(false, mTxtSuggestion.replace(" ", "%20"), 10, 1, onPhotoItemUpdate);

        } catch (Exception e) {
        }
    }

    /**
     * Adds a ghost button for each of the first ten tags; the loop still runs over later tags but
     * adds nothing for them.
     */
    private void loadTag(PhotoDetail photo) {
        try {

            for (int i = 0; i < photo.tags.size(); i++) {

                if (i < 10) {
                    FancyButton buttonTag = new FancyButton(mContext);
                    buttonTag.setText("#" + photo.tags.get(i));
                    buttonTag.setTextColor(ContextCompat.getColor(mContext, R.color.colorNavigation));
                    buttonTag.setGhost(true);

                    final String tag = photo.tags.get(i);

                    buttonTag.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Searches for the raw tag and then finishes the host activity, so
                            // back does not return to this photo.
                            Intent intent = new Intent().setClass(mContext, SearchResultActivity.class);
                            intent.putExtra(mContext.getString(R.string.intent_keyword), tag);
                            mContext.startActivity(intent);

                            ((Activity) mContext).finish();
                        }
                    });


                    layTag.addView(buttonTag);

                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Favourite and unfavourite share the same background and colour; only the label changes, and
     * it names the next action, so a stored favourite reads "UnFavorite".
     */
    public void setImageFavorite(Button favorite) {
        favorite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_white_with_round));
        favorite.setTextColor(ContextCompat.getColor(mContext, R.color.olx_white));
        favorite.setText("UnFavorite");
    }

    public void setImageUnFavorite(Button favorite) {
        favorite.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_white_with_round));
        favorite.setTextColor(ContextCompat.getColor(mContext, R.color.olx_white));
        favorite.setText("Favorite");
    }

    /**
     * Determinate download dialog whose maximum starts at 0 and is set by the progress listener;
     * it cannot be cancelled, so it stays until the download code closes it.
     */
    public void showProgressDeterminateDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title(R.string.text_dg_download)
                .content(R.string.text_dg_plase_wait)
                .contentGravity(GravityEnum.CENTER)
                .progress(false, 0, true)
                .cancelable(false)
                .show();
    }

    /**
     * Retry reopens the download dialog and downloads again with the same mURL, mFileName and
     * flags, so the original path (crop or plain download) is kept.
     */
    public void showProgressRetryDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title("Error")
                .content("Download fail please retry again.")
                .cancelable(false)
                .positiveText(R.string.txt_retry)
                .negativeText(R.string.txt_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialogDimiss();
                        showProgressDeterminateDialog();
                        downloadImageWithImageLoader();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialogDimiss();
                    }
                })
                .show();
    }

    /**
     * Same indeterminate "please wait" dialog as the two below, but with a caller-supplied title
     * resource.
     */
    public void showProgressDialog(int title) {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title(title)
                .content(R.string.text_dg_plase_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .show();
    }

    public void showProgressProcessDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title("Image Process")
                .content(R.string.text_dg_plase_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .show();
    }

    public void showProgressSetWallpaperDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title("Set Wallpaper")
                .content(R.string.text_dg_plase_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .show();
    }

    /**
     * The positive (crop) button runs the permission-checked download-and-crop path; the negative
     * button opens the preview directly without downloading.
     */
    public void showSetWallPapersDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title(R.string.txt_wallpaper)
                .content("Choose set as wallpaper")
                .positiveText(R.string.txt_crop)
                .negativeText(R.string.txt_set_wallpaper)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        grantSetCropWallpaperPermission();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        gotoPreviewImage();
                    }
                })
                .show();
    }

    /**
     * Remembers the saved file and closes the current dialog before continuing with preview or
     * crop.
     */
    private void setNowWallpaper(File file, int title) {
        mFile = file;
        dialogDimiss();
        startActivityImage();
    }

    /**
     * With isPrevieWallpaper set it opens the preview; otherwise it crops the remembered file.
     */
    private void startActivityImage() {
        if (isPrevieWallpaper)
            gotoPreviewImage();
        else
            startCropActivity(Uri.fromFile(mFile));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful crop results are handled; cancelled crops and other request codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
            }
        }
    }

    /**
     * Decodes the cropped file and applies it as wallpaper, showing the interstitial afterwards
     * whether setting succeeded or failed. A null bitmap, or any exception during decoding such as
     * a missing output URI, produces the failure toast.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        try {
            bitmap = getThumbnail(resultUri);
            if (bitmap != null) {
                // onActivityResult runs on the main thread, so runOnUiThread runs this at once and
                // setBitmap finishes before the outer finally recycles the bitmap; posting it for
                // later would hand a recycled bitmap to the wallpaper manager.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            wallpaperManager.setBitmap(bitmap);

                            Toast.makeText(mContext, "Success.", Toast.LENGTH_SHORT).show();

                        } catch (IOException ex) {
                            ex.printStackTrace();
                            Toast.makeText(mContext, "Set Wallpaper Fail please retry again.", Toast.LENGTH_SHORT).show();
                        } finally {
                            if (mInterstitialAd.isLoaded()) mInterstitialAd.show();
                        }
                    }
                });
            } else {
                Toast.makeText(mContext, "Set Wallpaper Fail please retry again.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exc) {
            Toast.makeText(mContext, "Set Wallpaper Fail please retry again.", Toast.LENGTH_SHORT).show();
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Decodes the whole image at full resolution in 32-bit colour without density scaling; the
     * stream is opened twice, and only the second one is decoded. decodeStream returns null for
     * data it cannot decode.
     */
    public Bitmap getThumbnail(Uri uri) throws IOException {
        InputStream is = getActivity().getContentResolver().openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = false;
        options.inScaled = false;
        is.close();
        is = getActivity().getContentResolver().openInputStream(uri);
        Bitmap input = BitmapFactory.decodeStream(is, null, options);
        is.close();
        return input;
    }

    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = "cacheImage.jpg";
        // The crop output always goes to the same cache file, which each crop overwrites; the crop
        // is started on the activity, which therefore receives the result.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        uCrop.start(getActivity());
    }

    /**
     * Saves crops as JPEG at quality 100 in the app colours, with the crop grid hidden and five
     * aspect-ratio choices.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);

        options.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        options.setActiveWidgetColor(ContextCompat.getColor(getActivity(), R.color.red_colorPrimary));
        options.setToolbarWidgetColor(ContextCompat.getColor(getActivity(), R.color.olx_white));

        // The first argument is the index selected by default, so 4 opens the cropper on the fifth
        // entry, "9:16".
        options.setAspectRatioOptions(4,
                new AspectRatio("1:1", 1, 1),
                new AspectRatio("3:4", 3, 4),
                new AspectRatio("SCREEN", 0, 0),
                new AspectRatio("3:2", 3, 2),
                new AspectRatio("9:16", 9, 16));

        options.setShowCropGrid(false);

        return uCrop.withOptions(options);
    }

    private void dialogDimiss() {
        // Does nothing when no dialog was created or it is already closed.
        if (materialDialog != null && materialDialog.isShowing()) materialDialog.dismiss();
    }

    /**
     * Has the media scanner add the saved file to MediaStore so it appears in the gallery (an
     * insert that names the file path in _data is refused by MediaStore since Android 10).
     */
    public void addImageToGallery(final Context context, final String mimetype, final File file) {
        // The MIME type is built as "image/" plus the argument, so "jpeg" gives "image/jpeg"; no
        // completion callback is passed.
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, new String[]{"image/" + mimetype}, null);
    }

    /**
     * Hides the section when there are no results, or when the only result is the photo already
     * shown; for example, two results including the current one leave it visible with one
     * thumbnail.
     */
    private void isShowPhotoSuggest(List<PhotoDetail> photo) {
        if (photo.size() > 0) {
            if (photo.size() == 1 && photo.get(0)._id.equals(mIdRef)) {

                laySuggest.setVisibility(View.GONE);

            } else {
                laySuggest.setVisibility(View.VISIBLE);
            }

        } else {
            laySuggest.setVisibility(View.GONE);
        }
    }

    /**
     * The More button appears only with more than five results, because six thumbnails can be
     * shown, and it routes its click to this fragment's onClick.
     */
    private void isShowPhotoMore(List<PhotoDetail> photo) {
        if (photo.size() > 5) {
            btnMore.setVisibility(View.VISIBLE);
            btnMore.setOnClickListener(this);

        } else {
            btnMore.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the current photo from the results and fills up to six thumbnail slots in order; for
     * example, ten results with the current one among them leave nine, six are shown and the rest
     * are reached through More. Slots without a result keep their visibility from the layout.
     */
    private void initialPhoto(final List<PhotoDetail> photo) {
        final List<PhotoDetail> result = new ArrayList<>();

        try {

            for (int i = 0; i < photo.size(); i++) {

                if (!photo.get(i)._id.equals(mIdRef))
                    result.add(photo.get(i));

            }

            for (int i = 0; i < result.size(); i++) {

                final int pos = i;

                if (i == 0) {
                    imgSuggest1.setVisibility(View.VISIBLE);

                    Glide.with(mContext).
                            load(result.get(i).previewURL).fitCenter().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.color.bg_card_back_color)
                            .into(imgSuggest1);

                    imgSuggest1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position passed is an index into result, so result replaces the
                            // shared list before the new StoreActivity starts and this host
                            // finishes.
                            PhotoModel.photo = result;

                            Intent i = new Intent(mContext, StoreActivity.class);
                            i.putExtra("item_position", "" + pos);
                            getActivity().startActivity(i);
                            getActivity().finish();
                        }
                    });
                }

                if (i == 1) {
                    imgSuggest2.setVisibility(View.VISIBLE);

                    Glide.with(mContext).
                            load(result.get(i).previewURL).fitCenter().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.color.bg_card_back_color)
                            .into(imgSuggest2);

                    imgSuggest2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoModel.photo = result;

                            Intent i = new Intent(mContext, StoreActivity.class);
                            i.putExtra("item_position", "" + pos);
                            getActivity().startActivity(i);
                            getActivity().finish();
                        }
                    });
                }

                if (i == 2) {
                    imgSuggest3.setVisibility(View.VISIBLE);

                    Glide.with(mContext).
                            load(result.get(i).previewURL).fitCenter().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.color.bg_card_back_color)
                            .into(imgSuggest3);

                    imgSuggest3.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoModel.photo = result;

                            Intent i = new Intent(mContext, StoreActivity.class);
                            i.putExtra("item_position", "" + pos);
                            getActivity().startActivity(i);
                            getActivity().finish();
                        }
                    });
                }

                if (i == 3) {
                    imgSuggest4.setVisibility(View.VISIBLE);

                    Glide.with(mContext).
                            load(result.get(i).previewURL).fitCenter().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.color.bg_card_back_color)
                            .into(imgSuggest4);

                    imgSuggest4.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoModel.photo = result;

                            Intent i = new Intent(mContext, StoreActivity.class);
                            i.putExtra("item_position", "" + pos);
                            getActivity().startActivity(i);
                            getActivity().finish();
                        }
                    });
                }

                if (i == 4) {
                    imgSuggest5.setVisibility(View.VISIBLE);

                    Glide.with(mContext).
                            load(result.get(i).previewURL).fitCenter().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.color.bg_card_back_color)
                            .into(imgSuggest5);

                    imgSuggest5.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoModel.photo = result;

                            Intent i = new Intent(mContext, StoreActivity.class);
                            i.putExtra("item_position", "" + pos);
                            getActivity().startActivity(i);
                            getActivity().finish();
                        }
                    });
                }

                if (i == 5) {
                    imgSuggest6.setVisibility(View.VISIBLE);

                    Glide.with(mContext).
                            load(result.get(i).previewURL).fitCenter().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.color.bg_card_back_color)
                            .into(imgSuggest6);

                    imgSuggest6.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoModel.photo = result;

                            Intent i = new Intent(mContext, StoreActivity.class);
                            i.putExtra("item_position", "" + pos);
                            getActivity().startActivity(i);
                            getActivity().finish();
                        }
                    });
                    // Stops after the sixth slot, since there are no more views to fill.
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnMore:
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                // Opens a search for the same random tag, with spaces encoded as in the suggestion
                // request.
                intent.putExtra(mContext.getString(R.string.intent_keyword), mTxtSuggestion.replace(" ", "%20"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onBackClick() {
        // The host reads this static flag when back is pressed.
        return isAdsShow;
    }

    /**
     * Saves the downloaded bitmap as a quality-100 JPEG named mFileName in the app folder, then in
     * onPostExecute adds it to the gallery and continues according to the wallpaper flags. The
     * file field carries the target path from the background step to the UI step.
     */
    private class AsyncProcesstwallpaper extends AsyncTask<Bitmap, Long, Bitmap> {
        File file;

        @Override
        protected Bitmap doInBackground(Bitmap... params) {

            try {

                File filepath = new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus");
                file = new File(filepath, mFileName);

                try {
                    // A file that cannot be opened is only logged, and the result is judged later
                    // by whether the file exists.
                    FileOutputStream out = new FileOutputStream(file);
                    params[0].compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute uses the file field instead.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap resultImage) {
            dialogDimiss();
            // Success is judged only by whether the file exists, so a file left by an earlier save
            // also counts.
            if (file.exists()) {
                addImageToGallery(mContext, "jpeg", file);

                // The crop path crops the saved file, the preview path goes through
                // setNowWallpaper, and a plain download shows the interstitial if it is loaded and
                // a toast.
                if (isSetWallpaper) {
                    startCropActivity(Uri.fromFile(file));
                } else if (isPrevieWallpaper) {
                    setNowWallpaper(file, R.string.txt_set_wallpaper);
                } else {
                    if (mInterstitialAd.isLoaded()) mInterstitialAd.show();

                    Toast.makeText(mContext, "Download Success.", Toast.LENGTH_SHORT).show();
                }

                try {
                    // Increments the counter read by initialHeader; a stored "2" becomes "3",
                    // which triggers the rating prompt on the next screen that checks it.
                    int CountRate = Integer.parseInt(Utils.GetDataInPreferences(mContext, "count_rate_app", "0")) + 1;
                    Utils.saveDataIntoPreferences(mContext, "count_rate_app", "" + CountRate);
                } catch (Exception e) {
                }

            } else {
                Toast.makeText(mContext, "Download Fail please retry again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Receives the tag search results; the error string is ignored, and a null list leaves the
     * suggestion views as they are.
     */
    private class OnPhotoItemUpdate implements PhotoCore.ListCallback<PhotoDetail> {

        @Override
        public void onComplete(List<PhotoDetail> list, String error) {
            if (list != null) {
                isShowPhotoSuggest(list);
                isShowPhotoMore(list);
                initialPhoto(list);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Frees Glide's in-memory cache; if getActivity is already null the exception is
            // ignored.
            Glide.get(getActivity()).clearMemory();
        } catch (Exception ignored) {
        }

    }

    /**
     * With both storage permissions, it reports a download, refreshes the URL and file name, and
     * either crops the already-saved file or downloads it first with isSetWallpaper set. Without
     * them it asks the host to request them, casting the context to StoreActivity outside the try.
     */
    @AfterPermissionGranted(SET_STOREAGE)
    private void grantSetCropWallpaperPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(mContext, perms)) {

            try {
                callApiSetCountDownloadImage(mItemPosition);
                mURL = getUrlFromData(mItemPosition);
                mFileName = getFileNameFromData(mItemPosition);

                File filepath = new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus");

                createDirectory(filepath);

                File file = new File(filepath, mFileName);
                // Cleared so that onPostExecute takes the crop branch rather than the preview
                // branch.
                isPrevieWallpaper = false;

                // A file already saved under this photo's _id is cropped directly, with no second
                // download.
                if (!file.exists()) {
                    isSetWallpaper = true;
                    dialogDimiss();
                    showProgressDeterminateDialog();
                    downloadImageWithImageLoader();
                } else {
                    startCropActivity(Uri.fromFile(file));
                }
            } catch (Exception e) {
                dialogDimiss();
            }

        } else {
            ((StoreActivity) mContext).grantSetWallpaperPermission();
        }
    }

    @AfterPermissionGranted(DOWNLOAD_STOREAGE)
    private void grantDownloadPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(mContext, perms)) {

            try {
                // The download is reported to the server before the image is fetched, so it counts
                // even if the fetch later fails.
                callApiSetCountDownloadImage(mItemPosition);

                mURL = getUrlFromData(mItemPosition);
                mFileName = getFileNameFromData(mItemPosition);

                File filepath = new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus");

                createDirectory(filepath);

                // Both flags are cleared, so onPostExecute only reports the download and shows the
                // interstitial.
                isPrevieWallpaper = false;
                isSetWallpaper = false;
                dialogDimiss();
                showProgressDeterminateDialog();
                downloadImageWithImageLoader();
            } catch (Exception e) {
                dialogDimiss();
            }

        } else {
            ((StoreActivity) mContext).grantDownloadPermission();
        }
    }
}
