package unnamed;

/**
 * The wallpaper screen's cache of loaded images. The wallpaper screen hands it on and reads nothing from it.
 */
public final class ImageCache {
}
