package unnamed;

import android.net.Uri;

/**
 * Resolves a wallpaper source's settings to the image they name.
 */
public final class DataSource {
    private DataSource() {
    }

    /** The Uri of the background's image, or null when it names none. */
    public static Uri resolve(BackgroundConfig value) {
        return WallpaperUtils.toUri(value.imagePath);
    }
}
