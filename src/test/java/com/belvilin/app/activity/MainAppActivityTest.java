/*
 * Drives MainAppActivity, built fresh before each test against the started photo service, through
 * its top tabs (wallpapers, apps, favorites) and the four pages of the wallpapers pager. Fragments
 * are found by the tags FragmentPagerAdapter gives them. Rows are read through the adapters'
 * private mItems list, and paging state through SuperRecyclerView's private fields. Each step that
 * posts work is followed by idling the main looper or by Wait.until. The answer helper calls
 * PhotoAPI directly, so a test can compare what a page shows with what the service returns for the
 * same request.
 */
package com.belvilin.app.activity;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belvilin.app.Wait;
import com.belvilin.app.adapter.FeedPhotoAdapter;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.fragment.AppFragment;
import com.belvilin.app.fragment.CategoryFragment;
import com.belvilin.app.fragment.EditorsChoiceFragment;
import com.belvilin.app.fragment.LatestFragment;
import com.belvilin.app.fragment.PopularFragment;
import com.belvilin.app.fragment.RandomFragment;
import com.belvilin.app.fragment.ViewPagerFragment;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.utils.SharedPreferencesUtil;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import photoservice.PhotoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the app joins it: MainAppActivity with its tabs, against the photo service
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAppActivityTest {

    /**
     * One day in milliseconds, 86,400,000, for comparing createdTime values against the current
     * time.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private MainAppActivity activity;

    @Before
    public void startPhotoServiceAndActivity() throws Exception {
        PhotoServer.start();
        activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
    }

    @Test
    public void startShowsThreeTopTabsAndTheWallpapersTabsOnLatest() {
        TabLayout top = (TabLayout) activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < top.getTabCount(); i++) {
            // Titles come from each tab's custom view, not from the tab's own text.
            titles.add(((TextView) top.getTabAt(i).getCustomView().findViewById(R.id.title)).getText().toString());
        }
        assertEquals(Arrays.asList("wallpapers", "apps", "favorites"), titles);
        assertTrue(top.getTabAt(0).isSelected());

        ViewPagerFragment wallpapers = (ViewPagerFragment) topFragment(0);
        TabLayout tabs = (TabLayout) wallpapers.getView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertNotNull(tabs.getTabAt(i).getCustomView().findViewById(R.id.icon));
        }
        ViewPager pager = (ViewPager) wallpapers.getView().findViewById(R.id.viewPager);
        // The wallpapers pager opens on page 1, the Latest feed, not on the categories page.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(1).isSelected());
        assertTrue(tab(0) instanceof CategoryFragment);
        assertTrue(tab(1) instanceof LatestFragment);
        assertTrue(tab(2) instanceof RandomFragment);
        assertTrue(tab(3) instanceof PopularFragment);
    }

    @Test
    public void categoryTapOpensSearchResultsForThatName() {
        selectWallpapersTab(0);
        View row = row(list(tab(0)), 2);
        row.findViewById(R.id.top_layout).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        // The keyword passed on is the third entry of the category_item array, the same text the
        // row shows.
        String name = activity.getResources().getStringArray(R.array.category_item)[2];
        assertEquals(name, ((TextView) row.findViewById(R.id.txtCategory)).getText().toString());
        assertEquals(name, started.getStringExtra(activity.getString(R.string.intent_keyword)));
    }

    // The editors' choice grid, hosted by the main screen, fills from the photo service
    @Test
    public void editorsChoiceGridFillsFromThePhotoService() {
        EditorsChoiceFragment editors = EditorsChoiceFragment.newInstance("editors");
        // commitNow creates the fragment's view at once, so waitForRows can find its list.
        activity.getSupportFragmentManager().beginTransaction().add(editors, "editors").commitNow();
        waitForRows(editors);
    }

    // first page, load more, and the HTTP 400 past the last page that stops paging
    @Test
    public void latestFeedPagesOnAndStopsPastTheLastPage() throws Exception {
        final SuperRecyclerView feed = waitForRows(tab(1));
        List<PhotoDetail> first = new ArrayList<>(rows(feed));
        // The service pages by 30; the stored total of 60 means exactly two pages exist.
        assertEquals(30, first.size());
        PhotoDetail photo = first.get(0);
        View row = row(feed, 0);
        assertEquals("p001 by ivan petrov", photo._id + " by " + photo.user.userName);
        assertEquals("Ivan Petrov", text(row, R.id.txtTitle));
        assertEquals("animals, dog, cat", text(row, R.id.txtTag));
        // Counts are shown with US grouping separators, so 12345 reads 12,345.
        assertEquals(String.format(Locale.US, "%,d", Long.parseLong(photo.view)), text(row, R.id.txtViewImage));
        assertEquals(String.format(Locale.US, "%,d", Long.parseLong(photo.download)), text(row, R.id.txtDownload));
        // The third photo has no user, and its row shows anonymous in place of a name.
        assertNull(first.get(2).user);
        assertEquals("anonymous", text(row(feed, 2), R.id.txtTitle));
        int total = Integer.parseInt(SharedPreferencesUtil.loadTotalPhoto(activity));
        assertEquals(60, total);

        scrollToEnd(feed);
        Wait.until("page 2 appended", () -> rows(feed).size() == 60);
        // Page 2 is appended: the first 30 rows are unchanged, and the newest-first order holds
        // across the join.
        assertEquals(first, rows(feed).subList(0, 30));
        assertTrue(time(rows(feed).get(29)) >= time(rows(feed).get(30)));

        // A set more-listener means the list still pages. The load after page 2 gets the service's
        // 400 answer, after which the listener is cleared and the progress view hidden.
        assertNotNull(moreListener(feed));
        scrollToEnd(feed);
        Wait.until("paging stopped", () -> moreListener(feed) == null
                && feed.getMoreProgressView().getVisibility() == View.GONE);
        assertEquals(60, rows(feed).size());
    }

    // a page that failed on the network is asked for again at the next load-more
    @Test
    public void latestFeedAsksAgainForAPageThatFailed() throws Exception {
        final SuperRecyclerView feed = waitForRows(tab(1));
        failNextPageThenScrollToEndAgain(feed);
        // Once the service is back, the same page 2 is fetched and the list reaches 60 rows.
        Wait.until("page 2 appended", () -> rows(feed).size() == 60);
    }

    // favorite on a feed row, shown by the Favorites tab after TAG_UPDATE_FAVORITE
    @Test
    public void favoriteOnFeedRowIsSavedAndShownInFavoritesTab() {
        SuperRecyclerView feed = waitForRows(tab(1));
        selectTopTab(1); // keeps the Wallpapers and Favorites tabs alive on either side
        SuperRecyclerView favorites = list(topFragment(2));
        // The favorites list has no adapter while nothing is stored.
        assertNull(favorites.getAdapter());

        PhotoDetail photo = rows(feed).get(0);
        Button favorite = (Button) row(feed, 0).findViewById(R.id.btnFavorite);
        assertEquals("Favorite", favorite.getText().toString());
        favorite.performClick();
        // The button label flips at once, but the favorites tab fills only after the change
        // reaches it, so the test waits.
        assertEquals("UnFavorite", favorite.getText().toString());
        assertTrue(SharedPreferencesUtil.isStoreFavorite(activity, photo));
        Wait.until("favorites tab updated", () -> favorites.getAdapter() != null);
        assertEquals(1, rows(favorites).size());
        assertEquals(photo._id, rows(favorites).get(0)._id);

        favorite.performClick();
        assertEquals("Favorite", favorite.getText().toString());
        assertFalse(SharedPreferencesUtil.isStoreFavorite(activity, photo));
        // Removing the only favorite takes the adapter away again.
        Wait.until("favorites tab emptied", () -> favorites.getAdapter() == null);
    }

    // a visit to Favorites leaves the Wallpapers tab whole
    @Test
    public void wallpapersTabStaysWholeAfterAVisitToFavorites() {
        PhotoDetail photo = rows(waitForRows(tab(1))).get(0);
        row(list(tab(1)), 0).findViewById(R.id.btnFavorite).performClick();
        // The trip to Favorites and back must leave the feed's rows, its search menu item and its
        // favorite buttons working.
        selectTopTab(2);
        SuperRecyclerView favorites = list(topFragment(2));
        assertEquals(photo._id, rows(favorites).get(0)._id);
        selectTopTab(0);

        SuperRecyclerView feed = waitForRows(tab(1));
        assertNotNull(wallpapersToolbar().getMenu().findItem(R.id.menu_search));
        row(feed, 0).findViewById(R.id.btnFavorite).performClick();
        // The unfavorite made from the feed must still reach the favorites list held from before
        // the visit.
        Wait.until("favorites tab emptied", () -> favorites.getAdapter() == null);
    }

    // a favorite change reaches the open main screen, not one closed before
    @Test
    public void favoriteChangeLeavesAClosedMainScreenAlone() {
        // A second main screen goes through its whole life first; the favorite change must still
        // reach the open screen's Favorites tab.
        Robolectric.buildActivity(MainAppActivity.class).setup().pause().stop().destroy();
        row(waitForRows(tab(1)), 0).findViewById(R.id.btnFavorite).performClick();
        Wait.until("favorites tab updated", () -> list(topFragment(2)).getAdapter() != null);
    }

    // download asks for the permission, then saves ID.jpg and posts the download count
    @Test
    public void downloadAsksPermissionThenSavesTheImageAndCountsIt() throws Exception {
        SuperRecyclerView feed = waitForRows(tab(1));
        PhotoDetail photo = rows(feed).get(0);
        // The file lands in WallpapersHDPlus on external storage, named by the photo id, so an id
        // abc gives abc.jpg.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus"), photo._id + ".jpg");
        View download = row(feed, 0).findViewById(R.id.btnDownload);

        // Without the storage permission the click only asks for it, under FeedPhotoAdapter's
        // request code, and writes nothing.
        download.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("permission requested", request);
        assertEquals(FeedPhotoAdapter.DOWNLOAD_STOREAGE, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Idling lets any posted work run, so a missing file shows that no save happened.
        ShadowLooper.idleMainLooper();
        assertFalse(saved.exists());

        shadowOf(application()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        download.performClick();
        // The success toast marks the end of the save; the file must then be non-empty and passed
        // to the media scanner.
        Wait.until("image saved", () -> "Download Success.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.toString()));
        Bitmap kept = BitmapFactory.decodeFile(saved.getPath());
        Bitmap served = BitmapFactory.decodeStream(new URL(photo.originURL).openStream());
        // Decoding both the saved file and a fresh fetch of originURL shows the image was saved at
        // the served width and height.
        assertEquals("saved at the served size", served.getWidth() + "x" + served.getHeight(),
                kept.getWidth() + "x" + kept.getHeight());

        long before = Long.parseLong(photo.download);
        // The service counts the download; the latest page is fetched again until its count is one
        // more than the row's.
        Wait.until("download counted", () -> Long.parseLong(latest(photo._id).download) == before + 1);
    }

    // a download that fails offers to retry
    @Test
    public void failedDownloadOffersRetry() {
        shadowOf(application()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SuperRecyclerView feed = waitForRows(tab(1));
        // rows returns the adapter's own list, so this change points row 1's download at an
        // address the service lacks.
        rows(feed).get(1).originURL = "http://localhost:8089/missing.png";
        row(feed, 1).findViewById(R.id.btnDownload).performClick();

        // The retry offer is a MaterialDialog whose positive button reads the txt_retry string.
        Wait.until("retry dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getText()
                .toString().equals(activity.getString(R.string.txt_retry)));
    }

    // share text, with and without a user
    @Test
    public void shareStartsChooserWithPhotoByNameAndUrl() {
        SuperRecyclerView feed = waitForRows(tab(1));
        List<PhotoDetail> photos = rows(feed);
        int anonymous = 0;
        // The scan stops at the first photo with no user; the feed's third photo has none, so it
        // ends within three steps.
        while (photos.get(anonymous).user != null) {
            anonymous++;
        }

        row(feed, 0).findViewById(R.id.btnShare).performClick();
        // Share opens a chooser over an ACTION_SEND intent whose text is the user name, a newline
        // and the original address.
        assertEquals("Photo by " + photos.get(0).user.userName + "\n" + photos.get(0).originURL, sharedText());

        row(feed, anonymous).findViewById(R.id.btnShare).performClick();
        assertEquals("Photo by anonymous\n" + photos.get(anonymous).originURL, sharedText());
    }

    @Test
    public void randomTabShowsResults() {
        SuperRecyclerView random = list(tab(2));
        // The random page gets an adapter only when results arrive, so the check covers both the
        // adapter and its rows.
        Wait.until("random results", () -> random.getAdapter() != null && random.getAdapter().getItemCount() > 0);
    }

    @Test
    public void popularWeekInTheSpinnerShowsTheWeekWindow() {
        selectWallpapersTab(3);
        SuperRecyclerView popular = waitForRows(tab(3));
        long now = System.currentTimeMillis();
        for (PhotoDetail photo : rows(popular)) {
            // Before any choice is made in the spinner, the page lists only photos made within the
            // last day.
            assertTrue("day window", now - time(photo) < DAY);
        }

        Spinner spinner = (Spinner) wallpapersToolbar().getMenu().findItem(R.id.spinner).getActionView();
        // Item 1 of the spinner is the week. Selecting it reloads the page with the same photos
        // PhotoAPI returns for the first week page of 30.
        assertEquals("WEEK", spinner.getAdapter().getItem(1).toString());
        spinner.setSelection(1);
        List<String> week = ids(answer(callback -> PhotoAPI.getListPopularWeekPhoto(30, 1, callback)));
        Wait.until("week window", () -> ids(rows(popular)).equals(week));
        boolean olderThanADay = false;
        for (PhotoDetail photo : rows(popular)) {
            assertTrue("week window", now - time(photo) < 7 * DAY);
            olderThanADay |= now - time(photo) >= DAY;
        }
        // At least one photo must be older than a day, so the week list really differs from the
        // day list.
        assertTrue(olderThanADay);
    }

    // a page that failed on the network is asked for again at the next load-more
    @Test
    public void popularAllAsksAgainForAPageThatFailed() throws Exception {
        selectWallpapersTab(3);
        final SuperRecyclerView popular = waitForRows(tab(3));
        ((Spinner) wallpapersToolbar().getMenu().findItem(R.id.spinner).getActionView()).setSelection(3);
        Wait.until("page 1 of ALL", () -> rows(popular).size() == 30);
        failNextPageThenScrollToEndAgain(popular);
        Wait.until("page 2 appended", () -> rows(popular).size() == 60);
    }

    // the popular page fills its view again, once, when the view is made anew
    @Test
    public void popularPageFillsItsViewAgainWhenItIsMadeAnew() {
        selectWallpapersTab(3);
        Fragment popular = tab(3);
        List<String> day = ids(rows(waitForRows(popular)));
        // Detach and attach destroy and remake the page's view while the fragment itself stays;
        // the remade list must show the same day photos.
        topFragment(0).getChildFragmentManager().beginTransaction().detach(popular).commitNow();
        topFragment(0).getChildFragmentManager().beginTransaction().attach(popular).commitNow();
        assertEquals(day, ids(rows(waitForRows(popular))));
    }

    // submitted search opens SearchResultActivity, which shows the matches
    @Test
    public void submittedSearchShowsMatchesForTheKeyword() {
        Toolbar toolbar = wallpapersToolbar();
        // The search item must be handled, which makes its SearchView and suggestions adapter
        // usable.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_search, 0));
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        Cursor suggestions = search.getSuggestionsAdapter().runQueryOnBackgroundThread("OC");
        int expected = 0;
        for (String item : activity.getResources().getStringArray(R.array.suggest_item)) {
            // Suggestions are the suggest_item entries that start with the typed text, ignoring
            // case; for OC the expected count is the number of entries that begin with oc.
            expected += item.toLowerCase().startsWith("oc") ? 1 : 0;
        }
        assertTrue(expected > 0);
        assertEquals(expected, suggestions.getCount());
        while (suggestions.moveToNext()) {
            // Column 1 of the suggestion cursor holds the suggestion text.
            assertTrue(suggestions.getString(1).toLowerCase().startsWith("oc"));
        }
        // Passing true submits the query as a search, which starts the results screen.
        search.setQuery("ocean", true);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ocean", started.getStringExtra(activity.getString(R.string.intent_keyword)));

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
        assertEquals("ocean", ((TextView) results.findViewById(R.id.toolbar_title)).getText().toString());
        SuperRecyclerView list = (SuperRecyclerView) results.findViewById(R.id.list);
        Wait.until("search results", () -> list.getAdapter() != null);
        // The results screen must show the same photos, in the same order, as a direct search for
        // ocean (page 1 of 30).
        assertEquals(ids(answer(callback -> PhotoAPI.getListSearchPhoto(false, "ocean", 30, 1, callback))),
                ids(rows(list)));
        for (PhotoDetail photo : rows(list)) {
            // Each match carries either the ocean tag or the sea tag.
            assertTrue(photo.tags.toString(), photo.tags.contains("ocean") || photo.tags.contains("sea"));
        }
    }

    @Test
    public void appsTabFillsItsAdSlotsWhenShown() {
        assertTrue(topFragment(1) instanceof AppFragment);
        View view = topFragment(1).getView();
        ViewGroup slot = (ViewGroup) view.findViewById(R.id.ads1);
        ShadowLooper.idleMainLooper();
        // Before the Apps tab is selected, its slots stay empty and the empty-room view shows.
        assertEquals("no ads before the tab is shown", 0, slot.getChildCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_room_empty).getVisibility());

        selectTopTab(1);
        // The tenth slot filling marks the loads as done; the first slot then holds exactly one
        // view and the empty view is hidden.
        Wait.until("ads loaded", () -> ((ViewGroup) view.findViewById(R.id.ads10)).getChildCount() > 0);
        assertEquals(1, slot.getChildCount());
        assertEquals(View.GONE, view.findViewById(R.id.view_room_empty).getVisibility());
    }

    // an ad that arrives once the Apps page is gone is let go
    @Test
    public void adArrivingAfterTheAppsPageIsGoneIsLetGo() {
        AppFragment apps = (AppFragment) topFragment(1);
        // refresh starts the ad loads; removing the fragment before they return must leave it
        // detached once their answers have run.
        apps.refresh();
        activity.getSupportFragmentManager().beginTransaction().remove(apps).commitNow();
        ShadowLooper.idleMainLooper();
        assertNull(apps.getActivity());
    }

    // the Apps page fills its slots again when its view is made anew
    @Test
    public void appsPageFillsItsSlotsAgainWhenItsViewIsMadeAnew() {
        selectTopTab(1);
        AppFragment apps = (AppFragment) topFragment(1);
        // Detach and attach remake the view with empty slots; showing the tab again must fill them
        // anew, with one ad in the first slot.
        activity.getSupportFragmentManager().beginTransaction().detach(apps).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(apps).commitNow();
        selectTopTab(0);
        selectTopTab(1);
        assertEquals(1, ((ViewGroup) apps.getView().findViewById(R.id.ads1)).getChildCount());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        shadowOf(application()).checkActivities(true);
        // At first only http has a handler, and with activity checks on the market address cannot
        // start, so the web address is used.
        handle("http", new ComponentName("com.example.browser", "com.example.browser.Browser"));
        assertTrue(wallpapersToolbar().getMenu().performIdentifierAction(R.id.menu_rate, 0));
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        handle("market", new ComponentName("com.example.market", "com.example.market.Details"));
        assertTrue(wallpapersToolbar().getMenu().performIdentifierAction(R.id.menu_rate, 0));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }

    // --- helpers ---

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private Fragment topFragment(int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's view id and the
        // position, so page 0 of the top pager is the wallpapers fragment.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_pager + ":" + position);
    }

    private Fragment tab(int position) {
        // The wallpapers pages live in the wallpapers fragment's child manager, tagged the same
        // way with its inner pager's id.
        return topFragment(0).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    private void selectTopTab(int position) {
        // The click goes to the parent of the tab's custom view, the clickable view that selects
        // the tab.
        TabLayout top = (TabLayout) activity.findViewById(R.id.tab_layout);
        ((View) top.getTabAt(position).getCustomView().getParent()).performClick();
        // The pager scrolls to the page frame by frame: let the scroll run its course and end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_pager);
        // Two computeScroll calls run the pager's scroller to its end, and the short idle lets the
        // page change settle.
        pager.computeScroll();
        pager.computeScroll();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private void selectWallpapersTab(int position) {
        TabLayout tabs = (TabLayout) topFragment(0).getView().findViewById(R.id.tabLayout);
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
        // Idling runs the work the click posted.
        ShadowLooper.idleMainLooper();
    }

    private Toolbar wallpapersToolbar() {
        // Idling first runs pending work, so the toolbar's menu is up to date.
        ShadowLooper.idleMainLooper();
        return (Toolbar) topFragment(0).getView().findViewById(R.id.toolbar);
    }

    private static SuperRecyclerView list(Fragment fragment) {
        return (SuperRecyclerView) fragment.getView().findViewById(R.id.list);
    }

    private static SuperRecyclerView waitForRows(Fragment fragment) {
        final SuperRecyclerView list = list(fragment);
        // A list counts as loaded once it has an adapter with at least one row.
        Wait.until("rows of " + fragment, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * The photos behind the rows of the list's adapter (FeedPhotoAdapter or PortraitAdapter).
     */
    @SuppressWarnings("unchecked")
    private static List<PhotoDetail> rows(SuperRecyclerView list) {
        try {
            // mItems is read by reflection from whichever adapter class the list uses; the list
            // returned is the adapter's own, so changes to it reach the rows.
            Field items = list.getAdapter().getClass().getDeclaredField("mItems");
            items.setAccessible(true);
            return (List<PhotoDetail>) items.get(list.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object moreListener(SuperRecyclerView list) throws ReflectiveOperationException {
        // The tests take a null mOnMoreListener to mean that paging has stopped.
        Field field = SuperRecyclerView.class.getDeclaredField("mOnMoreListener");
        field.setAccessible(true);
        return field.get(list);
    }

    /**
     * Asks for the next page while the photo service is down, waits until the list gives that page
     * up, then scrolls back to the end with the service up again.
     */
    private static void failNextPageThenScrollToEndAgain(SuperRecyclerView list) throws Exception {
        // With the service stopped the page request fails; the list must keep its more-listener
        // and hide its progress view, the sign that it has given that page up.
        PhotoServer.stop();
        scrollToEnd(list);
        Field progress = SuperRecyclerView.class.getDeclaredField("mMoreProgressView");
        progress.setAccessible(true);
        Wait.until("the failed page given up", () -> moreListener(list) != null
                && ((View) progress.get(list)).getVisibility() == View.GONE);
        PhotoServer.start();
        // Scrolling to the top and back to the end gives the list a fresh end-of-list scroll,
        // which asks for the page again.
        list.getRecyclerView().scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        scrollToEnd(list);
    }

    private static View row(SuperRecyclerView list, int position) {
        RecyclerView recycler = list.getRecyclerView();
        // Scrolling and idling bind the row, so a view holder exists for that position.
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void scrollToEnd(SuperRecyclerView list) {
        // Showing the last row triggers the list's load-more.
        list.getRecyclerView().scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The stand-in's answer to a request made through PhotoAPI.
     */
    private static List<PhotoDetail> answer(Consumer<PhotoCore.ListCallback<PhotoDetail>> request) {
        final List<PhotoDetail> answer = new ArrayList<>();
        // A lambda cannot assign a local, so the done flag lives in a one-slot array; the callback
        // runs on the main looper, which Wait.until idles.
        final boolean[] done = {false};
        request.accept((list, message) -> {
            answer.addAll(list);
            done[0] = true;
        });
        Wait.until("answer of the photo service", () -> done[0]);
        return answer;
    }

    /**
     * The photo as the stand-in's latest page holds it now.
     */
    private static PhotoDetail latest(String id) {
        // Only page 1 of 30 is searched; an id that is not on it makes the call fail.
        for (PhotoDetail photo : answer(callback -> PhotoAPI.getListLastestPhoto(30, 1, callback))) {
            if (photo._id.equals(id)) {
                return photo;
            }
        }
        throw new AssertionError(id + " not on the latest page");
    }

    private static List<String> ids(List<PhotoDetail> photos) {
        List<String> ids = new ArrayList<>();
        for (PhotoDetail photo : photos) {
            ids.add(photo._id);
        }
        return ids;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static long time(PhotoDetail photo) {
        // createdTime holds epoch milliseconds as text.
        return Long.parseLong(photo.createdTime);
    }

    private String sharedText() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Both actions are checked before the text is read.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    static void handle(String scheme, ComponentName component) {
        // Adds an activity with a VIEW filter in the DEFAULT category for the scheme, so an intent
        // with that scheme resolves to it; it is package-visible so that GameSettingsTest can use
        // it too.
        ShadowPackageManager packages = shadowOf(application().getPackageManager());
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(component, filter);
    }
}
