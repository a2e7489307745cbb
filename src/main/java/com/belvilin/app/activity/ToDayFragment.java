/*
 * Shows a grid of wallpaper thumbnails for one day, chosen from an action bar drop-down that
 * covers the current day and the 355 days before it. The first view is built from whatever the
 * shared static ListWallpaperTodayData list already holds, with no network call. Selecting a day
 * stores its index in itemPosition and starts ListDateDataLoading. That task turns the day into a
 * count of days since a fixed reference date, fetches that day's list, probes its first thumbnail
 * and may call reloadPicture to search other days. It then rebuilds the grid on the UI thread.
 */
package com.belvilin.app.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvilin.app.view.DataAdapter;
import com.belvilin.app.view.SpinnerNavItem;
import com.belvilin.app.xml.ServiceListTodayWallpaper;
import com.belvilin.app.xml.data.ListWallpaperTodayData;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ToDayFragment extends Fragment implements ActionBar.OnNavigationListener{
	private static final String KEY_CONTENT = "ToDayFragment:Content";
    private ActionBar actionBar;
    /**
     * Index 0 is today and index k lies k days back; the background task and reloadPicture both
     * read from it by itemPosition.
     */
    private ArrayList<SpinnerNavItem> navSpinner;
    
	private GridView gridview;
	private WallpaperDetailTodayAdapter wallpaperDetailTodayAdapter;
	private String[] mStrings;
	/**
	 * Written on the UI thread by each selection and read later by the background task, so it
	 * holds the latest selection at the moment the task reads it.
	 */
	private int itemPosition=0;
	private DataAdapter adapter;

	private String mContent = "???";

	public static ToDayFragment newInstance() {
		ToDayFragment fragment = new ToDayFragment();
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ((savedInstanceState != null)
				&& savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getString(KEY_CONTENT);
		}
		
		actionBar = getActivity().getActionBar();
		
		// Add some item to navSpinner using SpinnerNavItem custom class
		// TODAY is very first item on navSpinner
		navSpinner = new ArrayList<SpinnerNavItem>();
		// Each pass starts from the current time and subtracts totalDate days, so every entry
		// keeps the same time of day.
		for(int totalDate=0; totalDate < 356; totalDate ++){
			Calendar loopDay = Calendar.getInstance();
			loopDay.add(Calendar.DAY_OF_YEAR, -totalDate);
			// Creating a SimpleDateFormat object with desired date format
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
			String formattedDate = df.format(loopDay.getTime());
			if(totalDate == 0){
				// The second argument is the day's time in milliseconds.
				navSpinner.add(new SpinnerNavItem("TODAY", loopDay.getTimeInMillis()));	
			} else {
				navSpinner.add(new SpinnerNavItem(formattedDate, loopDay.getTimeInMillis()));	
			}
		}
		// Registering this fragment as the navigation callback makes each drop-down selection
		// start a load.
		adapter = new DataAdapter(getActivity(), navSpinner);
		// Sets a callback to be invoked when an item of the navigation list
		// has been selected
		actionBar.setListNavigationCallbacks(adapter, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = null;
		if (v == null) {
			try {
				v = inflater.inflate(R.layout.lay_today, null);
				gridview = (GridView) v.findViewById(R.id.grd_morePhoto);
				// Starting from an empty array means a missing or failing list yields no links and
				// a null grid adapter.
				mStrings = new String[0];
				try {
					if (ListWallpaperTodayData.getData() != null
							&& ListWallpaperTodayData.getData().size() > 0) {
						mStrings = new String[ListWallpaperTodayData.getData()
								.size()];

						for (int index = 0; index < ListWallpaperTodayData.getData().size(); index++) {
							// Each link is rewritten to its thumbnail path, so .../android/a.jpg
							// becomes .../android/small4/a.jpg.
							mStrings[index] = (ListWallpaperTodayData.getData()
									.get(index).getSourceLink()).replace(
									"/android", "/android/small4");
						}
					}
				} catch (Exception ex) {
					Log.i("ERROR_Favorite ", ex.toString());
				}
				// getActivity() returns null while the fragment is detached, and then the adapter
				// field keeps its previous value.
				if(getActivity() != null) {
					wallpaperDetailTodayAdapter = new WallpaperDetailTodayAdapter(
							getActivity(), mStrings);
				}
				if (mStrings != null && mStrings.length > 0) {
					gridview.setAdapter(wallpaperDetailTodayAdapter);
				} else {
					gridview.setAdapter(null);
				}
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, final long id) {
						Intent i = new Intent(getActivity(), WallpaperListDetailPage.class);
						// The position travels as a string, so the fifth cell sends "4", together
						// with a todayPage marker extra.
						i.putExtra("pictureId", position + "");
						i.putExtra("todayPage", "todayPageEvent");
						startActivity(i);
					}
				});
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, mContent);
	}
	@Override
	public boolean onNavigationItemSelected(int itemPos, long itemId) {
		itemPosition=itemPos;
		// Each selection starts its own task, and overlapping tasks share the static list and the
		// grid.
		new ListDateDataLoading().execute();
		// Returning false reports the event as not handled.
		return false;
	}
	
	/**
	 * create list data loading AsyncTask
	 * 
	 */
	private class ListDateDataLoading extends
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
			// This is the same link conversion as in onCreateView, now run over the freshly loaded
			// list.
			mStrings = new String[0];
			try {
				if (ListWallpaperTodayData.getData() != null
						&& ListWallpaperTodayData.getData().size() > 0) {
					mStrings = new String[ListWallpaperTodayData.getData()
							.size()];

					for (int index = 0; index < ListWallpaperTodayData.getData().size(); index++) {
						mStrings[index] = (ListWallpaperTodayData.getData()
								.get(index).getSourceLink()).replace(
								"/android", "/android/small4");
					}
				}
			} catch (Exception ex) {
				Log.i("ERROR_Favorite ", ex.toString());
			}
			wallpaperDetailTodayAdapter = new WallpaperDetailTodayAdapter(
					getActivity(), mStrings);
			if (mStrings != null && mStrings.length > 0) {
				gridview.setAdapter(wallpaperDetailTodayAdapter);
			} else {
				gridview.setAdapter(null);
			}
		}
		/**
		 * Load image informations of the selected date
		 */
		private long onLoadDateformation() {
			long ret = 0;
			try {
				Calendar thatDay = Calendar.getInstance();
				// Only the date fields are set, so the reference keeps the current time of day;
				// Calendar months are zero-based, so 8 is September.
				thatDay.set(Calendar.DAY_OF_MONTH, 28);
				thatDay.set(Calendar.MONTH, 8);
				thatDay.set(Calendar.YEAR, 2011);
				// This is the number of whole days between the selected entry and the reference,
				// truncated: 10 days and 5 hours apart gives 10. The factor 86,400,000 fits in an
				// int.
				long days = (navSpinner.get(itemPosition).getTimeInMillis() - thatDay.getTimeInMillis()) / (1000*60*60*24);
				// The day count is shifted by 3 before it is passed to the service.
				ArrayList<ListWallpaperTodayData> dataToday = ServiceListTodayWallpaper.getSelectDate(3+days, getActivity());
				// The shared list is emptied before the result is checked, so an empty result
				// leaves it empty unless reloadPicture stores another.
				ListWallpaperTodayData.getData().clear();
				if(dataToday != null && dataToday.size() > 0) {
					try{
						ListWallpaperTodayData.setData(dataToday);
						// Only the first entry's thumbnail is requested, as a probe; a status of
						// 400 or more hands the search over to reloadPicture.
						HttpGet method = new HttpGet(new URI(ListWallpaperTodayData.getData().get(0).getSourceLink().replace("/android", "/android/small4")));
						HttpClient client = new DefaultHttpClient();
						HttpGet request = new HttpGet();
						request.setURI(new URI(ListWallpaperTodayData.getData().get(0).getSourceLink().replace("/android", "/android/small4")));
						HttpResponse response = client.execute(method);
						int responseCode = (response.getStatusLine().getStatusCode());
						client.getConnectionManager().shutdown();
						if(responseCode >= 400){
							reloadPicture();
						}
					} catch(Exception e){
						e.printStackTrace();
					}
				} else {
					reloadPicture();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Always 0, and onPostExecute ignores it.
			return ret;
		}
	}
	
	/**
	 * Steps back from the selected day until a first thumbnail answers with a status below 400.
	 * Each fetched list is stored even when it fails. Any exception, such as an empty result,
	 * stops the loop and keeps the last stored list.
	 */
	public void reloadPicture(){
		int n=200;
		int response;
		long d;
		Calendar thatDay = Calendar.getInstance();
		thatDay.set(Calendar.DAY_OF_MONTH, 28);
		thatDay.set(Calendar.MONTH, 8);
		thatDay.set(Calendar.YEAR, 2011);
		// dNow is the day count from the reference to today (entry 0), and days is the count to
		// the selected entry.
		long dNow = (navSpinner.get(0).getTimeInMillis() - thatDay.getTimeInMillis()) / (1000*60*60*24);
		long days = (navSpinner.get(itemPosition).getTimeInMillis() - thatDay.getTimeInMillis()) / (1000*60*60*24);
		// Try other dates until a wallpaper link answers without error
		while(true){
			// Trace with days = 500 and dNow = 510. The first pass tries day 300 (days - 200) and
			// the second tries 11 (dNow - (days - 1)). Later passes try 302, 303 and onward, one
			// day later each time, because n drops only after a fetch that did not throw.
			if(n == 199){
				d = dNow - (days-1);
			}else{
				d = days - n;
			}
			try {
				ArrayList<ListWallpaperTodayData> dataToday = ServiceListTodayWallpaper.getSelectDate(d, getActivity());
				HttpGet method = new HttpGet(new URI(dataToday.get(0).getSourceLink().replace("/android", "/android/small4")));
				HttpClient client = new DefaultHttpClient();
				HttpGet request = new HttpGet();
				request.setURI(new URI(dataToday.get(0).getSourceLink().replace("/android", "/android/small4")));
				HttpResponse responseImg = client.execute(method);
				response = (responseImg.getStatusLine().getStatusCode());
				client.getConnectionManager().shutdown();
				ListWallpaperTodayData.getData().clear();
				ListWallpaperTodayData.setData(dataToday);
				n--;
				Log.e("PPP", "number: " + n +" Response: "+ response);
				if(response < 400){
					break;
				}
			} catch(Exception e){
				break;
			}
		}
	}
}
