/*
 * Stand-in for the Fabric SDK: start-up of the given kits, which needs nothing here.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    /**
     * The kits are ignored here; the real Fabric.with starts each one.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
