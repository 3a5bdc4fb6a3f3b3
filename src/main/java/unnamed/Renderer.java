package unnamed;

/**
 * Draws the wallpaper screen's images. The wallpaper screen hands it on and reads nothing from it.
 */
public final class Renderer {
}
