/*
 * Stand-in for the OneSignal push SDK: the content of a notification, with the sender's extra
 * data.
 */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
