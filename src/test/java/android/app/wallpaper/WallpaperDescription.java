/*
 * Test-only shim, not app code. Robolectric 4.18.1's ShadowWallpaperManager names this Android 16
 * class in its method signatures, and the SDK 35 android-all jar lacks it, so WallpaperManager
 * cannot load under Robolectric without it. Nothing uses it on SDK 35.
 */
package android.app.wallpaper;

/**
 * The class is left empty, because only its name has to resolve when the shadow class loads.
 */
public final class WallpaperDescription {
}
