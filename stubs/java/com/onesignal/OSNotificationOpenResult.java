/*
 * Stand-in for the OneSignal push SDK: what is handed to the opened-handler when a notification is
 * tapped.
 */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
