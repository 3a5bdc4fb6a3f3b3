package unnamed;

/**
 * Where the wallpaper screen takes its colours from. The wallpaper screen hands it on and reads nothing from it.
 */
public final class ColorSource {
}
