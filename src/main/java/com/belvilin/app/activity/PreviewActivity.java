/*
 * Shows one chosen wallpaper full-screen and sets it as the device wallpaper. onCreate reads the
 * image path and list position from the intent, starts loading an interstitial ad and hands the
 * path to initialiseImage. That method loads the image with Glide into a pannable, non-zoomable
 * view and wires the buttons. Tapping set reports a download for the photo at that position,
 * captures the visible screen into the bitmap field and runs SetWallpaperNow off the UI thread.
 * Its onPostExecute then restores the buttons, recycles the bitmap, reports the outcome and shows
 * the ad if one has loaded.
 */
package com.belvilin.app.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.data.PhotoModel;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.subscaleview.ImageSource;
import com.belvilin.app.subscaleview.SubsamplingScaleImageView;
import com.belvilin.app.utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Preview Image Activity
 * show bigger preview of image which user selects
 */
public class PreviewActivity extends Activity {

    private ImageView btnBack;
    private TextView btnSetWallpaper;
    private Bitmap bitmap;
    private SubsamplingScaleImageView imageView;
    private RelativeLayout laySet;

    private WallpaperManager wallpaperManager;
    private MaterialDialog materialDialog;
    private SetWallpaperNow setWallpaperNow;

    private LinearLayout progressBar;

    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    private File file;
    private int mPos;
    private TextView btnCloseOnboard;
    private FrameLayout layOnboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_preview);

        btnBack = (ImageView) findViewById(R.id.btnBack);
        btnSetWallpaper = (TextView) findViewById(R.id.btnSetWallpaper);
        laySet = (RelativeLayout) findViewById(R.id.laySet);
        wallpaperManager = WallpaperManager.getInstance(this);
        progressBar = (LinearLayout) findViewById(R.id.progressBar);
        layOnboard = (FrameLayout) findViewById(R.id.layOnboard);
        btnCloseOnboard = (TextView) findViewById(R.id.btnCloseOnboard);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_unit_id_interstitial));

        // Create ad request.
        requestNewInterstitial();

        String assetPart = "";
        Intent intent = getIntent();
        if (intent != null) {
            assetPart = intent.getStringExtra("asset_part");
            // item_position arrives as a string and must hold a decimal int; a missing or
            // non-numeric extra makes parseInt throw NumberFormatException.
            mPos = Integer.parseInt(intent.getStringExtra("item_position"));
        }

        initialiseImage(assetPart);

        setShowStatusBar();
    }

    private void setShowStatusBar() {
        // On API 19 and above, FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen
        // decorations, so the image extends under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Loading starts here in onCreate, so the interstitial may be ready by the time a wallpaper is
     * set; the listed devices receive test ads.
     */
    private void requestNewInterstitial() {
        adRequest = new AdRequest.Builder()
                .addTestDevice("55296BB3C6DE0254C9CA9358D36F7C12")
                .addTestDevice("C53543B62F1F8E2E847DBB3AC2196E58")
                .addTestDevice("B8B77E2F5B341FCB03AD4F854DB6F509")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    private void initialiseImage(String imagePath) {
        imageView = (SubsamplingScaleImageView) findViewById(R.id.imageView);
        progressBar.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(imagePath)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The set controls stay hidden until the image is ready, so a wallpaper
                        // cannot be set from an empty view.
                        progressBar.setVisibility(View.GONE);
                        laySet.setVisibility(View.VISIBLE);
                        btnSetWallpaper.setVisibility(View.VISIBLE);
                        imageView.setImage(ImageSource.bitmap(resource));
                        // Center crop with zoom off and pan on makes the image fill the screen at
                        // a fixed scale. The user drags to choose which part shows, and that
                        // visible part is what gets captured.
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        imageView.resetScaleAndCenter();
                        imageView.setZoomEnabled(false);
                        imageView.setPanEnabled(true);

                        // The onboarding overlay appears only the first time an image loads,
                        // because the preference stays null until this branch writes "true".
                        if(Utils.GetDataInPreferences(PreviewActivity.this, "display_onboarding", null) == null) {
                            Utils.saveDataIntoPreferences(PreviewActivity.this, "display_onboarding", "true");
                            showOnboarding();
                        }
                        return false;
                    }
                })
                .into(imageView);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSetWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download count is reported on every tap, and its empty callback ignores the
                // result, so the outcome of that call does not affect setting the wallpaper.
                callApiSetCountDownloadImage(mPos);

                // The controls are hidden before the screen capture below so they are not drawn
                // into the wallpaper image.
                laySet.setVisibility(View.GONE);
                btnSetWallpaper.setVisibility(View.GONE);
                showProgressSetWallpaperDialog();

                // The wallpaper is the root view as currently drawn, not the full downloaded
                // image. The copy is taken before the drawing cache is disabled again.
                View v1 = findViewById(android.R.id.content).getRootView();
                v1.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);

                setWallpaperNow = new SetWallpaperNow();
                setWallpaperNow.execute();
            }
        });

        btnCloseOnboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOnboarding();
            }
        });

        // Tapping anywhere on the overlay dismisses it, as does the close button.
        layOnboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideOnboarding();
            }
        });
    }

    private void hideOnboarding() {
        btnCloseOnboard.setVisibility(View.GONE);
        layOnboard.setVisibility(View.GONE);
    }

    private void showOnboarding() {
        btnCloseOnboard.setVisibility(View.VISIBLE);
        layOnboard.setVisibility(View.VISIBLE);
    }

    /**
     * Works on the captured bitmap field rather than its parameters; doInBackground always returns
     * null, and the outcome travels through the error field.
     */
    private class SetWallpaperNow extends AsyncTask<File, Long, Bitmap> {

        /**
         * Holds the IOException from doInBackground for onPostExecute. It stays null when setting
         * succeeded or no bitmap was present.
         */
        private IOException error;

        @Override
        protected Bitmap doInBackground(File... params) {
            try {
                if (bitmap != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    // The screen size in pixels is passed as the desired wallpaper dimensions
                    // after the bitmap is set.
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;

                    wallpaperManager.setBitmap(bitmap);
                    wallpaperManager.suggestDesiredDimensions(width, height);
                }
            } catch (IOException e) {
                // An IOException is logged and kept, so onPostExecute shows the failure message.
                e.printStackTrace();
                error = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            dialogDimiss();

            try {
                laySet.setVisibility(View.VISIBLE);
                btnSetWallpaper.setVisibility(View.VISIBLE);

                // The parameter bitmap shadows the field, so the captured screen bitmap is reached
                // through PreviewActivity.this. It is recycled whether setting succeeded or not.
                if (PreviewActivity.this.bitmap != null)
                    PreviewActivity.this.bitmap.recycle();
                // Rethrowing the stored error jumps to the outer catch, so the success message and
                // counter are skipped.
                if (error != null)
                    throw error;

                Toast.makeText(PreviewActivity.this, "Set Wallpaper Success.", Toast.LENGTH_SHORT).show();

                try {
                    // Each successful set increments count_rate_app, stored as a string: "4"
                    // becomes "5". A stored value that isn't a number is ignored and left
                    // unchanged.
                    int count = Integer.parseInt(Utils.GetDataInPreferences(PreviewActivity.this, "count_rate_app", "0"));
                    count++;

                    Utils.saveDataIntoPreferences(PreviewActivity.this, "count_rate_app", count + "");
                } catch (Exception e) {
                }
            } catch (Exception e) {
                Toast.makeText(PreviewActivity.this, "Set Wallpaper fail. Please try again.", Toast.LENGTH_SHORT).show();
            } finally {
                // The interstitial is shown after every attempt, successful or not, but only if it
                // has finished loading.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }
    }

    private void callApiSetCountDownloadImage(final int mPosClick) {
        PhotoAPI.setCountDownloadPhoto(getIdName(mPosClick), new PhotoCore.ResultCallback<ResponseModel>() {
            @Override
            public void onComplete(ResponseModel result, String message) {
            }
        });
    }

    /**
     * position must be a valid index into the shared PhotoModel.photo collection; the photo's _id
     * identifies it to the download counter.
     */
    private String getIdName(int position) {
        return PhotoModel.photo.get(position)._id;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The bitmap may already have been recycled in onPostExecute; recycling it twice has no
        // further effect. While the wallpaper task runs, its onPostExecute recycles the bitmap.
        if (bitmap != null && (setWallpaperNow == null || setWallpaperNow.getStatus() == AsyncTask.Status.FINISHED))
            bitmap.recycle();
    }

    /**
     * The dialog is not cancelable and stays until dialogDimiss runs from onPostExecute.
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

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    private void dialogDimiss() {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }
}
