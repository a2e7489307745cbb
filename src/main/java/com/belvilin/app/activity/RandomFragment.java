/*
 * Shows a grid of wallpaper thumbnails backed by the shared static random list in
 * ListWallpaperRandomData. Creating the view starts ListRandomDataLoading. Its background step
 * makes sure that list holds usable data. Its UI-thread step then turns each source link into a
 * thumbnail URL and installs a WallpaperDetailTodayAdapter on the grid. Tapping a cell opens
 * WallpaperListDetailPage with that cell's position, so the grid order must match the order of the
 * shared list.
 */
package com.belvilin.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvilin.app.xml.ServiceListTodayWallpaper;
import com.belvilin.app.xml.data.ListWallpaperRandomData;

import java.net.URI;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class RandomFragment extends Fragment {

	private static final String KEY_CONTENT = "RandomFragment:Content";
	private GridView gridview;
	private String[] mStrings;
	private ProgressDialog dialogDataLoading;
	private WallpaperDetailTodayAdapter wallpaperDetailTodayAdapter;
	/**
	 * Only saved to and restored from the instance-state bundle under KEY_CONTENT; the default
	 * stays until a saved value exists.
	 */
	private String mContent = "???";

	public static RandomFragment newInstance() {
		RandomFragment fragment = new RandomFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ((savedInstanceState != null)
				&& savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = null;
		if (v == null) {
			try {
				// Exceptions here are caught below, so if inflate itself fails the method returns
				// null.
				v = inflater.inflate(R.layout.lay_today, null);
				gridview = (GridView) v.findViewById(R.id.grd_morePhoto);
				
				// The task is started before the click listener is attached, but onPostExecute
				// runs on the UI thread only after this method returns, so the listener is in
				// place before the adapter is set.
				new ListRandomDataLoading().execute();
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, final long id) {
						Intent i = new Intent(getActivity(), WallpaperListDetailPage.class);
						// The position travels as a string, so the third cell sends "2", together
						// with a randomPage marker extra.
						i.putExtra("pictureId", position + "");
						i.putExtra("randomPage", "randomPage");
						startActivity(i);
					}
				});
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return v;
	}
	
	public View getActionBarView() {
        Window window = getActivity().getWindow();
        View v = window.getDecorView();
        // The id is looked up by name at runtime, and getIdentifier returns 0 when the package has
        // no id named action_refresh.
        int resId = getResources().getIdentifier("action_refresh", "id",
        		getActivity().getPackageName());
        return v.findViewById(resId);
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, mContent);
	}

	/**
	 * create list data loading AsyncTask
	 * 
	 */
	private class ListRandomDataLoading extends
			AsyncTask<String, Integer, Long> {
		@Override
		protected Long doInBackground(String... progres) {
			return onLoadDateformation();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(Long result) {
			if(dialogDataLoading != null && dialogDataLoading.isShowing()){
				dialogDataLoading.dismiss();
			}
			// Starting from an empty array means a failure below still yields zero links, and so a
			// null grid adapter.
			mStrings = new String[0];
			try {
				if (ListWallpaperRandomData.getData() != null && ListWallpaperRandomData.getData().size() > 0) {
					mStrings = new String[ListWallpaperRandomData.getData().size()];

					for (int index = 0; index < ListWallpaperRandomData.getData().size(); index++) {
						// Each link is rewritten to its thumbnail path, so .../android/a.jpg
						// becomes .../android/small4/a.jpg; replace changes every occurrence.
						mStrings[index] = (ListWallpaperRandomData.getData().get(index).getSourceLink()).replace("/android", "/android/small4");
					}
				}
			} catch (Exception ex) {
				Log.i("ERROR_Favorite ", ex.toString());
			}
			
			// The adapter is built even for an empty array, but it is attached only when there is
			// at least one link.
			wallpaperDetailTodayAdapter = new WallpaperDetailTodayAdapter(getActivity(), mStrings);
			if (mStrings != null && mStrings.length > 0) {
				gridview.setAdapter(wallpaperDetailTodayAdapter);
			} else {
				gridview.setAdapter(null);
			}
		}
		/**
		 * Checks the first wallpaper link and falls back to the fixed
		 * random list when there is no data or the link is unavailable
		 */
		private long onLoadDateformation() {
			long ret = 0;
			try {
				ArrayList<ListWallpaperRandomData> dataRan = new ArrayList<ListWallpaperRandomData>();
				// With no cached data the fixed list is loaded straight away. Otherwise only the
				// first thumbnail is probed, and the list is replaced only when that probe returns
				// a status of 400 or above.
				if (ListWallpaperRandomData.getData() == null	|| ListWallpaperRandomData.getData().size() <= 0) {
					dataRan = ServiceListTodayWallpaper.getFixRandomList(getActivity());
					// The shared list may be null here, so it is cleared only when present and the
					// fallback list is always stored.
					if (ListWallpaperRandomData.getData() != null)
						ListWallpaperRandomData.getData().clear();
					ListWallpaperRandomData.setData(dataRan);					
				} else {
					try {
						// Only the first entry's thumbnail URL is requested, as a probe that
						// stands for the whole list.
						HttpGet method = new HttpGet(new URI(ListWallpaperRandomData.getData().get(0).getSourceLink().replace("/android", "/android/small4")));
						HttpClient client = new DefaultHttpClient();
						HttpGet request = new HttpGet();
						request.setURI(new URI(ListWallpaperRandomData.getData().get(0).getSourceLink().replace("/android", "/android/small4")));
						HttpResponse response = client.execute(method);
						// The status line is already held in response, so the connection manager
						// can be shut down before the code is read.
						client.getConnectionManager().shutdown();
						if (response.getStatusLine().getStatusCode() >= 400){
							dataRan = ServiceListTodayWallpaper.getFixRandomList(getActivity());
							ListWallpaperRandomData.getData().clear();
							ListWallpaperRandomData.setData(dataRan);	
						}
					} catch (Exception ex) {
						// A network or URI failure leaves the cached list as it was.
						ex.printStackTrace();
					}	
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Always 0, and onPostExecute does not use the result.
			return ret;
		}
	}
}
