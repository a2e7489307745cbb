/*
 * Stand-in for the Facebook Audience Network SDK: the native ads manager. The app only declares a
 * field of this type and never sets or calls it, so it has no members.
 */
package com.facebook.ads;

public class NativeAdsManager {
}
