package com.belvilin.app;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Under Robolectric the main looper is paused: work that the photo service, the image loaders and
 * AsyncTasks post to it runs only while a test idles it. This idles it until a condition holds.
 */
public final class Wait {

    private static final long TIMEOUT_MS = 15000;

    private Wait() {
    }

    public static void until(String what, Callable<Boolean> condition) {
        // The deadline counts wall-clock time, the same clock the sleeps between idles use.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            // The looper is idled once before the first check, so work already posted can meet the
            // condition without any sleep.
            ShadowLooper.idleMainLooper();
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                // The sleep lets background threads post their results before the next idle.
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
