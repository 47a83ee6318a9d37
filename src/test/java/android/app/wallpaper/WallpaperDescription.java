// Stand-in: an empty class of Android 16 that Robolectric's WallpaperManager shadow names; SDK 35 lacks it.
package android.app.wallpaper;

/**
 * Only its name has to resolve when tests load the wallpaper classes.
 */
public final class WallpaperDescription {
}
