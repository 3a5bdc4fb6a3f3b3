// Test-only stand-in for android.app.wallpaper.WallpaperDescription (SDK 36), which Robolectric 4.18.1's
// ShadowWallpaperManager names in its fields and methods; android-all 35 lacks it, so without this the
// WallpaperManager class can't initialise under the SDK 35 tests. Nothing constructs or calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
