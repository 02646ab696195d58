// Robolectric host fix: Android 16's android.app.wallpaper.WallpaperDescription, which the SDK 35 framework lacks but
// Robolectric 4.18's ShadowWallpaperManager names in its methods; without it WallpaperManager cannot load in tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
