/*
 * Stand-in for the Fabric SDK: the base type of the kits started by Fabric.with.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
