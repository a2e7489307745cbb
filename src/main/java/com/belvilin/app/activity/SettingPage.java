/*
 * Settings screen that shows a banner ad, asks for confirmation before clearing the ImageLoader
 * caches, and opens the store listing so the user can rate the app. Cache clearing runs in a fixed
 * order. The Clear button shows a progress dialog and stores it in dialogDataLoading, then starts
 * ClearCacheDataLoading, whose onPostExecute dismisses that same dialog. The public handlers take
 * a View, which is the signature Android uses for onClick handlers declared in layouts.
 */
package com.belvilin.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Stack;

/**
* This is class where set all setting value of application
*
*/
public class SettingPage extends Activity {
	
	private TextView txtTotalCache;
	public ImageLoader imgLoader = ImageLoader.getInstance();
	private ProgressDialog dialogDataLoading;
	private AdView adView;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.lay_setting);
		
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
		txtTotalCache = (TextView) this.findViewById(R.id.txtClearCacheDetail);
		new File(Environment.getExternalStorageDirectory(),"IZoftWallpaperHD/FileCache");
		
		// The cache-size line stays hidden, so the screen never shows a size.
		txtTotalCache.setVisibility(View.GONE);
	}
	
	/**
	 * Event handler: when user press on "Clean Cache" button
	 * 
	 * @param v:
	 *            is view
	 */
	public void ClearCacheEventHandler(View v){
		OnCreateDialogForClearCacheEvent();	
	}
	
	/**
	 * Event handle: when user press on "Rate App" button
	 * 
	 * @param v
	 *            is view
	 */
	public void RateAppEventHandler(View v) {
		final String appPackageName = getPackageName();
		Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		try {
			// The market scheme is tried first; when no installed app handles it,
			// ActivityNotFoundException sends the user to the web store page instead.
			startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}
	
	/**
	 * Sums the size of all files below a directory
	 * 
	 * @param dir
	 *            - directory
	 */
	private static long dirSize(File dir) {
		long result = 0;
		// An explicit stack takes the place of recursion: directories are pushed to be expanded
		// later and file sizes are added at once, so a deep tree cannot overflow the call stack.
		// Every directory must be listable, because listFiles() returns null otherwise.
		Stack<File> dirlist = new Stack<File>();
		dirlist.clear();
		dirlist.push(dir);
		while (!dirlist.isEmpty()) {
			File dirCurrent = dirlist.pop();
			File[] fileList = dirCurrent.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					dirlist.push(fileList[i]);
				} else {
					result += fileList[i].length();
				}
			}
		}
		return result;
	}
	
	public AlertDialog OnCreateDialogForClearCacheEvent() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, android.R.style.Theme_Holo));
		builder.setMessage("Do you want to clear cache data?");
		builder.setTitle("Clear Cache");
		builder.setIcon(R.drawable.alert_dialog_icon);
		// The dialog is not cancelable, so it closes only through Clear or Cancel.
		builder.setCancelable(false);
		builder.setPositiveButton("Clear", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialogDataLoading = new ProgressDialog(SettingPage.this);
						dialogDataLoading.setCancelable(false);
						dialogDataLoading.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						// show() creates and displays an indeterminate dialog, and this is the
						// instance the task later dismisses.
						dialogDataLoading = ProgressDialog.show(SettingPage.this, "",
								"Cache cleaning please wait...", true);
						dialogDataLoading.setOnKeyListener(new DialogInterface.OnKeyListener() {
							@Override
							public boolean onKey(DialogInterface arg0,
									int keyCode, KeyEvent event) {
								// Consumes the first press of the search key so it cannot act
								// while the cache is being cleared; all other keys pass through.
								if (keyCode == KeyEvent.KEYCODE_SEARCH
										&& event.getRepeatCount() == 0) {
									return true;
								}
								return false;
							}
						});
						new ClearCacheDataLoading().execute();
					}
				});
		builder.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		builder.create();
		return builder.show();
	}
	
	/**
	 * create cache clearing AsyncTask
	 * 
	 */
	private class ClearCacheDataLoading extends
			AsyncTask<String, Integer, Long> {
		@Override
		protected Long doInBackground(String... progres) {
			long ret = 0;
			// Both caches are cleared off the UI thread, each one only when the loader reports it.
			if (imgLoader.getDiscCache() != null) {
				imgLoader.clearDiscCache();
			}
			if (imgLoader.getMemoryCache() != null) {
				imgLoader.clearMemoryCache();
			}
			return ret;
		}

		@Override
		protected void onPostExecute(Long result) {
			try {
				// Any exception from dismiss is swallowed, so finishing the task cannot crash the
				// screen.
				dialogDataLoading.dismiss();
			} catch (Exception ex) {}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// The ad view is released before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Closes this screen directly; BackPressed routes a layout button to the same path.
		finish();
	}
	
	public void BackPressed(View v) {
		onBackPressed();
	}
}
