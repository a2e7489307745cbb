/*
 * Tests the Games and Settings items of the Popular tab's menu, plus the list, detail and random
 * pages, against the photo service started before each test. openFromPopularMenu builds
 * MainAppActivity and waits until findPopular finds the Popular fragment, with a view, inside the
 * wallpapers pager. It then selects a menu item there and returns the one intent that resulted.
 * Each test then builds its target activity, from that intent or directly, calls a handler and
 * waits on the looper for the outcome.
 */
package com.belvilin.app.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.belvilin.app.Wait;
import com.belvilin.app.dao.ListFavorite;
import com.belvilin.app.dao.ListFavoriteDao;
import com.belvilin.app.fragment.PopularFragment;
import com.belvilin.app.fragment.ViewPagerFragment;
import com.belvilin.app.image.Utils;
import com.belvilin.app.xml.data.ListWallpaperDetailData;
import com.belvilin.app.xml.data.ListWallpaperRandomData;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import photoservice.PhotoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Games and Settings items of the Popular tab's menu, and the screens they open; the old
 * screens' list, detail and random pages.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {

    @Before
    public void startPhotoService() throws Exception {
        // Runs before each test, so the photo service answers from the first request on.
        PhotoServer.start();
    }

    @Test
    public void gamesItemOpensTheListOfLoadedAds() {
        Intent intent = openFromPopularMenu(R.id.menu_game);
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());

        GameActivity games = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) games.findViewById(R.id.list);
        // The ad list fills asynchronously; exactly ten rows are expected once loading ends.
        Wait.until("ten ads listed", () -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void settingsItemOpensSettingsAndClearCacheEmptiesTheImageCaches() throws Exception {
        Intent intent = openFromPopularMenu(R.id.menu_setting);
        assertEquals(SettingPage.class.getName(), intent.getComponent().getClassName());

        // One small bitmap is put under one address in both the memory cache and the disk cache of
        // the image loader, so the test can see each cache emptied.
        ImageLoader loader = ImageLoader.getInstance();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        final String url = "http://localhost:8089/img/cached.png";
        loader.getMemoryCache().put(url, bitmap);
        loader.getDiskCache().save(url, bitmap);

        SettingPage settings = Robolectric.buildActivity(SettingPage.class, intent).setup().get();
        // The handler only asks for confirmation; the caches are cleared after the dialog's
        // positive button is pressed.
        settings.ClearCacheEventHandler(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Clearing can finish after the click returns, so both caches are polled until the entry
        // is gone.
        Wait.until("caches cleared", () -> ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
        Wait.until("disk cache cleared", () -> ImageLoader.getInstance().getDiskCache().get(url) == null);

        settings.BackPressed(null);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void randomPageStoresTheFallbackListWhenNothingIsCached() {
        // GameActivity serves only as a host that can take the fragment.
        GameActivity host = Robolectric.buildActivity(GameActivity.class).setup().get();
        Utils.setServerConfig(host, "http://localhost:8089");
        // A null list is what the page sees when nothing is stored; the wait ends once the page
        // has stored a list of its own.
        ListWallpaperRandomData.setData(null);
        host.getSupportFragmentManager().beginTransaction().add(RandomFragment.newInstance(), "random").commitNow();
        Wait.until("fallback list stored", () -> ListWallpaperRandomData.getData() != null);
    }

    @Test
    public void listPageRateAppOpensTheWebPageWithoutAMarket() {
        // With activity checks on, Robolectric refuses a start that no activity resolves, so only
        // the http handler registered next can take the intent and the page has to fall back to
        // the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainAppActivityTest.handle("http", new ComponentName("com.example.browser", "com.example.browser.Browser"));
        WallpaperListPage list = Robolectric.buildActivity(WallpaperListPage.class).setup().get();
        // The page is given a menu item that carries only the title.
        list.onOptionsItemSelected(new RoboMenuItem().setTitle("Rate App"));
        assertEquals("http://play.google.com/store/apps/details?id=" + list.getPackageName(),
                shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void detailPageDownloadMakesTheWallpaperFolders() {
        // The detail page reads the shared static list, so the list is emptied first and then
        // holds exactly one picture.
        ListWallpaperDetailData.getData().clear();
        ListWallpaperDetailData.getData().add(new ListWallpaperDetailData("http://localhost:8089/img/a.jpg", "jpg"));
        Robolectric.buildActivity(WallpaperListDetailPage.class).setup().get().DownloadEventHandler(null);
        // The download ends after the call returns, so the test polls for the toast.
        Wait.until("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Complete"));
    }

    @Test
    public void detailPageFromFavoritesRemovesAStoredThumbnailLink() {
        ListFavoriteDao favorites = new ListFavoriteDao(RuntimeEnvironment.getApplication()).openWrite();
        favorites.insertFavorite(new ListFavorite("http://localhost:8089/img/small4/a.jpg"));
        // These extras make the page act as if it were opened from favorites for picture 0; the
        // handler must remove the thumbnail address stored just before.
        Intent intent = new Intent().putExtra("favoritePage", "favoritePageEvent").putExtra("pictureId", "0");
        Robolectric.buildActivity(WallpaperListDetailPage.class, intent).setup().get().FavoriteEventHandler(null);
        assertTrue(favorites.get().isEmpty());
    }

    @Test
    public void detailPageSetWallpaperWithNoPictureReportsAnError() {
        ListWallpaperDetailData.getData().clear();
        // With the shared list empty the page has no picture to set, and the error appears as a
        // toast.
        Robolectric.buildActivity(WallpaperListDetailPage.class).setup().get().SetWallpaperEventHandler(null);
        Wait.until("error toast", () -> "Error Please retry again".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts the main screen, selects the item in the Popular tab's menu and returns the activity
     * it started.
     */
    private Intent openFromPopularMenu(int itemId) {
        final MainAppActivity main = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        final PopularFragment[] popular = new PopularFragment[1];
        // The lambda stores the match in a one-slot array because it may not assign a local; the
        // fragment appears only after the pagers have laid out.
        Wait.until("popular tab created", () -> (popular[0] = findPopular(main)) != null);
        popular[0].onOptionsItemSelected(new RoboMenuItem(itemId));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The menu item must have started exactly one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        return intent;
    }

    private static PopularFragment findPopular(MainAppActivity main) {
        for (Fragment top : main.getSupportFragmentManager().getFragments()) {
            // A fragment manager's child list can be null before any child is added, hence the
            // check; a Popular fragment without a view is passed over, so the caller keeps
            // waiting.
            if (top instanceof ViewPagerFragment && top.getChildFragmentManager().getFragments() != null) {
                for (Fragment child : top.getChildFragmentManager().getFragments()) {
                    if (child instanceof PopularFragment && child.getView() != null) {
                        return (PopularFragment) child;
                    }
                }
            }
        }
        return null;
    }
}
