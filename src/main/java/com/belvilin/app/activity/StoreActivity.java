/*
 * Hosts FullScreenFragment for the photo at the index parsed from the "item_position" extra. On
 * first creation it adds a new fragment to R.id.container; after recreation it takes the fragment
 * that the fragment manager restored. Either way, mFragment refers to the fragment shown. Storage
 * permission requests go through EasyPermissions with the fragment's request codes. Permission
 * results, activity results and back presses are all passed to that fragment.
 */
package com.belvilin.app.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.belvilin.app.fragment.FullScreenFragment;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Detail page of the photo at "item_position" in PhotoModel.photo, shown by FullScreenFragment
 * under this activity's toolbar.
 */
public class StoreActivity extends AppCompatActivity {

    /**
     * Both storage permissions are requested together, for setting a wallpaper and for downloading
     * alike.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private FullScreenFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first: the fragment takes this activity's toolbar in its onCreate.
        setContentView(R.layout.act_store);
        // Adding a fragment only when there is no saved state avoids a second copy stacking on top
        // of the restored one.
        if (savedInstanceState == null) {
            int position = Integer.parseInt(getIntent().getStringExtra("item_position"));
            mFragment = FullScreenFragment.newInstance(position);
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).commit();
        } else {
            mFragment = (FullScreenFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    public void grantSetWallpaperPermission() {
        // SET_STOREAGE and DOWNLOAD_STOREAGE let the fragment tell the two requests apart when the
        // result comes back.
        EasyPermissions.requestPermissions(this, getString(R.string.txt_set_wallpaper),
                FullScreenFragment.SET_STOREAGE, STORAGE);
    }

    public void grantDownloadPermission() {
        EasyPermissions.requestPermissions(this, getString(R.string.text_dg_download),
                FullScreenFragment.DOWNLOAD_STOREAGE, STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment is passed as a receiver, so EasyPermissions delivers the outcome to it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this, mFragment);
    }

    /**
     * The crop screen is started from this activity, so its result is handed to the fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the same path as back, so the fragment gets its chance to handle
            // it first.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when onBackClick returns false, meaning the fragment did not
        // handle the press.
        if (!mFragment.onBackClick()) {
            super.onBackPressed();
        }
    }
}
