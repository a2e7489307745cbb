package com.belvilin.app.callback;

import java.util.List;

/**
 * Callbacks of the photo service calls. On failure the result is null and the message holds
 * "code=&lt;HTTP status&gt;" (or the error text).
 */
public class PhotoCore {

    public interface ResultCallback<T> {
        void onComplete(T result, String message);
    }

    /**
     * Callers tell success by a non-null list, not by the message.
     */
    public interface ListCallback<T> {
        void onComplete(List<T> list, String message);
    }
}
