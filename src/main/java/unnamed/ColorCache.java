package unnamed;

/**
 * The wallpaper screen's cache of colours taken from images. The wallpaper screen hands it on and reads nothing from it.
 */
public final class ColorCache {
}
