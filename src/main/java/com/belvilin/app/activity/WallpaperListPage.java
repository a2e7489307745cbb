/*
 * Shows a grid of wallpaper thumbnails and opens a detail screen for the tapped one. onCreate
 * loads a banner ad and copies each entry's source link from the shared ListWallpaperDetailData
 * list into mStrings. It then hands that array to a WallpaperDetailAdapter that backs the grid.
 * The options menu links to a store rating page and to the settings screen. onDestroy releases the
 * ad view and the adapter's image loader, and both back paths end in finish().
 */
package com.belvilin.app.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belvilin.app.view.WallpaperDetailAdapter;
import com.belvilin.app.xml.data.ListWallpaperDetailData;

public class WallpaperListPage extends Activity {

	private GridView gridview;
	private String[] mStrings;
	private WallpaperDetailAdapter wallpaperDetailAdapter;
	/**
	 * Used as both item id and order in onCreateOptionsMenu; RATEAPP holds the same value, so the
	 * handler tells the two items apart by title, not id.
	 */
	private static final int SETTING = 0;
	private static final int RATEAPP = 0;
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_wallpaper_list);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		gridview = (GridView) findViewById(R.id.grd_morePhoto);
		// Starts as an empty array so the adapter still gets a non-null array when the shared list
		// is null, empty or throws while being read.
		mStrings = new String[] {};

		// get intent data
		Intent intent = getIntent();

		ActionBar actionBar = getActionBar();
		// The title changes only when the caller put a "catagoriesName" extra; otherwise the
		// action bar keeps its default title.
		if (intent.getStringExtra("catagoriesName") != null) {
			actionBar.setTitle(intent.getStringExtra("catagoriesName"));
		}

		try {

			if (ListWallpaperDetailData.getData() != null
					&& ListWallpaperDetailData.getData().size() > 0) {
				// Sized to the shared list so grid position i maps to list entry i; an exception
				// partway through is logged and leaves the remaining slots null.
				mStrings = new String[ListWallpaperDetailData.getData().size()];
				for (int nList = 0; nList < ListWallpaperDetailData.getData()
						.size(); nList++) {

					mStrings[nList] = ListWallpaperDetailData
							.getData().get(nList).getSourceLink();
				}
			}
		} catch (Exception ex) {
			Log.i("ERROR_GetMorePicture ", ex.toString());
		}

		// set adapter for gridview
		wallpaperDetailAdapter = new WallpaperDetailAdapter(this, mStrings);
		// The adapter is built even for an empty array so onBackPressed and onDestroy have it; the
		// grid is given it only when there is at least one link.
		if (mStrings != null && mStrings.length > 0) {
			gridview.setAdapter(wallpaperDetailAdapter);
		} else {
			gridview.setAdapter(null);
		}
		// check event for gridview
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				Intent i = new Intent(WallpaperListPage.this,
						WallpaperListDetailPage.class);

				// Sends the grid index as a string, e.g. position 3 becomes "3"; that index
				// follows the order of ListWallpaperDetailData because mStrings was filled in that
				// order.
				i.putExtra("pictureId", position + "");

				startActivity(i);

			}
		});

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuItem mi = menu.add(1, RATEAPP, RATEAPP, "rateapp");
		mi.setIcon(R.drawable.rate);
		mi.setTitle("Rate App");

		MenuItem mi2 = menu.add(1, SETTING, SETTING, "setting");
		mi2.setIcon(R.drawable.setting);
		mi2.setTitle("Setting");

		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Matched on title text, so these strings must stay the same as the titles set in
		// onCreateOptionsMenu.
		if (item.getTitle().toString().equals("Rate App")) {
			String appPackageName = getPackageName();
			Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
			Intent intent = new Intent(Intent.ACTION_VIEW,
					marketUri);
			// Tries the market scheme first; if no activity can handle it, the same package id is
			// opened as a web store address instead.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
			}
		} else if (item.getTitle().toString().equals("Setting")) {
			Intent intent = new Intent(this, SettingPage.class);
			startActivity(intent);
		}
		return true;
	}

	protected void onResume() {
		super.onResume();

	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		// The adapter is created in onCreate; its image loader is stopped only when one is
		// present.
		if (wallpaperDetailAdapter.imgLoader != null) {
			wallpaperDetailAdapter.imgLoader.stop();
		}
		// Runs pending finalizers and requests a collection before the activity itself is
		// released.
		System.runFinalization();
		System.gc();
		super.onDestroy();
	}

	public void onBackPressed() {

		try {
			// Any exception from refreshing the adapter is ignored so that finish() is still
			// reached.
			if (wallpaperDetailAdapter != null) {
				wallpaperDetailAdapter.notifyDataSetChanged();
			}
		} catch (Exception ex) {
		}
		finish();
	}

	/**
	 * Public with a View parameter so that a click handler can route to the same back behaviour.
	 */
	public void BackPressed(View v) {
		onBackPressed();
	}

}
