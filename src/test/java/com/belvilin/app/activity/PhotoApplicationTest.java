/*
 * Checks that the Robolectric-built application is a PhotoApplication and that starting it stores
 * the application context in Contextor, creates the image cache folder under external storage and
 * initializes ImageLoader. It also checks that the OneSignal notification-opened handler
 * registered by the application starts MainAppActivity.
 */
package com.belvilin.app.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.belvilin.app.utils.Contextor;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoApplicationTest {

    @Test
    public void startSetsUpTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PhotoApplication);
        assertSame(app.getApplicationContext(), Contextor.getInstance().getContext());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus/Cache").isDirectory());
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void tappedPushOpensMainScreen() {
        // Empty action, notification and payload objects are enough because the test asserts only
        // which screen gets started, not anything read from the push.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.action = new OSNotificationAction();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();

        OneSignal.getNotificationOpenedHandler().notificationOpened(result);

        // getNextStartedActivity returns the first activity start recorded since the application
        // was created; the push handler is expected to produce it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAppActivity.class.getName(), started.getComponent().getClassName());
    }
}
