package com.belvilin.app.utils;

import android.content.Context;
import android.os.Handler;

import com.belvilin.app.callback.PhotoCore;

import java.util.List;

/**
 * Entry point of the photo service client: set up once by the Application, and hands results of
 * the service calls back on the main thread.
 */
public class Photo {

    private static Handler sMainHandler;

    /**
     * Makes the handler of the main thread that the callbacks are posted to.
     */
    public static void initialize(Context context) {
        // This must run before any callbackInMainThread call, because until then sMainHandler is
        // null and posting throws.
        sMainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Runs callback.onComplete(result, message) on the main thread; a null result passes as null.
     */
    public static <T> void callbackInMainThread(final T result, final String message,
                                                final PhotoCore.ResultCallback<T> callback) {
        // result, message and callback are captured now, while onComplete runs later on the main
        // thread, after this method has returned.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(result, message);
            }
        });
    }

    /**
     * Runs callback.onComplete(list, message) on the main thread. isLastPage (fewer hits than the
     * limit) has no place in ListCallback, so it is not passed on: callers learn of the end from
     * the "code=400" answer to the page after the last.
     */
    public static <T> void callbackInMainThread(final List<T> list, final String message, boolean isLastPage,
                                                final PhotoCore.ListCallback<T> callback) {
        // The list goes over by reference, so any change made to it before the post runs is what
        // the callback sees.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(list, message);
            }
        });
    }
}
