/*
 * Stand-in for the OneSignal push SDK: start-up through a builder. No notifications arrive; the
 * opened-handler given at start-up is kept so that a tap can be simulated through
 * getNotificationOpenedHandler().
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    private static NotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * @return the handler set by the last init(), or null before any
     */
    public static NotificationOpenedHandler getNotificationOpenedHandler() {
        return notificationOpenedHandler;
    }

    public static final class Builder {
        private NotificationOpenedHandler openedHandler;

        private Builder() {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        /**
         * Only stores the handler; the real init also starts the SDK and registers the device for
         * push.
         */
        public void init() {
            notificationOpenedHandler = openedHandler;
        }
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }
}
