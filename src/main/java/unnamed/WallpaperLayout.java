package unnamed;

/**
 * The layout the wallpaper screen is shown in. The wallpaper screen hands it on and reads nothing from it.
 */
public final class WallpaperLayout {
}
