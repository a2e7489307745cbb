/*
 * Shows one photo full screen and lets the user set the visible part of it as the wallpaper.
 * onCreate reads the image URL and list position from the launching intent, loads the image with
 * Glide into a pannable view that cannot zoom, and reports a view count. The controls appear once
 * the bitmap is ready. Tapping set wallpaper hides the controls, captures the window into the
 * shared bitmap field and hands it to a background task, whose onPostExecute restores the
 * controls, recycles the bitmap, bumps a success counter in preferences and shows an interstitial
 * ad if one is loaded. That counter decides whether initialiseImage shows a rating dialog.
 */
package com.belvilin.app.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.data.PhotoData;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.subscaleview.ImageSource;
import com.belvilin.app.subscaleview.SubsamplingScaleImageView;
import com.belvilin.app.utils.Utils;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class PreviewPortraitActivity extends Activity {
    private SubsamplingScaleImageView imageView;
    /**
     * bitmap holds the window capture that SetWallpaperPortraitNow writes as wallpaper; bitmapLan
     * is the source for SetWallpaperLandscapeNow. Both are recycled in onDestroy.
     */
    private Bitmap bitmap, bitmapLan;
    private RelativeLayout layHeader;
    private ProgressBar progressBar;
    private View laySet, layEvent;
    private LinearLayout layFull;
    private ImageView btnBack;
    private TextView btnSetWallpaper;
    private WallpaperManager wallpaperManager;
    private AdView mAdView;
    private ImageButton btnLook;
    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;

    private File file;
    private int mPos;
    /**
     * Tracks whether the controls are currently shown, so btnLook can toggle between hideView and
     * showView.
     */
    private boolean isShow = true;

    /**
     * Shared by the rating dialog and the progress dialog, so dialogDimiss closes whichever of the
     * two was built last.
     */
    private MaterialDialog materialDialog;
    /**
     * Kept so onDestroy can tell whether the wallpaper task is still running and will recycle
     * bitmap itself.
     */
    private AsyncTask<File, Long, Bitmap> setWallpaperTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_preview_portrait);
        btnBack = (ImageView) findViewById(R.id.btnBack);
        btnSetWallpaper = (TextView) findViewById(R.id.btnSetWallpaper);
        laySet = (View) findViewById(R.id.laySet);
        layEvent = (View) findViewById(R.id.layEvent);
        layFull = (LinearLayout) findViewById(R.id.layFull);
        layHeader = (RelativeLayout) findViewById(R.id.layHeader);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        wallpaperManager = WallpaperManager.getInstance(this);
        mAdView = (AdView) findViewById(R.id.adView);
        btnLook = (ImageButton) findViewById(R.id.btn_look);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_unit_id_interstitial));
        // This must run before initialiseImage, because onResourceReady reuses the adRequest built
        // here to load the banner.
        requestNewInterstitial();
        String img_url = "";
        Intent intent = getIntent();
        if (intent != null) {
            img_url = intent.getStringExtra("img_url");
            // The position arrives as a string and must be a decimal number, because parseInt
            // throws on null or non-numeric text. layFull sends it back in the same string form.
            mPos = Integer.parseInt(intent.getStringExtra("item_position"));
        }
        initialiseImage(img_url);
        // The view count is reported as soon as the screen opens, whether or not the image loads.
        callApiSetCountViewImage(mPos);
    }

    private void requestNewInterstitial() {
        adRequest = new AdRequest.Builder()
                .addTestDevice("55296BB3C6DE0254C9CA9358D36F7C12")
                .addTestDevice("C53543B62F1F8E2E847DBB3AC2196E58")
                .addTestDevice("B8B77E2F5B341FCB03AD4F854DB6F509")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * btnLook is left visible here so the user can bring the controls back.
     */
    private void hideView() {
        laySet.setVisibility(View.GONE);
        layFull.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        mAdView.setVisibility(View.GONE);

    }

    private void showView() {
        laySet.setVisibility(View.VISIBLE);
        layFull.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        mAdView.setVisibility(View.VISIBLE);
        btnLook.setVisibility(View.VISIBLE);
    }

    /**
     * Besides loading the image, this wires every button and may show the rating dialog. It
     * therefore runs once per onCreate.
     */
    private void initialiseImage(String url_Key) {
        imageView = (SubsamplingScaleImageView) findViewById(R.id.imageView);
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(url_Key)
                .asBitmap()
                .encoder(new BitmapEncoder(Bitmap.CompressFormat.PNG, 100))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling.
                        // The progress bar stays visible because only onResourceReady hides it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The header, banner and controls only appear after the bitmap has
                        // arrived, so set wallpaper cannot be tapped before there is an image to
                        // capture.
                        progressBar.setVisibility(View.GONE);
                        layHeader.setVisibility(View.VISIBLE);
                        mAdView.loadAd(adRequest);
                        imageView.setImage(ImageSource.bitmap(resource));
                        // Center crop fills the screen, zoom is off and pan is on. The user can
                        // only slide the image to choose which part fills the screen, and that
                        // part is what the capture takes.
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        imageView.resetScaleAndCenter();
                        imageView.setZoomEnabled(false);
                        imageView.setPanEnabled(true);
                        showView();
                        // Returning false lets Glide still deliver the bitmap to the target given
                        // in into().
                        return false;
                    }
                }).into(imageView);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    hideView();
                    isShow = false;
                } else {
                    showView();
                    isShow = true;
                }
            }
        });
        btnSetWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download count is reported on every tap, before the outcome of setting the
                // wallpaper is known.
                callApiSetCountDownloadImage(mPos);
                layHeader.setVisibility(View.GONE);
                mAdView.setVisibility(View.GONE);
                btnLook.setVisibility(View.GONE);
                // All overlays are hidden before the capture so that GONE views are not drawn into
                // it and the capture holds only the image.
                hideView();

                showProgressSetWallpaperDialog();
                // Create bitmap screen capture
                View v1 = PreviewPortraitActivity.this.getWindow().getDecorView().getRootView();
                // The drawing cache is copied into bitmap before caching is switched off again.
                v1.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);
                // setVisibility(GONE) just above makes isShown return false, so the task starts.
                // The else branch restores the controls and reports failure.
                if (!layHeader.isShown()) {
                    setWallpaperTask = new SetWallpaperPortraitNow().execute();
                } else {
                    dialogDimiss();
                    layHeader.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.VISIBLE);
                    showView();
                    Toast.makeText(PreviewPortraitActivity.this, "Set Wallpaper fail. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        layFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PreviewPortraitActivity.this, StoreActivity.class);
                // The position is sent as a string, matching how onCreate parses item_position.
                i.putExtra("item_position", mPos + "");
                startActivity(i);
            }
        });

        //show dialog rate
        int count_rate = Integer.parseInt(Utils.GetDataInPreferences(this, "count_rate_app", "0"));
        if (count_rate >= 3) {
            boolean isDisplay = null != Utils.GetDataInPreferences(this, "display_rate_app", null);
            if (!isDisplay) {
                // The flag is written before the dialog shows, so later openings skip it for as
                // long as the preference stays stored.
                Utils.saveDataIntoPreferences(this,"display_rate_app", "true");
                showRatingDialog();
            }
        }
    }

    public void showRatingDialog() {
        materialDialog = new MaterialDialog.Builder(this)
                .title("WallpapersHDPlus")
                .content("Ready to give 5 star rating? and thank you for rating.")
                .positiveText(R.string.dg_rate)
                .negativeText(R.string.dg_not_rate)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        // The dialog is dismissed before leaving for the store so it is not left
                        // showing behind the new activity.
                        rateWithApplication();

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }
                })
                .show();
    }

    private void rateWithApplication() {
        try {
            // The market scheme opens the store app. If no activity handles it, the catch opens
            // the same listing through the web URL instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void callApiSetCountViewImage(int pGallery) {
        // The response and error are not used. The call only reports the view.
        PhotoAPI.setCountViewPhoto(getIdName(pGallery), new PhotoCore.ResultCallback<ResponseModel>() {

                    @Override
                    public void onComplete(ResponseModel responseModel, String error) {

                    }
                }
        );
    }

    private void callApiSetCountDownloadImage(int pGallery) {
        PhotoAPI.setCountDownloadPhoto(getIdName(pGallery), new PhotoCore.ResultCallback<ResponseModel>() {

                    @Override
                    public void onComplete(ResponseModel responseModel, String error) {

                    }
                }
        );
    }

    /**
     * Maps a list position to the photo id.
     */
    private String getIdName(int pos) {
        // pos must be a valid index into PhotoData's item list, or get throws.
        return PhotoData.getInstance().getItem().get(pos)._id;
    }


    @Override
    protected void onDestroy() {
        // Bitmaps may already be recycled by onPostExecute; calling recycle again on a recycled
        // bitmap has no effect. While the wallpaper task runs, its onPostExecute recycles bitmap.
        super.onDestroy();
        if (bitmap != null && (setWallpaperTask == null || setWallpaperTask.getStatus() == AsyncTask.Status.FINISHED))
            bitmap.recycle();
        // bitmapLan is recycled without a task check because only the portrait task's state is
        // tracked.
        if (bitmapLan != null)
            bitmapLan.recycle();
    }

    private class SetWallpaperPortraitNow extends AsyncTask<File, Long, Bitmap> {
        /**
         * An IOException from setBitmap is stored here instead of thrown, because doInBackground
         * cannot report it to the UI. onPostExecute rethrows it on the main thread to choose the
         * failure toast.
         */
        private IOException error;

        @Override
        protected Bitmap doInBackground(File... k) {
            try {
                if (bitmap != null) {

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    int screenHeight = metrics.heightPixels;
                    int screenWidth = metrics.widthPixels;
                    // Offset steps of 1 and a desired size equal to the screen match the wallpaper
                    // to the full-screen capture.
                    wallpaperManager.setWallpaperOffsetSteps(1f, 1f);
                    wallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
                    wallpaperManager.setBitmap(bitmap);

                }
            } catch (IOException e) {
                e.printStackTrace();
                error = e;
            }
            // The result is always null. onPostExecute relies only on the error field and the
            // shared bitmap.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The progress dialog is closed first, so it disappears whichever branch follows.
            dialogDimiss();

            try {
                layHeader.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                showView();
                // bitmap is recycled on both success and failure. onDestroy checks the task status
                // so it does not do this a second time while the task is still pending.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (error != null)
                    throw error;
                Toast.makeText(PreviewPortraitActivity.this, "Set Wallpaper Success.", Toast.LENGTH_SHORT).show();

                try {
                    // This inner try swallows a bad stored count, so a counter problem cannot turn
                    // a successful set into the failure toast.
                    int count_rate = Integer.parseInt(Utils.GetDataInPreferences(PreviewPortraitActivity.this, "count_rate_app", "0"));
                    count_rate += 1;
                    Utils.saveDataIntoPreferences(PreviewPortraitActivity.this, "count_rate_app", count_rate + "");
                } catch (Exception ex) {
                }
            } catch (Exception e) {
                Toast.makeText(PreviewPortraitActivity.this, "Set Wallpaper fail. Please try again.", Toast.LENGTH_SHORT).show();
            } finally {
                //show ads interstitial set wallpaper
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }
    }

    private class SetWallpaperLandscapeNow extends AsyncTask<File, Long, Bitmap> {
        @Override
        protected Bitmap doInBackground(File... k) {
            try {
                if (bitmapLan != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    int screenHeight = metrics.heightPixels;
                    int screenWidth = metrics.widthPixels;
                    wallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
                    wallpaperManager.setBitmap(bitmapLan);

                }
            } catch (IOException e) {
                // The exception is only printed and not stored, so this task's onPostExecute does
                // not know about it and shows the success toast unless one of its own steps
                // throws.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            dialogDimiss();
            try {
                layHeader.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                showView();
                if (bitmapLan != null) {
                    bitmapLan.recycle();
                }
                Toast.makeText(PreviewPortraitActivity.this, "Set Wallpaper Success.", Toast.LENGTH_SHORT).show();

                try {
                    int count_rate = Integer.parseInt(Utils.GetDataInPreferences(PreviewPortraitActivity.this, "count_rate_app", "0"));
                    count_rate += 1;
                    Utils.saveDataIntoPreferences(PreviewPortraitActivity.this, "count_rate_app", count_rate + "");
                } catch (Exception ex) {
                }
            } catch (Exception e) {
                // This is reached only through an exception raised inside onPostExecute itself.
                Toast.makeText(PreviewPortraitActivity.this, "Set Wallpaper fail. Please try again.", Toast.LENGTH_SHORT).show();
            } finally {
                //show ads interstitial set wallpaper
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }

    }

    /**
     * Because the dialog is not cancelable, it stays up until dialogDimiss is called from the task
     * or from the failure branch of the click handler.
     */
    public void showProgressSetWallpaperDialog() {
        materialDialog = new MaterialDialog.Builder(this)
                .title("Set Wallpaper")
                .content(R.string.text_dg_plase_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .show();
    }

    private void dialogDimiss() {
        // The isShowing check makes repeated calls harmless, as happens when both a task and a
        // click path try to close the dialog.
        if (materialDialog != null && materialDialog.isShowing())
            materialDialog.dismiss();
    }
}
