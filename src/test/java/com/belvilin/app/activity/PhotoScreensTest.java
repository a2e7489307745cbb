/*
 * Drives the gallery pager, the photo detail screen (StoreActivity) and the preview screen under
 * Robolectric against a local photo server started once per class. PhotoModel.photo is refilled
 * before every test from page 1 of the latest-photos API, and each screen is built from an Intent
 * whose "item_position" extra is a string index into that list. Tests click views, then poll with
 * Wait.until for asynchronous effects such as loaded images, toasts, wallpaper bitmaps and
 * server-side counts. Started activities, dialogs and permission requests are read back through
 * Robolectric shadows, and the helpers at the bottom share these steps.
 */
package com.belvilin.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belvilin.app.Wait;
import com.belvilin.app.adapter.PaintingsLayoutsPagerAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.data.PhotoModel;
import com.belvilin.app.fragment.FullScreenFragment;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.utils.SharedPreferencesUtil;
import com.belvilin.app.utils.Utils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import photoservice.PhotoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gallery, the photo detail and the preview, against the photo service
 * stand-in, with the photos got as the feeds get them and put in PhotoModel.photo.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /**
     * Tests that download or crop grant both permissions before clicking; tests that grant nothing
     * leave them denied, so the request path runs instead.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @BeforeClass
    public static void startPhotoService() throws Exception {
        PhotoServer.start();
    }

    /**
     * Reloaded before each test so a count changed by an earlier test, such as a download, shows
     * in the list the screens index into.
     */
    @Before
    public void loadLatestAsTheFeedDoes() {
        PhotoModel.photo = latest();
    }

    // --- gallery ---

    @Test
    public void galleryOpensOnTheTappedPhotoAndAPageClickOpensItsDetail() {
        PreviewPortraitGalleryActivity gallery = openGallery(3);
        assertEquals(3, ((ViewPager) gallery.findViewById(R.id.viewPager)).getCurrentItem());

        // page waits for the view holder; clicking its layout starts the detail with the same
        // position passed back as the string "3".
        page(gallery, 3).layout.performClick();
        assertEquals("3", nextStarted(StoreActivity.class).getStringExtra("item_position"));
    }

    @Test
    public void galleryFixedChoiceSetsTheLoadedPageAsWallpaper() {
        final PreviewPortraitGalleryActivity gallery = openGallery(2);
        final PaintingsLayoutsPagerAdapter.ViewHolder page = page(gallery, 2);
        // Waiting for both the drawable and the hidden progress bar means the set button is
        // pressed only after the page has finished loading.
        Wait.until("page image", () -> page.image.getDrawable() != null
                && gallery.findViewById(R.id.progressBar).getVisibility() == View.GONE);

        gallery.findViewById(R.id.btnSetWallpaper).performClick();
        // The choice dialog is a DialogFragment shown under the tag "choice", and its view lookups
        // need it attached, so the test waits for it.
        Wait.until("set dialog", () -> gallery.getSupportFragmentManager().findFragmentByTag("choice") != null);
        View dialog = ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("choice")).getView();
        // The wide and fix choices are clicked before btnSet, so the set step runs with both
        // selected.
        dialog.findViewById(R.id.rdoWide).performClick();
        dialog.findViewById(R.id.viewFix).performClick();
        dialog.findViewById(R.id.btnSet).performClick();

        Bitmap wallpaper = awaitWallpaper();
        // With the fixed choice the wallpaper keeps the page drawable's intrinsic size, so a
        // 1080x1920 drawable must give a 1080x1920 bitmap.
        assertEquals(page.image.getDrawable().getIntrinsicWidth(), wallpaper.getWidth());
        assertEquals(page.image.getDrawable().getIntrinsicHeight(), wallpaper.getHeight());
        Wait.until("success toast", () -> "Set Wallpaper Success.".equals(ShadowToast.getTextOfLatestToast()));
    }

    // --- photo detail ---

    @Test
    public void detailShowsAuthorCountsAndTagsAndATagTapSearchesIt() {
        // p002 must have a user, numeric view and download counts, and at least two tags, because
        // tag index 1 is clicked below.
        PhotoDetail photo = photo("p002");
        final StoreActivity store = openDetail(photo);
        Wait.until("the photo's image", () -> ((ImageView) store.findViewById(R.id.image)).getDrawable().getIntrinsicWidth() > 0);

        assertEquals("Kenji Sato", text(store, R.id.txtTitle));
        // Counts arrive as strings; they are parsed and formatted with the locale's grouping, so
        // "12345" is expected to show as "12,345".
        assertEquals(String.format("%,d", Integer.parseInt(photo.view)), text(store, R.id.txtViewImage));
        assertEquals(String.format("%,d", Integer.parseInt(photo.download)), text(store, R.id.txtDownload));
        FlowLayout tags = (FlowLayout) store.findViewById(R.id.layTag);
        // One child view is expected per tag.
        assertEquals(photo.tags.size(), tags.getChildCount());

        // Tapping the second tag starts a search keyed by a string resource and finishes the
        // detail screen.
        tags.getChildAt(1).performClick();
        assertEquals(photo.tags.get(1), nextStarted(SearchResultActivity.class)
                .getStringExtra(store.getString(R.string.intent_keyword)));
        assertTrue(store.isFinishing());
    }

    @Test
    public void suggestionTapOpensTheDetailOfThatPhoto() {
        PhotoDetail photo = photo("p002");
        final StoreActivity store = openDetail(photo);
        // Suggestions load asynchronously, so the test waits until the second one is visible
        // before clicking it.
        Wait.until("suggestions", () -> store.findViewById(R.id.imgSuggest2).getVisibility() == View.VISIBLE);

        store.findViewById(R.id.imgSuggest2).performClick();
        Intent detail = nextStarted(StoreActivity.class);
        // The extra is a string index into PhotoModel.photo, so the suggested photo is looked up
        // there and must differ from the current one.
        PhotoDetail suggested = PhotoModel.photo.get(Integer.parseInt(detail.getStringExtra("item_position")));
        assertFalse(photo._id.equals(suggested._id));
        assertTrue(store.isFinishing());

        // Builds the next detail from the started intent to check that it shows the suggested
        // photo's counts.
        StoreActivity next = Robolectric.buildActivity(StoreActivity.class, detail).setup().get();
        assertEquals(String.format("%,d", Integer.parseInt(suggested.download)), text(next, R.id.txtDownload));
    }

    @Test
    public void downloadWithPermissionSavesThePhotoAndCountsIt() {
        // Granting before the click lets the download run at once, without a permission request.
        shadowOf(application()).grantPermissions(STORAGE);
        final PhotoDetail photo = photo("p002");
        StoreActivity store = openDetail(photo);

        store.findViewById(R.id.btnDownload).performClick();
        Wait.until("saved file", () -> "Download Success.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved(photo).length() > 0);
        // The saved path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved(photo).toString()));
        // The count is read from the pre-click object; latestOf refetches from the server, and the
        // test waits for exactly one more download.
        final int downloads = Integer.parseInt(photo.download);
        Wait.until("counted download", () -> Integer.parseInt(latestOf(photo._id).download) == downloads + 1);
    }

    @Test
    public void downloadWithoutPermissionAsksForItAndGrantingItDownloads() {
        PhotoDetail photo = photo("p002");
        StoreActivity store = openDetail(photo);

        store.findViewById(R.id.btnDownload).performClick();
        // Without the grant, the click requests permission instead of downloading, with
        // FullScreenFragment.DOWNLOAD_STOREAGE as the request code.
        ShadowActivity.PermissionsRequest request = shadowOf(store).getLastRequestedPermission();
        assertNotNull("a permission request", request);
        assertEquals(FullScreenFragment.DOWNLOAD_STOREAGE, request.requestCode);

        shadowOf(application()).grantPermissions(STORAGE);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted; the shadow grant above makes later
        // permission checks agree.
        store.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        Wait.until("saved file", () -> "Download Success.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved(photo).exists());
    }

    @Test
    public void setNowOpensThePreviewWhichSetsItsImageAsWallpaper() {
        StoreActivity store = openDetail(photo("p002"));
        store.findViewById(R.id.btnSetWallpaper).performClick();
        // The negative action of the set dialog leads to the preview, while the positive one leads
        // to uCrop, as the crop test shows.
        setDialogButton(DialogAction.NEGATIVE).performClick();

        Intent intent = nextStarted(PreviewActivity.class);
        final PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // btnSetWallpaper becomes visible once the preview image is shown, so its visibility
        // serves as the loaded signal.
        Wait.until("preview image", () -> preview.findViewById(R.id.btnSetWallpaper).getVisibility() == View.VISIBLE);
        assertEquals("onboarding the first time", View.VISIBLE, preview.findViewById(R.id.layOnboard).getVisibility());
        preview.findViewById(R.id.btnSetWallpaper).performClick();

        assertNotNull(awaitWallpaper());
        Wait.until("success toast", () -> "Set Wallpaper Success.".equals(ShadowToast.getTextOfLatestToast()));

        // A second preview from the same intent checks that the first visit is remembered across
        // activity instances, so onboarding is hidden.
        final PreviewActivity again = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        Wait.until("preview image", () -> again.findViewById(R.id.btnSetWallpaper).getVisibility() == View.VISIBLE);
        assertEquals("no onboarding later", View.GONE, again.findViewById(R.id.layOnboard).getVisibility());
    }

    @Test
    public void ratingDialogShowsOnceAfterThreeSavedPhotos() {
        // The counter is stored as a string; "2" must not show the rating dialog, so no dialog
        // exists yet in this test.
        Utils.saveDataIntoPreferences(application(), "count_rate_app", "2");
        openDetail(photo("p002"));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // At "3" the next detail open shows the rating dialog, recognised by its positive button
        // text.
        Utils.saveDataIntoPreferences(application(), "count_rate_app", "3");
        openDetail(photo("p002"));
        MaterialDialog rating = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(application().getString(R.string.dg_rate), rating.getActionButton(DialogAction.POSITIVE).getText().toString());
        rating.dismiss();

        openDetail(photo("p002"));
        // A third open shows no new dialog, so the latest dialog is still the dismissed one, which
        // proves it shows only once.
        assertEquals(rating, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cropWithPermissionStartsUCropAndTheCroppedImageBecomesTheWallpaper() throws Exception {
        shadowOf(application()).grantPermissions(STORAGE);
        PhotoDetail photo = photo("p002");
        final StoreActivity store = openDetail(photo);
        store.findViewById(R.id.btnSetWallpaper).performClick();
        // The positive action leads to cropping; the crop input must be the downloaded file, so
        // the photo is saved first.
        setDialogButton(DialogAction.POSITIVE).performClick();

        // uCrop is started only after the asynchronous save, hence the wait.
        Wait.until("uCrop", () -> shadowOf(store).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(Uri.fromFile(saved(photo)), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        File cropped = new File(store.getCacheDir(), "cropped.png");
        // A 72x128 PNG written as the crop output is returned with RESULT_OK; a 72x128 wallpaper
        // proves the cropped image was used rather than the original.
        ImageIO.write(new BufferedImage(72, 128, BufferedImage.TYPE_INT_RGB), "png", cropped);
        shadowOf(store).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        Bitmap wallpaper = awaitWallpaper();
        assertEquals(72, wallpaper.getWidth());
        assertEquals(128, wallpaper.getHeight());
    }

    @Test
    public void favoriteButtonFlipsTheStoredFavoriteBothWays() {
        PhotoDetail photo = photo("p002");
        StoreActivity store = openDetail(photo);
        View favorite = store.findViewById(R.id.img_favorite);
        // Preferences start empty in each test, so the photo begins unfavorited.
        assertFalse(SharedPreferencesUtil.isStoreFavorite(store, photo));

        favorite.performClick();
        assertTrue(SharedPreferencesUtil.isStoreFavorite(store, photo));
        // The button label flips along with the stored flag.
        assertEquals("UnFavorite", ((TextView) favorite).getText().toString());

        favorite.performClick();
        assertFalse(SharedPreferencesUtil.isStoreFavorite(store, photo));
        assertEquals("Favorite", ((TextView) favorite).getText().toString());
    }

    @Test
    public void scrollingDownThenBackUpLeavesTheToolbarShown() {
        StoreActivity store = openDetail(photo("p002"));
        NestedScrollView scroll = (NestedScrollView) store.findViewById(R.id.scroll);
        scroll.scrollTo(0, 200);
        scroll.scrollTo(0, 0);
        // Idling the main looper for one second lets any delayed toolbar show or hide run before
        // the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(store.getSupportActionBar().isShowing());
    }

    @Test
    public void photoWithoutUserStillShowsItsCountsAndTags() {
        PhotoDetail photo = photo("p003");
        // p003 has no user, so the title falls back to the anonymous string resource while counts
        // and tags still render.
        assertTrue(photo.user == null);
        StoreActivity store = openDetail(photo);

        assertEquals(store.getString(R.string.text_anonymus), text(store, R.id.txtTitle));
        assertEquals(String.format("%,d", Integer.parseInt(photo.view)), text(store, R.id.txtViewImage));
        assertEquals(String.format("%,d", Integer.parseInt(photo.download)), text(store, R.id.txtDownload));
        assertEquals(photo.tags.size(), ((FlowLayout) store.findViewById(R.id.layTag)).getChildCount());
    }

    // --- helpers ---

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Page 1 of the latest photos, as LatestFragment asks for it.
     */
    private static List<PhotoDetail> latest() {
        // A one-slot array lets the callback hand back a result from an anonymous class; it holds
        // the list on success or the message otherwise, and the instanceof check prints that
        // message when the call fails.
        final Object[] answer = new Object[1];
        PhotoAPI.getListLastestPhoto(30, 1, new PhotoCore.ListCallback<PhotoDetail>() {
            @Override
            public void onComplete(List<PhotoDetail> list, String message) {
                answer[0] = list != null ? list : message;
            }
        });
        Wait.until("latest photos", () -> answer[0] != null);
        assertTrue("latest photos: " + answer[0], answer[0] instanceof List);
        @SuppressWarnings("unchecked")
        List<PhotoDetail> list = (List<PhotoDetail>) answer[0];
        return list;
    }

    /**
     * Fetches fresh from the server rather than from PhotoModel.photo, so it sees counts changed
     * after setup.
     */
    private static PhotoDetail latestOf(String id) {
        for (PhotoDetail photo : latest()) {
            if (photo._id.equals(id)) {
                return photo;
            }
        }
        throw new AssertionError(id + " not among the latest photos");
    }

    /**
     * Returns the element itself from PhotoModel.photo, so openDetail's indexOf finds it instead
     * of returning -1.
     */
    private static PhotoDetail photo(String id) {
        for (PhotoDetail photo : PhotoModel.photo) {
            if (photo._id.equals(id)) {
                return photo;
            }
        }
        throw new AssertionError(id + " not among the latest photos");
    }

    private static PreviewPortraitGalleryActivity openGallery(int position) {
        // The position goes in as a string, so 3 becomes "3", the same form the pager passes on.
        Intent intent = new Intent(application(), PreviewPortraitGalleryActivity.class)
                .putExtra("item_position", "" + position);
        return Robolectric.buildActivity(PreviewPortraitGalleryActivity.class, intent).setup().get();
    }

    private static PaintingsLayoutsPagerAdapter.ViewHolder page(PreviewPortraitGalleryActivity gallery,
                                                               final int position) {
        final PaintingsLayoutsPagerAdapter adapter = (PaintingsLayoutsPagerAdapter)
                ((ViewPager) gallery.findViewById(R.id.viewPager)).getAdapter();
        // The pager creates view holders only when it lays out pages, so the test waits for the
        // requested one to exist.
        Wait.until("page " + position, () -> adapter.getViewHolder(position) != null);
        return adapter.getViewHolder(position);
    }

    private static StoreActivity openDetail(PhotoDetail photo) {
        Intent intent = new Intent(application(), StoreActivity.class)
                .putExtra("item_position", "" + PhotoModel.photo.indexOf(photo));
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    private static View setDialogButton(DialogAction which) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Asserting that the dialog is showing keeps a dismissed earlier dialog from being
        // clicked.
        assertTrue(dialog.isShowing());
        return dialog.getActionButton(which);
    }

    private static Intent nextStarted(Class<? extends Activity> screen) {
        // Each call takes the next recorded start off the queue, so successive calls check starts
        // in order; null means nothing was started.
        Intent intent = shadowOf(application()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File saved(PhotoDetail photo) {
        // The expected download location is the photo id plus ".jpg" inside the app's folder in
        // external storage.
        return new File(new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus"), photo._id + ".jpg");
    }

    private static Bitmap awaitWallpaper() {
        final WallpaperManager manager = WallpaperManager.getInstance(application());
        // Robolectric's wallpaper shadow records the bitmap set for each flag; the test polls the
        // system flag until a bitmap is present.
        Wait.until("wallpaper", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        return shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }
}
