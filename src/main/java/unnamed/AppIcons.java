package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.core.graphics.drawable.DrawableKt;

/**
 * The icon an app list row shows, as the icon settings panel sets it. MainActivity provides the panel
 * (its five states) under LOCAL for the list to read.
 */
public final class AppIcons {
    public static final LocalKey LOCAL = new LocalKey("LocalIconSettings", null);

    private AppIcons() {
    }

    /**
     * The app's icon at px square, badged for its profile when it has a badge, clipped to shape (one of
     * ShapePicker.SHAPES) and turned by degrees about its centre.
     */
    public static Bitmap icon(AppInfo app, int px, String shape, float degrees) {
        Bitmap bitmap = DrawableKt.toBitmap(app.icon, px, px);
        if (app.badge != null) {
            bitmap = (Bitmap) app.badge.invoke(bitmap, px);
        }
        float radius = px * (shape.equals("circle") ? 0.5F : shape.equals("squircle") ? 0.35F : shape.equals("rounded") ? 0.2F : 0F);
        Path outline = new Path();
        outline.addRoundRect(0F, 0F, px, px, radius, radius, Path.Direction.CW);
        Bitmap out = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.rotate(degrees, px / 2F, px / 2F);
        canvas.clipPath(outline);
        canvas.drawBitmap(bitmap, 0F, 0F, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
