/*
 * Stand-in for the Facebook Audience Network SDK: the error reported when an ad fails to load
 * (the stand-in ads never fail).
 */
package com.facebook.ads;

public class AdError {
}
