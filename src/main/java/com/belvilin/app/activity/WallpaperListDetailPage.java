/*
 * Shows one wallpaper at a time from a list of image URLs picked by the launch intent's extras,
 * and lets the user step through the list, toggle favorites, save the full image to external
 * storage or set it as the wallpaper. onCreate fills mStrings and jumps to the index in the
 * "pictureId" extra. The previous and next handlers move currentPosition, call ImageLodingProcess,
 * and recheck the favorites table. The download and set-wallpaper buttons share one background
 * task, DownloadBackgroud; the isWallpaper flag picks its outcome. Each successful result bumps
 * counters in the "Rating" preferences, which decide when the rating dialog and the interstitial
 * ad appear.
 */
package com.belvilin.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.belvilin.app.dao.ListFavorite;
import com.belvilin.app.dao.ListFavoriteDao;
import com.belvilin.app.downloader.ExtendedImageDownloader;
import com.belvilin.app.image.FileCache;
import com.belvilin.app.image.MemoryCache;
import com.belvilin.app.image.Utils;
import com.belvilin.app.logix.BoardCastInteractive;
import com.belvilin.app.view.ResolutionAdapter;
import com.belvilin.app.xml.data.ListWallpaperDetailData;
import com.belvilin.app.xml.data.ListWallpaperHDData;
import com.belvilin.app.xml.data.ListWallpaperRandomData;
import com.belvilin.app.xml.data.ListWallpaperTodayData;
import com.samsung.samm.common.SObjectImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The click handlers and the background task share currentPosition, mStrings and addFavorite, so
 * currentPosition must stay a valid index into mStrings and addFavorite must match the star icon.
 */
public class WallpaperListDetailPage extends Activity
{
	private final static String TAG = "CropImage";
	private static final int RATEAPP = 0;
	private static final int SETTING = 0;
	/**
	 * Request code that onActivityResult checks before it reads a bitmap out of the result extras.
	 */
	private static final int CROP_FROM_CAMERA = 1;
	private static final String IMAGE_SCALED_TO_BACKGROUND = "isBackground";
	private ImageView gallery, imgPreload, imgFavorite;
	private TextView txtImgCount;

	/**
	 * PNG is lossless, so Bitmap.compress ignores the quality value for this format.
	 */
	private final static Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
	private final static int COMPRESS_QUALITY = 100;
	private float desiredScale;
	private FileCache fileCache;
	private String path;

	private AdView adView;
	private InterstitialAd interstitial;
	private int MAX_WIDTH = 480;
	/**
	 * Full-size image URLs. This stays an empty array if no source list has data, so later reads
	 * of its length never hit null.
	 */
	private String[] mStrings;
	private Intent launchIntent;
	private ProgressBar spinner;
	private ListFavoriteDao lsFavoriteDao;
	private ProgressDialog dialogDataLoading, dialogDownLoading;
	private boolean isWallpaper; // is wallpaper = true, download = false
	private boolean addFavorite;
	/**
	 * Set from the decoded bitmap's size in getBitmap, on the background thread.
	 */
	private int mWidth, mheight;
	/**
	 * Index into mStrings. The previous and next handlers undo their step when it would leave
	 * 0..length-1.
	 */
	private int currentPosition;
	/**
	 * ImageLoader.getInstance returns the library singleton, so imgLoader and imgPreLoader refer
	 * to the same loader.
	 */
	public ImageLoader imgLoader;
	public ImageLoader imgPreLoader;
	

	private MemoryCache memoryCache;
	/**
	 * The file getBitmap last wrote. onPostExecute hands it to the media scanner.
	 */
	private File fImg, fRef;
	private Bitmap bitmapResize;

	private Bitmap useThisBitmap;
	private ContentResolver mContentResolver;
	private Bitmap orgBmp = null;
	private Uri mImageCaptureUri;
	
	private final static int GALLERY_REQUEST_CODE = 888;
	
	/**
	 * Preference file and keys. star_int counts successful downloads plus rating-dialog answers;
	 * ads_count counts successful downloads until it reaches 2 and is reset.
	 */
	private static final int ADS_COUNT = 0;
	public static final String RATING = "Rating";
	public static final String LARGE_ADS_SPREF_KEY_INT = "ads_count";
	public static final String RATING_SPREF_KEY_INT = "star_int";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_wallpaper_list_detail);

		mContentResolver = getContentResolver();

		// === Variable Definition ===
		// ===========================
		launchIntent = this.getIntent();

		memoryCache = new MemoryCache();
		// Opened once for writing and reused by every favorite query and update on this page.
		lsFavoriteDao = new ListFavoriteDao(this).openWrite();
		imgLoader = ImageLoader.getInstance();
		imgPreLoader = ImageLoader.getInstance();
		addFavorite = false;
		mWidth = 0;
		mheight = 0;
		currentPosition = 0;

		// Advertise
		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ads_unit_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		// Loaded up front so displayInterstitial can show it later. It is shown only if loading
		// has finished by then.
		interstitial.loadAd(adRequest);

		// === Variable Declaration ===
		// ===========================
		gallery = (ImageView) findViewById(R.id.HorizontalGallery);
		imgPreload = (ImageView) findViewById(R.id.imgPreload);
		spinner = (ProgressBar) findViewById(R.id.loading);
		imgFavorite = (ImageView) findViewById(R.id.btn_favorite);
		txtImgCount = (TextView) findViewById(R.id.txt_count_img);

		// Safe default: if no branch below fills the array, or one throws, the counter shows "/0"
		// instead of failing.
		mStrings = new String[0];

		// Image Cache Folder
		fileCache = new FileCache(this);

		// Preview height is W - (W/2 - 40) with integer division. For W = 720 that is 720 - (360 -
		// 40) = 400.
		imgPreload.getLayoutParams().height = ResolutionAdapter.getWidth()
				- (((ResolutionAdapter.getWidth() / 2) - 40));
		imgPreload.getLayoutParams().width = ResolutionAdapter.getWidth();

		// The first non-empty extra, checked in this order, picks the source: favoritePage,
		// todayPage, randomPage, hdPage, otherwise the detail data.
		try
		{
			// Get Data By Favorite Page
			if (launchIntent.getStringExtra("favoritePage") != null
					&& launchIntent.getStringExtra("favoritePage").length() > 0)
			{
				List<ListFavorite> list = new ArrayList<ListFavorite>();
				list = lsFavoriteDao.get();
				if (list != null && list.size() > 0)
				{
					mStrings = new String[list.size()];
					for (int i = 0; i < list.size(); i++)
					{
						// Stored favorites may hold the "small4/" path segment. Removing it turns
						// ".../android/small4/a.jpg" into ".../android/a.jpg", so the stored value
						// matches the full-size URLs used by the other sources.
						mStrings[i] = list.get(i).getFavoriteItem()
								.replace("small4/", "");
					}
				}
			}
			else if (launchIntent.getStringExtra("todayPage") != null
					&& launchIntent.getStringExtra("todayPage").length() > 0)
			{
				if (ListWallpaperTodayData.getData() != null
						&& ListWallpaperTodayData.getData().size() > 0)
				{
					mStrings = new String[ListWallpaperTodayData.getData()
							.size()];
					for (int i = 0; i < ListWallpaperTodayData.getData().size(); i++)
					{
						mStrings[i] = ListWallpaperTodayData.getData().get(i)
								.getSourceLink();
					}
				}
			}
			else if (launchIntent.getStringExtra("randomPage") != null
					&& launchIntent.getStringExtra("randomPage").length() > 0)
			{
				if (ListWallpaperRandomData.getData() != null
						&& ListWallpaperRandomData.getData().size() > 0)
				{
					mStrings = new String[ListWallpaperRandomData.getData()
							.size()];
					for (int i = 0; i < ListWallpaperRandomData.getData()
							.size(); i++)
					{
						mStrings[i] = ListWallpaperRandomData.getData().get(i)
								.getSourceLink();
					}
				}
			}
			else if (launchIntent.getStringExtra("hdPage") != null
					&& launchIntent.getStringExtra("hdPage").length() > 0)
			{
				if (ListWallpaperHDData.getData() != null
						&& ListWallpaperHDData.getData().size() > 0)
				{
					mStrings = new String[ListWallpaperHDData.getData().size()];
					for (int i = 0; i < ListWallpaperHDData.getData().size(); i++)
					{
						mStrings[i] = ListWallpaperHDData.getData().get(i)
								.getSourceLink();
					}
				}
			}
			else
			{
				if (ListWallpaperDetailData.getData() != null
						&& ListWallpaperDetailData.getData().size() > 0)
				{
					mStrings = new String[ListWallpaperDetailData.getData()
							.size()];
					for (int i = 0; i < ListWallpaperDetailData.getData()
							.size(); i++)
					{
						// Detail links carry a "small2/" segment, which is removed here to get the
						// full-size URL.
						mStrings[i] = ListWallpaperDetailData.getData().get(i)
								.getSourceLink().replace("small2/", "");
					}
				}
			}
		}
		catch (Exception ex)
		{
			// If a loop throws partway, the array is already allocated, so the entries after the
			// failure stay null.
			Log.i("ERROR_GetMorePicture ", ex.toString());
		}

		List<ListFavorite> listFavorite = new ArrayList<ListFavorite>();
		listFavorite = lsFavoriteDao.get();

		imgFavorite.setImageResource(R.drawable.favorite_item_unselect_38);
		addFavorite = false;

		// Without "pictureId", nothing is loaded and the counter keeps its layout text.
		if (launchIntent.getStringExtra("pictureId") != null
				&& launchIntent.getStringExtra("pictureId").length() > 0)
		{
			// The extra must be a decimal index string. It is not range-checked here; the catch
			// around ImageLodingProcess handles an out-of-range value.
			currentPosition = Integer.parseInt(launchIntent
					.getStringExtra("pictureId"));

			try
			{
				// The loop does not break, so any matching entry marks the image as a favorite. An
				// out-of-range index lands in the empty catch.
				for (ListFavorite item : listFavorite)
				{
					if (item.getFavoriteItem().replace("small4/", "")
							.equals(mStrings[currentPosition]))
					{
						imgFavorite
								.setImageResource(R.drawable.favorite_item_select_38);
						addFavorite = true;
					}
				}
			}
			catch (Exception ex)
			{
			}

			try
			{
				// An index outside mStrings throws on the array read, and the page leaves through
				// onBackPressed, with its rating check.
				ImageLodingProcess(currentPosition);
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				onBackPressed();
			}

			// The counter is 1-based: position 0 of 12 images shows "1/12".
			txtImgCount.setText(new StringBuilder(String
					.valueOf((currentPosition + 1))).append("/")
					.append(mStrings.length).toString());
		}
	}

	/**
	 * Starts two asynchronous loads: a small preview into imgPreload and the full image into
	 * gallery. The spinner is visible only while the full image loads; it is hidden on failure or
	 * completion but not on cancel.
	 */
	private void ImageLodingProcess(Integer position)
	{
		// The preview URL inserts "/small4" after each "/android". For example,
		// ".../android/a.jpg" becomes ".../android/small4/a.jpg".
		imgPreLoader.displayImage(mStrings[position].replace("/android",
				"/android/small4"), imgPreload, ExtendedImageDownloader
				.getHighImageOption());

		
		imgLoader.displayImage(mStrings[position], gallery,
				ExtendedImageDownloader.getHighImageOption(),
				new ImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{

						spinner.setVisibility(View.VISIBLE);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason)
					{
						spinner.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage)
					{
						spinner.setVisibility(View.GONE);

					}

					@Override
					public void onLoadingCancelled(String imageUri, View view)
					{

					}
				}, new ImageLoadingProgressListener()
				{
					@Override
					public void onProgressUpdate(String imageUri, View view,
							int current, int total)
					{

					}
				});
	}

	public void FavoriteEventHandler(View v)
	{
		try
		{
			// addFavorite mirrors the icon state. Each tap either deletes the stored entries of the
			// current URL (with or without "small4/") or inserts it, and flips both together.
			if (addFavorite)
			{
				if (mStrings[currentPosition] != null)
				{
					// Reads a fresh list and deletes every stored variant whose stripped form
					// matches, so duplicates are removed too.
					for (ListFavorite item : lsFavoriteDao.get())
						if (item.getFavoriteItem().replace("small4/", "").equals(mStrings[currentPosition]))
							lsFavoriteDao.deleteFavoriteItem(item.getFavoriteItem());

					imgFavorite
							.setImageResource(R.drawable.favorite_item_unselect_38);
					addFavorite = false;
				}
			}
			else
			{
				if (mStrings[currentPosition] != null)
				{
					// Stores the URL as displayed, with no "small4/". The stripped comparisons
					// elsewhere still match it.
					lsFavoriteDao
							.insertFavorite(new ListFavorite(
									mStrings[currentPosition]));

					imgFavorite
							.setImageResource(R.drawable.favorite_item_select_38);
					addFavorite = true;
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Steps back one image. At position 0 the decrement is undone and only the counter text is
	 * rewritten.
	 */
	public void PreviousEventHandler(View v)
	{
		try
		{
			currentPosition--;
			if (currentPosition > -1)
			{
				// The icon and addFavorite are reset to unselected first and only turned on if a
				// stored favorite matches the new URL.
				imgFavorite
						.setImageResource(R.drawable.favorite_item_unselect_38);
				addFavorite = false;
				// Clears both views so the previous image is not on screen while the new one
				// downloads.
				gallery.setImageDrawable(null);
				imgPreload.setImageDrawable(null);
				ImageLodingProcess(currentPosition);

				try
				{
					List<ListFavorite> listFavorite = new ArrayList<ListFavorite>();
					listFavorite = lsFavoriteDao.get();
					for (ListFavorite item : listFavorite)
					{
						if (item.getFavoriteItem().replace("small4/", "")
								.equals(mStrings[currentPosition]))
						{
							imgFavorite
									.setImageResource(R.drawable.favorite_item_select_38);
							addFavorite = true;
						}
					}
				}
				catch (Exception ex)
				{
					Log.i("ERROR_Check_Previous", ex.toString());
				}
			}
			else
			{
				currentPosition++;
			}
			txtImgCount.setText(new StringBuilder(String
					.valueOf((currentPosition + 1))).append("/")
					.append(mStrings.length).toString());
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Steps forward one image. With 5 images at position 4, the index becomes 5, fails the length
	 * test and is set back to 4.
	 */
	public void NextEventHandler(View v)
	{
		try
		{
			currentPosition++;
			if (currentPosition < mStrings.length)
			{
				imgFavorite
						.setImageResource(R.drawable.favorite_item_unselect_38);
				addFavorite = false;
				gallery.setImageDrawable(null);
				imgPreload.setImageDrawable(null);
				ImageLodingProcess(currentPosition);

				try
				{
					List<ListFavorite> listFavorite = new ArrayList<ListFavorite>();
					listFavorite = lsFavoriteDao.get();
					for (ListFavorite item : listFavorite)
					{
						if (item.getFavoriteItem().replace("small4/", "")
								.equals(mStrings[currentPosition]))
						{
							imgFavorite
									.setImageResource(R.drawable.favorite_item_select_38);
							addFavorite = true;
						}
					}
				}
				catch (Exception ex)
				{
					Log.i("ERROR_Check_Next", ex.toString());
				}

			}
			else
			{
				currentPosition--;
			}

			txtImgCount.setText(new StringBuilder(String
					.valueOf((currentPosition + 1))).append("/")
					.append(mStrings.length).toString());
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Only successful results are handled. The CROP_FROM_CAMERA case then falls through to
	 * default, which just breaks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		if (resultCode != RESULT_OK) return;

		switch (requestCode)
		{
			case CROP_FROM_CAMERA:

				final Bundle extras = data.getExtras();

				if (extras != null)
				{
					// Pass the bitmap, not the url
					Bitmap photo = extras.getParcelable("data");
					try
					{
						WallpaperManager wpm = WallpaperManager
								.getInstance(this);
						wpm.setBitmap(photo);
						photo.recycle();

						if (useThisBitmap != null) useThisBitmap.recycle();

						Toast.makeText(
								new ContextThemeWrapper(this,
										android.R.style.Theme_Holo),
								"Set Wallpaper Complete", Toast.LENGTH_LONG)
								.show();
					}
					catch (IOException e)
					{

						e.printStackTrace();
					}
				}
			default:

				break;

		}
	}
	/**
	 * Starts the shared background task in download mode, behind a non-cancelable indeterminate
	 * dialog that dialogDownLoading holds until onPostExecute dismisses it.
	 */
	public void DownloadEventHandler(View v)
	{
		dialogDownLoading = new ProgressDialog(this);
		dialogDownLoading.setCancelable(false);
		dialogDownLoading.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialogDownLoading = ProgressDialog
				.show(new ContextThemeWrapper(this, android.R.style.Theme_Holo),"",
				"Downloading Wallpaper...", true);
		// Consumes the first Search key press so it does not act while the dialog is up. Every
		// other key is passed on.
		dialogDownLoading.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				if (keyCode == KeyEvent.KEYCODE_SEARCH
						&& event.getRepeatCount() == 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		});
		BoardCastInteractive.setDownloaded(true);
		// false sends onPostExecute to the "Download Complete" branch instead of setting the
		// wallpaper.
		isWallpaper = false;

		new DownloadBackgroud().execute();

	}

	/**
	 * Same flow as DownloadEventHandler, but isWallpaper = true makes onPostExecute apply the
	 * image as the wallpaper.
	 */
	public void SetWallpaperEventHandler(View v)
	{
		dialogDownLoading = new ProgressDialog(this);
		dialogDownLoading.setCancelable(false);
		dialogDownLoading.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialogDownLoading = ProgressDialog
				.show(new ContextThemeWrapper(this, android.R.style.Theme_Holo),"",
				"Setting Wallpaper...", true);
		dialogDownLoading.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
			{
				if (keyCode == KeyEvent.KEYCODE_SEARCH
						&& event.getRepeatCount() == 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		});
		isWallpaper = true;

		new DownloadBackgroud().execute();
	}

	/**
	 * Decodes in two passes. The first reads only the bounds; the second decodes with a
	 * power-of-two sample size. Example: the limit from ResolutionAdapter is 1280 and the image is
	 * 4000x3000. Then log(1280/4000)/log(0.5) ≈ 1.64, which rounds to 2, so scale = 4. Images
	 * within the limit keep scale 1.
	 */
	private Bitmap decodeFile(File f)
	{
		Bitmap b = null;
		try
		{
			// Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;

			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, o);
			fis.close();

			int REQUIRED_SIZE = ResolutionAdapter.getHeight();
			int width_tmp = o.outWidth;
			int height_tmp = o.outHeight;
			int scale = 1;
			if (height_tmp > REQUIRED_SIZE || width_tmp > REQUIRED_SIZE)
				scale = (int) Math.pow(
						2,
						(int) Math.round(Math.log(REQUIRED_SIZE
								/ (double) Math.max(height_tmp, width_tmp))
								/ Math.log(0.5)));
			try
			{
				BitmapFactory.Options o2 = new BitmapFactory.Options();
				o2.inDither = true;
				o2.inScaled = false;
				// RGB_565 uses 2 bytes per pixel instead of 4, halving memory for the full-size
				// decode.
				o2.inPreferredConfig = Bitmap.Config.RGB_565;
				o2.inPurgeable = true;
				o2.inInputShareable = true;
				o2.inSampleSize = scale;

				InputStream decodeFileDescriptor = new FileInputStream(f);
				b = BitmapFactory.decodeStream(decodeFileDescriptor, null, o2);
				decodeFileDescriptor.close();

				// With fileType false, the bitmap is only wrapped in an SObjectImage, and b
				// becomes the bitmap that object returns.
				SObjectImage decodeImage = getImageFromBitmap(b, false);
				b = decodeImage.getImageBitmap();

			}
			catch (OutOfMemoryError e)
			{
			}

		}
		catch (FileNotFoundException e)
		{

		}
		catch (Exception e)
		{

		}
		return b;
	}

	/**
	 * Downloads the URL to a file named after url.hashCode(), so the same URL always overwrites
	 * the same file; a negative hash gives a name starting with "-". It then decodes and caches
	 * the result. A null decode makes getWidth throw, which is caught, so every failure returns
	 * null.
	 */
	private Bitmap getBitmap(String url)
	{
		Bitmap bitmap = null;
		File folderTest = new File(Environment.getExternalStorageDirectory(),
				"AcmeWallpaperHD/AcmeWallpaper");
		// The folder is created only when absent; mkdirs also creates missing parent folders.
		if (!folderTest.exists())
		{
			File mkFolder = new File(
					Environment.getExternalStorageDirectory()
							+ "/AcmeWallpaperHD/AcmeWallpaper");
			mkFolder.mkdirs();
		}
		String filename = String.valueOf(url.hashCode());
		fImg = new File(
				Environment.getExternalStorageDirectory()
						+ "/AcmeWallpaperHD/AcmeWallpaper", filename + ".jpg");
		path = Environment.getExternalStorageDirectory()
				+ "/AcmeWallpaperHD/AcmeWallpaper/" + filename + ".jpg";

		try
		{
			URL imageUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) imageUrl
					.openConnection();
			// Each of connect and read gives up after 30 seconds, ending in the catch and a null
			// result.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(fImg);
			Utils.CopyStream(is, os);
			os.close();
			is.close();
			conn.disconnect();

			bitmap = decodeFile(fImg);
			mWidth = bitmap.getWidth();
			mheight = bitmap.getHeight();

			memoryCache.put(url, bitmap);
			return bitmap;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Scales to a square whose side is the display width.
	 */
	public Bitmap resizeBitmap(Bitmap bitmap)
	{
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.x;

		Bitmap resultBitmap = Bitmap.createScaledBitmap(bitmap, width, height,
				true);

		return resultBitmap;
	}

	/**
	 * Returns null when OpenHttpConnection throws an IOException, for example a malformed URL.
	 */
	public static Bitmap loadBitmap(String URL,
			BitmapFactory.Options bitmapOptions)
	{
		Bitmap bitmap = null;
		InputStream in = null;
		try
		{
			in = OpenHttpConnection(URL);
			bitmap = BitmapFactory.decodeStream(in, null, bitmapOptions);
			if (in != null) in.close();
		}
		catch (IOException e1)
		{

		}
		return bitmap;
	}

	/**
	 * The stream is returned only for HTTP 200. Any other status, or an exception after the
	 * connection is opened, gives null. URL parsing and openConnection failures propagate as
	 * IOException.
	 */
	private static InputStream OpenHttpConnection(String strURL)
			throws IOException
	{
		InputStream inputStream = null;
		URL url = new URL(strURL);
		URLConnection conn = url.openConnection();

		try
		{
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setRequestMethod("GET");
			httpConn.connect();

			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				inputStream = httpConn.getInputStream();
			}
		}
		catch (Exception ex)
		{

		}
		return inputStream;
	}

	/**
	 * Retry runs a new task that reuses the current isWallpaper and currentPosition, so it repeats
	 * the last requested action on the current image.
	 */
	public AlertDialog DialogForConnectionFail(String msg)
	{
		AlertDialog.Builder dgBuilder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, android.R.style.Theme_Holo));
		dgBuilder.setTitle("Connection Fail");
		dgBuilder.setMessage(msg);
		dgBuilder.setPositiveButton("Retry",
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						new DownloadBackgroud().execute();
						dialog.dismiss();
					}
				});
		dgBuilder.create();
		return dgBuilder.show();
	}

	/**
	 * One-shot task. The Long result is always 0; success is signalled by sWallDownload being
	 * non-null.
	 */
	private class DownloadBackgroud extends AsyncTask<String, Integer, Long>
	{

		private Bitmap sWallDownload;

		@Override
		protected Long doInBackground(String... progres)
		{
			// Runs off the UI thread. The dialogs and toasts are handled in onPostExecute, which
			// runs on the UI thread, or posted to it.
			return downloadCurrentWallpaper();
		}

		/**
		 * Runs on the UI thread, so the wallpaper call, toasts, dialogs and preference writes here
		 * need no posting.
		 */
		protected void onPostExecute(Long result)
		{
			try
			{
				if (sWallDownload != null)
				{
					if (isWallpaper)
					{
						WallpaperManager wpm = WallpaperManager
								.getInstance(WallpaperListDetailPage.this);
						wpm.setBitmap(sWallDownload);

						Toast.makeText(WallpaperListDetailPage.this,
								"Set Wallpaper Complete", Toast.LENGTH_LONG)
								.show();
					}
					else
					{
						Toast.makeText(
								WallpaperListDetailPage.this,
								"Download Complete \n Current location folder:/mnt/sdcard/AcmeWallpaperHD/AcmeWallpaper/",
								Toast.LENGTH_LONG).show();
					}
					
					// Let the media scanner index the saved file
					WallpaperListDetailPage.this.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.fromFile(fImg)));
					
					
					//========Rating=======//
					SharedPreferences sPref = getSharedPreferences(RATING, MODE_PRIVATE);
					// Every successful result adds one to both counters, and the reads after
					// commit see the new values. The third success takes star_int from 2 to 3 and
					// shows the rating dialog. ads_count reaches 2 on every second success, shows
					// the interstitial if loaded, and is reset to 0 either way.
					SharedPreferences.Editor sPrefEditor = sPref.edit();
					sPrefEditor.putInt(RATING_SPREF_KEY_INT, sPref.getInt(RATING_SPREF_KEY_INT, 0) + 1);
					sPrefEditor.putInt(LARGE_ADS_SPREF_KEY_INT, sPref.getInt(LARGE_ADS_SPREF_KEY_INT, 0) + 1);
					sPrefEditor.commit();
					
					if(sPref.getInt(RATING_SPREF_KEY_INT, 0) == 3)
					{
						showRatingDialog();
					}
					
					if(sPref.getInt(LARGE_ADS_SPREF_KEY_INT, 0) == 2)
					{
						displayInterstitial();
						SharedPreferences sPrefEd = getSharedPreferences(RATING, MODE_PRIVATE);
						SharedPreferences.Editor sPrefEditorEd = sPrefEd.edit();
						sPrefEditorEd.putInt(LARGE_ADS_SPREF_KEY_INT, 0);
						sPrefEditorEd.commit();
					}
				}
				else
				{
					Toast.makeText(WallpaperListDetailPage.this,
							"Error Please retry again", Toast.LENGTH_LONG)
							.show();
				}
				// The progress dialog is dismissed on both the success and the error branch. If
				// anything throws here, the failure dialog offers a retry.
				dialogDownLoading.dismiss();
			}
			catch (Exception ex)
			{
				dialogDownLoading.dismiss();
				DialogForConnectionFail("Sorry, this program have a problem");
			}
		}

		/**
		 * Strips "small4/" to fetch the full-size image. getBitmap catches its own errors and
		 * returns null, so this catch only covers failures outside it, such as a bad index. Toasts
		 * must be posted to the UI thread from here.
		 */
		private long downloadCurrentWallpaper()
		{
			long ret = 0;
			try
			{
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 1;
				sWallDownload = getBitmap(mStrings[currentPosition].replace(
						"small4/", ""));
			}
			catch (Exception ex)
			{
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						Toast.makeText(WallpaperListDetailPage.this,
								"Error Please retry again", Toast.LENGTH_LONG).show();
					}
				});
			}
			return ret;
		}
	}
	
	/**
	 * Places the bitmap centred on a portrait canvas that uses the shorter display side as its
	 * width. A 1080x1920 display and an 800x600 image give left 140, top 660, right 940, bottom
	 * 1260. Images larger than the canvas get negative offsets.
	 */
	private SObjectImage getImageFromBitmap (Bitmap bitmap, boolean fileType) throws IOException {  

        int imageWidth, imageHeight;  
  
        imageWidth = bitmap.getWidth();  
        imageHeight = bitmap.getHeight();  
  
        SObjectImage image = new SObjectImage();  
  
        DisplayMetrics dm = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(dm);  
  
        int canvasWidth, canvasHeight;  
  
        if(dm.widthPixels < dm.heightPixels) {  
            canvasWidth = dm.widthPixels;  
            canvasHeight = dm.heightPixels;  
        } else {  
            canvasWidth = dm.heightPixels;  
            canvasHeight = dm.widthPixels;  
        }  
        RectF rect = new RectF((canvasWidth - imageWidth) / 2, (canvasHeight- imageHeight) / 2, 
                (canvasWidth - imageWidth) / 2 + imageWidth, (canvasHeight - imageHeight) /2 + imageHeight);  
        image.setRect(rect);  
  
        // true stores the bitmap as a PNG file and keeps its path; false keeps the bitmap object
        // itself, which is what decodeFile asks for.
        if (fileType) {  
            File imageFile = compressBitmap(bitmap);  
            image.setImagePath(imageFile.getAbsolutePath());  
        }  
        else {  
            image.setImageBitmap(bitmap);  
        }  
  
        return image;  
    }
	
	/**
	 * Writes the bitmap as PNG to the same external-storage path getBitmap uses for its folder.
	 * The stream is closed in finally even if compress throws.
	 */
	private File compressBitmap (Bitmap bitmap) throws IOException {  
        File file = new File(Environment.getExternalStorageDirectory(), "AcmeWallpaperHD/AcmeWallpaper");  
        
        OutputStream output = null;  
        try {  
            output = new BufferedOutputStream(new FileOutputStream(file));  
            bitmap.compress(COMPRESS_FORMAT, COMPRESS_QUALITY, output);  
        } finally {  
            if (output != null) {  
                output.close();  
            }  
        }  
  
        return file;  
    }

	@Override
	public boolean onCreateOptionsMenu(Menu m)
	{
		super.onCreateOptionsMenu(m);

		// Both items use the same id, so onOptionsItemSelected tells them apart by title text.
		MenuItem rateItem = m.add(Menu.FIRST, RATEAPP, 0, "rateapp");
		rateItem.setIcon(R.drawable.rate);
		rateItem.setTitle("Rate App");

		m.add(Menu.FIRST, RATEAPP, 0, "setting").setIcon(R.drawable.setting)
				.setTitle("Setting");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem mi)
	{
		Intent intent;

		// Dispatch compares titles exactly, so changing either title in onCreateOptionsMenu also
		// requires changing it here.
		if (mi.getTitle().toString().equals("Rate App"))
		{
			RateAppEventHandler();
		}
		else if (mi.getTitle().toString().equals("Setting"))
		{
			intent = new Intent(this, SettingPage.class);
			startActivity(intent);
		}
		return true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}
		if(imgLoader != null)
		{
			// Because both loader fields hold the same singleton, this stops work started for both
			// the preview and the full image.
			imgLoader.stop();
		}
		System.runFinalization();
		super.onDestroy();
	}

	/**
	 * When star_int is exactly 3, the rating dialog is shown instead of closing the page, and its
	 * buttons call finish. Any preference error still finishes.
	 */
	@Override
	public void onBackPressed()
	{
		try
		{
			SharedPreferences sPref = getSharedPreferences(RATING, MODE_PRIVATE);
									
			if(sPref.getInt(RATING_SPREF_KEY_INT, 0) == 3)
			{
				showRatingDialog();
			}
			else
				finish();
		}
		catch(Exception ex){
			finish();
		}
		
	}
	
	/**
	 * Not cancelable, so the user must press a button. Each button moves star_int past 3, so later
	 * back presses close the page directly, and the download check no longer matches 3.
	 */
	public AlertDialog showRatingDialog() 
	{
	       AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo));
	       builder.setMessage("Ready to give 5 star rating? and thank you for rating.");
		   builder.setTitle("Acme Wallpaper HD");
		   builder.setIcon(R.drawable.alert_dialog_icon);
		   builder.setCancelable(false);
		   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		   {
			   	public void onClick(DialogInterface dialog, int id)
			   	{
			   		SharedPreferences sPref = getSharedPreferences(RATING, MODE_PRIVATE);
					SharedPreferences.Editor sPrefEditor = sPref.edit();
					sPrefEditor.putInt(RATING_SPREF_KEY_INT, sPref.getInt(RATING_SPREF_KEY_INT, 0) + 1);
					sPrefEditor.commit();
					
					RateAppEventHandler();
			   		dialog.dismiss();
					finish();					
			   	}
		   });
		   builder.setNeutralButton("Later", new DialogInterface.OnClickListener() 
		   {
			   	public void onClick(DialogInterface dialog, int id)
			   	{
			   		SharedPreferences sPref = getSharedPreferences(RATING, MODE_PRIVATE);
			   		SharedPreferences.Editor sPrefEditor = sPref.edit();
			   		sPrefEditor.putInt(RATING_SPREF_KEY_INT, sPref.getInt(RATING_SPREF_KEY_INT, 0) + 1);
			   		sPrefEditor.commit();
 					
			   		dialog.dismiss();
					finish();					
			   	}
		   });
		   builder.setNegativeButton("Not Rate", new DialogInterface.OnClickListener() 
		   {
			   	public void onClick(DialogInterface dialog, int id)
			   	{
			   		SharedPreferences sPref = getSharedPreferences(RATING, MODE_PRIVATE);
			   		SharedPreferences.Editor sPrefEditor = sPref.edit();
			   		sPrefEditor.putInt(RATING_SPREF_KEY_INT, sPref.getInt(RATING_SPREF_KEY_INT, 0) + 1);
			   		sPrefEditor.commit();
			   		
			   		dialog.dismiss();
					finish();					
			   	}
		   });
		   
		   builder.create();
		   return builder.show();	    	
	}	

	private void RateAppEventHandler()
	{
		String appPackageName = this.getPackageName();
		// Tries the store app's "market:" scheme first and falls back to the store's web page when
		// no activity can handle it.
		Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		try
		{
			this.startActivity(intent);
		}
		catch (ActivityNotFoundException anfe)
		{
			this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}
	
	public void displayInterstitial() 
	{
		// Does nothing if the ad has not finished loading. The caller resets ads_count anyway.
		if (interstitial.isLoaded()) 
		{
			interstitial.show();
		}
	}
	
	/**
	 * Both on-screen back buttons go through onBackPressed, so the rating check applies to them as
	 * well.
	 */
	public void BackToGalleryEventHandler(View v)
	{
		onBackPressed();
	}
	
	public void BackPressed(View v)
	{
		onBackPressed();
	}

}
