/*
 * Checks that a background config with mode "image" is applied as the system wallpaper, and that a
 * WallpaperSource, whether resolved from a file URI or rendered as a solid colour, a gradient or
 * an image, is set by WallpaperSetter. Robolectric runs each test, with CopyingWallpaperManager as
 * the wallpaper shadow. Each test writes small solid PNG files with image, builds configs with
 * config, runs the loader or setter, and reads the stored bitmap back through wallpaper(). The
 * last check relies on call order: a failing set must leave the wallpaper from the step before.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The background image applied, and a source resolved or rendered and set as the system wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperTest.CopyingWallpaperManager.class)
public class WallpaperTest {
    /** Keeps a copy of what is set, as the real service does, so the caller may recycle its bitmap. */
    @Implements(WallpaperManager.class)
    public static class CopyingWallpaperManager extends ShadowWallpaperManager {
        /**
         * Stores a copy so that a stored bitmap stays readable even if the caller recycles its own
         * after setting.
         */
        @Implementation
        @Override
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            return super.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), crop, backup, which);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Null until something has been set as the system wallpaper.
     */
    private Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * Writes a 4×4 PNG filled with one colour into the app's files directory and returns its path.
     * The colour is part of the file name, so each colour gets its own file.
     */
    private String image(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getFilesDir(), "bg" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Only the mode, solid colour and image path vary, and the gradient always runs from black at
     * the top to white at the bottom.
     */
    private static BackgroundConfig config(String mode, int solid, String path) {
        return new BackgroundConfig(mode, solid, Color.BLACK, Color.WHITE, "top_to_bottom", path, Color.GRAY);
    }

    @Test
    public void backgroundImageBecomesWallpaper() throws Exception {
        // An empty image path sets no wallpaper, so the read that follows gives null.
        new LauncherAppsLoader(context, new ObservableValue(config("image", 0, "")), null, 1).invoke(null, null);
        assertNull(wallpaper());
        new LauncherAppsLoader(context, new ObservableValue(config("image", 0, image(Color.RED))), null, 1).invoke(null, null);
        assertEquals(Color.RED, wallpaper().getPixel(1, 1));
    }

    @Test
    public void sourceResolvedAndSet() throws Exception {
        // The path is given as a file URI, so the source has to resolve it before the image can be
        // decoded.
        String uri = "file://" + image(Color.BLUE);
        new WallpaperSetter(context, new WallpaperSource(context, config("image", 0, uri)), null, 0).invoke(null, null);
        assertEquals(Color.BLUE, wallpaper().getPixel(2, 2));
    }

    @Test
    public void sourceRenderedAtDisplaySize() throws Exception {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A solid colour is drawn into a bitmap the size of the display, so its width and height
        // match the display metrics.
        new WallpaperSetter(context, new WallpaperSource(context, config("solid", Color.RED, "")), null, 1).invoke(null, null);
        Bitmap solid = wallpaper();
        assertEquals(metrics.widthPixels, solid.getWidth());
        assertEquals(metrics.heightPixels, solid.getHeight());
        assertEquals(Color.RED, solid.getPixel(solid.getWidth() / 2, solid.getHeight() / 2));
        new WallpaperSetter(context, new WallpaperSource(context, config("gradient", 0, "")), null, 1).invoke(null, null);
        Bitmap gradient = wallpaper();
        // Top to bottom, the colour changes down the left edge but stays the same along the top
        // row.
        assertNotEquals(gradient.getPixel(0, 0), gradient.getPixel(0, gradient.getHeight() - 1));
        assertEquals(gradient.getPixel(0, 0), gradient.getPixel(gradient.getWidth() - 1, 0));
        new WallpaperSetter(context, new WallpaperSource(context, config("image", 0, image(Color.GREEN))), null, 1).invoke(null, null);
        // Pixel (10, 10) lies outside a 4×4 image, so the image must have been scaled up to the
        // wallpaper size.
        assertEquals(Color.GREEN, wallpaper().getPixel(10, 10));
        // An image that can't be read sets nothing: the earlier wallpaper stays.
        new WallpaperSetter(context, new WallpaperSource(context, config("image", 0, "/no/such.png")), null, 1).invoke(null, null);
        assertEquals(Color.GREEN, wallpaper().getPixel(10, 10));
    }
}
