package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;

/**
 * Static holder for the wallpaper helpers: turning a stored image path into a Uri and opening it;
 * also the wallpaper screen (renderWallpaper).
 */
public final class WallpaperUtils {
    private WallpaperUtils() {
    }

    /**
     * The wallpaper screen: a column with modifier showing one clickable label per wallpaper the
     * repository offers (its file name); a click hands that wallpaper's path to onImageSelected.
     */
    public static void renderWallpaper(ModifierChain modifier, WallpaperRepository repository, SettingsStore settings, boolean isSystemInDarkTheme, ColorSource colorSource,
                                       boolean debugShowContrastGrid, ImageCache imageCache, ColorCache colorCache, WallpaperLayout layout, Renderer renderer, ImageLoader imageLoader,
                                       Function1 onImageSelected, ComposerState composer, int changed, int changed1, int defaults) {
        LayoutUtils.column(composer, modifier, (scope, columnComposer, columnChanged) -> {
            for (String image : repository.images) {
                ModifierChain pick = BaseModifier.INSTANCE.clickable(() -> onImageSelected.invoke(image)).padding(8.0f);
                LayoutUtils.layout(composer, BoxLayout.measurePolicy(ComposeDefaults.alignment, false), pick, (boxScope, boxComposer, boxChanged) -> {
                    LaunchKt.text(image.substring(image.lastIndexOf('/') + 1), composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A blank path gives null; a path without a scheme is a file; "content:" and "file:" URIs are
     * parsed as they are.
     */
    public static Uri toUri(String path) {
        if (path == null || StringUtils.isBlank(path)) {
            return null;
        }
        Uri uri = Uri.parse(path);
        return uri.getScheme() == null ? Uri.fromFile(new File(path)) : uri;
    }

    /** Opens the image a Uri names: files directly, other schemes through the content resolver. */
    public static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return stream;
    }
}
