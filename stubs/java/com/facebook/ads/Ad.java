/*
 * Stand-in for the Facebook Audience Network SDK: the common type of ads handed to an AdListener.
 */
package com.facebook.ads;

public interface Ad {
}
