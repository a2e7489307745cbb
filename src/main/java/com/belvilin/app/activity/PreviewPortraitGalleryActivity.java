/*
 * Pages through PhotoModel.photo, starting at the index parsed from the "item_position" extra. A
 * tap on a page opens StoreActivity with the current page index. The set button opens
 * CustomChoiceDialogFragment, and the mode picked there comes back through setwallpaperByType.
 * That draws the current page's drawable into a bitmap and hands it to a background task, which
 * sets the wallpaper and reports the result in a toast. The progress bar is hidden once a page
 * reports its image load as a success or a failure.
 */
package com.belvilin.app.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.belvilin.app.adapter.PaintingsLayoutsPagerAdapter;
import com.belvilin.app.callback.ISetwallpaperCallBack;
import com.belvilin.app.callback.ImageCallBackListener;
import com.belvilin.app.data.PhotoModel;
import com.belvilin.app.fragment.CustomChoiceDialogFragment;

import java.io.IOException;

/**
 * Swipes through PhotoModel.photo from "item_position". A tap on a page opens its detail, and the
 * set button sets the page shown as wallpaper, fixed or wide, as chosen in
 * CustomChoiceDialogFragment.
 */
public class PreviewPortraitGalleryActivity extends AppCompatActivity implements ImageCallBackListener,
        ISetwallpaperCallBack {

    private ViewPager viewPager;
    private PaintingsLayoutsPagerAdapter mAdapter;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gallery);
        progressBar = findViewById(R.id.progressBar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The activity is passed as the ImageCallBackListener, so each page reports its load
        // result and taps back here.
        mAdapter = new PaintingsLayoutsPagerAdapter(this, viewPager, PhotoModel.photo, this);
        viewPager.setAdapter(mAdapter);
        // The extra is a String holding a number, e.g. "4" opens the fifth photo; a missing or
        // non-numeric extra makes parseInt throw.
        viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("item_position")));

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen mode comes back through setwallpaperByType below.
                CustomChoiceDialogFragment.newInstance().show(getSupportFragmentManager(), "choice");
            }
        });
    }

    /**
     * Binds also come for the pages beside the one shown, so the page shown is read from the pager.
     */
    @Override
    public void onCurrentItem(int position) {
    }

    @Override
    public void success(String imagePath) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void fail() {
        progressBar.setVisibility(View.GONE);
        // The bar is hidden before the toast, so a failed page does not leave the spinner running.
        Toast.makeText(this, "Load image fail.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickItem() {
        Intent intent = new Intent(this, StoreActivity.class);
        // Sent as a String because StoreActivity reads it back with Integer.parseInt.
        intent.putExtra("item_position", "" + viewPager.getCurrentItem());
        startActivity(intent);
    }

    @Override
    public void setwallpaperByType(boolean isFixChecked) {
        Bitmap bitmap = currentBitmap();
        // currentBitmap gives null while the page image is not yet loaded; then only a toast is
        // shown and no task starts.
        if (bitmap == null) {
            Toast.makeText(this, "Set Wallpaper fail. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Setting the wallpaper does I/O, so it runs off the main thread; each press needs a new
        // task because an AsyncTask runs only once.
        new SetWallpaperTask(isFixChecked).execute(bitmap);
    }

    /**
     * The image of the page shown, drawn into a bitmap; null while it has not loaded.
     */
    private Bitmap currentBitmap() {
        // Looked up by the pager's current index, since binds also arrive for neighbouring pages;
        // a page without a holder gives null.
        PaintingsLayoutsPagerAdapter.ViewHolder holder = mAdapter.getViewHolder(viewPager.getCurrentItem());
        Drawable drawable = holder != null ? holder.image.getDrawable() : null;
        // A drawable with no intrinsic size cannot be rendered here, because createBitmap rejects
        // a zero or negative width or height.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // The bitmap takes the drawable's own size, e.g. a 1080×1920 image gives a 1080×1920
        // ARGB_8888 bitmap of about 8 MB.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        // Bounds cover the whole bitmap, so the image is drawn at full size, unscaled.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Fixed keeps the wallpaper still (one offset step), wide lets the launcher scroll it.
     */
    private class SetWallpaperTask extends AsyncTask<Bitmap, Void, Boolean> {
        /**
         * True for the fixed mode, false for the wide one.
         */
        private final boolean isFix;

        SetWallpaperTask(boolean isFix) {
            this.isFix = isFix;
        }

        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(PreviewPortraitGalleryActivity.this);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            try {
                if (isFix) {
                    // Only the fixed mode changes the offset steps; the wide mode leaves them as
                    // they are.
                    wallpaperManager.setWallpaperOffsetSteps(1f, 1f);
                }
                // The desired size is the screen's pixel size, e.g. 1080×1920, and is suggested
                // before the bitmap is set.
                wallpaperManager.suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
                // Only the first bitmap is used; setwallpaperByType passes exactly one.
                wallpaperManager.setBitmap(bitmaps[0]);
                return true;
            } catch (IOException e) {
                // An IOException gives false; other exceptions are not caught here.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean done) {
            // onPostExecute runs on the main thread, so the toast can be shown from here.
            Toast.makeText(PreviewPortraitGalleryActivity.this, done ? "Set Wallpaper Success."
                    : "Set Wallpaper fail. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
