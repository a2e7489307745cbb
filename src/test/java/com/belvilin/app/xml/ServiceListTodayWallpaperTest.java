/*
 * Serves a fixed three-entry XML index from a JDK HttpServer on a free local port and points the
 * app's server setting at it. It then checks that ServiceListTodayWallpaper.getDayList returns one
 * of the numbers found in the second path segment of the entries.
 */
package com.belvilin.app.xml;

import android.app.Activity;

import com.belvilin.app.image.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/**
 * The "today" index of the picture server, served here from a small local feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceListTodayWallpaperTest {

    @Test
    public void dayPickIsOneOfTheIndexedCategories() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the server URL.
        HttpServer feed = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        feed.createContext("/android/index.php", exchange -> {
            byte[] xml = "<urls><url src=\"x/5/a.jpg\"/><url src=\"x/7/b.jpg\"/><url src=\"x/9/c.jpg\"/></urls>"
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, xml.length);
            exchange.getResponseBody().write(xml);
            exchange.close();
        });
        feed.start();
        try {
            // An Activity set up by Robolectric supplies the context used by setServerConfig and
            // getDayList.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            Utils.setServerConfig(activity, "http://localhost:" + feed.getAddress().getPort());
            Integer day = ServiceListTodayWallpaper.getDayList(false, activity);
            assertTrue("picked " + day, Arrays.asList(5, 7, 9).contains(day));
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            feed.stop(0);
        }
    }
}
