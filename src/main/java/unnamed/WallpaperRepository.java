package unnamed;

import java.util.List;

/**
 * The wallpapers the wallpaper screen offers, as image paths or URIs.
 */
public final class WallpaperRepository {
    public final List<String> images;

    public WallpaperRepository(List<String> images) {
        this.images = images;
    }
}
