package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Static holder for helpers that act through a Context.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * Sets the image a Uri names as the system wallpaper; a null Uri sets nothing. A failure to read
     * or set the image reaches the caller.
     */
    public static void setWallpaperImage(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream stream = WallpaperUtils.open(context, uri)) {
            WallpaperManager.getInstance(context).setStream(stream, null, true, WallpaperManager.FLAG_SYSTEM);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
