package unnamed;

import android.content.Context;

/**
 * What a wallpaper is made from: the background settings (solid colour, gradient or image) and the
 * context whose content resolver opens the image.
 */
public final class WallpaperSource {
    public final Context context;
    public final BackgroundConfig value;

    public WallpaperSource(Context context, BackgroundConfig value) {
        this.context = context;
        this.value = value;
    }
}
