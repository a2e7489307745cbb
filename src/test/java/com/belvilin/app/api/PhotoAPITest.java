/*
 * Runs PhotoAPI calls end to end against a local photo service that is started once for the class.
 * Each call hands a Page or Posted callback object, which records the result, the message and
 * whether it ran on the main looper. The test then waits in await, which keeps idling
 * Robolectric's paused main looper until the callback fires or 10 s pass. Several tests first
 * fetch the latest page so that the total photo count is saved in shared preferences, and they
 * read it back as a string.
 */
package com.belvilin.app.api;

import android.content.Context;
import android.os.Looper;

import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.utils.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import photoservice.PhotoServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * PhotoAPI through CoreService against the photo service stand-in (started once on port 8089).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAPITest {

    /**
     * One day in milliseconds, compared against createdTime values that are read as epoch
     * milliseconds.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeClass
    public static void startPhotoService() throws Exception {
        // Started once in @BeforeClass, so every test uses the same service and sees the counters
        // that earlier tests changed.
        PhotoServer.start();
    }

    // --- latest feed and paging ---

    @Test
    public void latestPageHoldsTheLimitNewestFirstAndStoresTheTotal() {
        Page page = new Page();
        PhotoAPI.getListLastestPhoto(30, 1, page);
        page.await();

        // Set in complete() by comparing the calling looper with the main looper.
        assertTrue("delivered on the main thread", page.onMainThread);
        assertEquals(30, page.list.size());
        for (int i = 1; i < page.list.size(); i++) {
            assertTrue(time(page.list.get(i - 1)) >= time(page.list.get(i)));
        }
        int total = Integer.parseInt(SharedPreferencesUtil.loadTotalPhoto(context()));
        assertTrue(total > 30);

        Page second = new Page();
        PhotoAPI.getListLastestPhoto(30, 2, second);
        second.await();
        // With 45 photos in total the second page holds min(30, 15) = 15.
        assertEquals(Math.min(30, total - 30), second.list.size());
        // The newest-first order must also hold across the page boundary.
        assertTrue(time(page.list.get(29)) >= time(second.list.get(0)));
    }

    @Test
    public void pagePastTheLastGivesNullAndCode400() {
        Page first = new Page();
        PhotoAPI.getListLastestPhoto(30, 1, first);
        first.await();
        int total = Integer.parseInt(SharedPreferencesUtil.loadTotalPhoto(context()));

        Page past = new Page();
        // (total + 29) / 30 rounds up to the last page. For total 45 that is 74 / 30 = 2, so page
        // 3 is past the end.
        PhotoAPI.getListLastestPhoto(30, (total + 29) / 30 + 1, past);
        past.await();
        assertNull(past.list);
        assertTrue(past.message, past.message.contains("code=400"));
    }

    // --- popular windows ---

    @Test
    public void dayWindowHoldsOnlyPhotosOfTheLastDayByPopularity() {
        Page page = new Page();
        PhotoAPI.getListPopularDayPhoto(30, 1, page);
        page.await();

        assertFalse(page.list.isEmpty());
        long now = System.currentTimeMillis();
        for (int i = 0; i < page.list.size(); i++) {
            // now is taken after the answer arrives, so every photo must be less than a day older
            // than that moment.
            assertTrue(now - time(page.list.get(i)) < DAY);
            if (i > 0) {
                // Popularity is views plus downloads, and it must not rise from one photo to the
                // next.
                assertTrue(popularity(page.list.get(i - 1)) >= popularity(page.list.get(i)));
            }
        }
    }

    // --- search ---

    @Test
    public void topicWordIsSentAsItsTwoCategoriesAndAllSearchesEverything() {
        Page ocean = new Page();
        PhotoAPI.getListSearchPhoto(false, "Ocean", 30, 1, ocean);
        ocean.await();
        boolean seaOnly = false;
        for (PhotoDetail photo : ocean.list) {
            assertTrue(photo.tags.toString(), photo.tags.contains("ocean") || photo.tags.contains("sea"));
            // Set once a photo carries "sea" but not "ocean", which proves the second category was
            // searched too.
            seaOnly |= !photo.tags.contains("ocean");
        }
        assertTrue("a photo tagged only \"sea\" is found", seaOnly);

        Page latest = new Page();
        PhotoAPI.getListLastestPhoto(30, 1, latest);
        latest.await();
        int total = Integer.parseInt(SharedPreferencesUtil.loadTotalPhoto(context()));

        Page all = new Page();
        // A limit above the total puts every photo on page 1, so the size must equal the stored
        // total exactly.
        PhotoAPI.getListSearchPhoto(false, "all", total + 10, 1, all);
        all.await();
        assertEquals(total, all.list.size());
    }

    // --- counters ---

    @Test
    public void postedViewRaisesThatPhotosCount() {
        Page before = new Page();
        PhotoAPI.getListLastestPhoto(30, 1, before);
        before.await();
        PhotoDetail photo = before.list.get(0);

        Posted posted = new Posted();
        PhotoAPI.setCountViewPhoto(photo._id, posted);
        posted.await();
        assertNotNull(posted.message, posted.result);

        Page after = new Page();
        PhotoAPI.getListLastestPhoto(30, 1, after);
        after.await();
        // The latest feed is ordered by creation time, so the photo that was viewed is expected to
        // stay first.
        assertEquals(photo._id, after.list.get(0)._id);
        assertEquals(Integer.parseInt(photo.view) + 1, Integer.parseInt(after.list.get(0).view));
        // Only the view count may change, not the download count.
        assertEquals(photo.download, after.list.get(0).download);
    }

    // --- helpers ---

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static long time(PhotoDetail photo) {
        return Long.parseLong(photo.createdTime);
    }

    private static long popularity(PhotoDetail photo) {
        return Long.parseLong(photo.view) + Long.parseLong(photo.download);
    }

    /**
     * Idles the paused main looper until the callback has run, for at most 10 s.
     */
    private static void await(Answer answer) {
        long end = System.currentTimeMillis() + 10000;
        while (!answer.done && System.currentTimeMillis() < end) {
            // Robolectric keeps the main looper paused, so callbacks posted to it run only when
            // the looper is idled here.
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep gives the network thread time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of silently ending the wait.
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the photo service", answer.done);
    }

    private static class Answer {
        boolean done;
        boolean onMainThread;
        String message;

        /**
         * done is set last, so await stops only once message and onMainThread are filled.
         */
        void complete(String message) {
            this.message = message;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    private static class Page extends Answer implements PhotoCore.ListCallback<PhotoDetail> {
        List<PhotoDetail> list;

        @Override
        public void onComplete(List<PhotoDetail> list, String message) {
            this.list = list;
            complete(message);
        }

        void await() {
            PhotoAPITest.await(this);
        }
    }

    private static class Posted extends Answer implements PhotoCore.ResultCallback<ResponseModel> {
        ResponseModel result;

        @Override
        public void onComplete(ResponseModel result, String message) {
            this.result = result;
            complete(message);
        }

        void await() {
            PhotoAPITest.await(this);
        }
    }
}
