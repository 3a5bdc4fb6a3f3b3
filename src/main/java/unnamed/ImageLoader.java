package unnamed;

/**
 * Loads the wallpaper screen's images. The wallpaper screen hands it on and reads nothing from it.
 */
public final class ImageLoader {
}
