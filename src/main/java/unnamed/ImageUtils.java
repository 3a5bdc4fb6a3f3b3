package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Static holder for the bitmap helpers: rendering a wallpaper source at a size; also Compose's
 * updateChangedFlags (changedFlags), which the files call through this name.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * Compose's updateChangedFlags, which the files call through this holder: the host composes every
     * body again and never skips one, so the change flags go on to the callee as they are.
     */
    public static int changedFlags(int flags) {
        return flags;
    }

    /**
     * Renders the source's background at width by height: mode "gradient" runs from gradientStart to
     * gradientEnd in gradientDirection, mode "image" draws the image centre-cropped over its dominant
     * colour, any other mode fills solidColor. An image that can't be read throws.
     */
    public static Bitmap createBitmap(WallpaperSource source, int width, int height) {
        BackgroundConfig config = source.value;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if ("gradient".equals(config.mode)) {
            float[] line = gradientLine(config.gradientDirection, width, height);
            Paint paint = new Paint();
            paint.setShader(new LinearGradient(line[0], line[1], line[2], line[3], config.gradientStart, config.gradientEnd, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, height, paint);
        } else if ("image".equals(config.mode)) {
            Bitmap image;
            try (InputStream stream = WallpaperUtils.open(source.context, DataSource.resolve(config))) {
                image = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                bitmap.recycle();
                throw new UncheckedIOException(e);
            } catch (RuntimeException e) {
                bitmap.recycle();
                throw e;
            }
            if (image == null) {
                bitmap.recycle();
                throw new IllegalArgumentException("Not an image: " + config.imagePath);
            }
            canvas.drawColor(config.imageDominantColor);
            // Scales the image to cover the whole bitmap and crops what overhangs, centred.
            float scale = Math.max((float) width / image.getWidth(), (float) height / image.getHeight());
            int cropWidth = Math.round(width / scale);
            int cropHeight = Math.round(height / scale);
            int left = (image.getWidth() - cropWidth) / 2;
            int top = (image.getHeight() - cropHeight) / 2;
            canvas.drawBitmap(image, new Rect(left, top, left + cropWidth, top + cropHeight), new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
            image.recycle();
        } else {
            canvas.drawColor(config.solidColor);
        }
        return bitmap;
    }

    /** Start and end points of a gradient in the named direction; unknown names run top to bottom. */
    private static float[] gradientLine(String direction, int width, int height) {
        switch (direction) {
            case "bottom_to_top":
                return new float[] {0, height, 0, 0};
            case "left_to_right":
                return new float[] {0, 0, width, 0};
            case "right_to_left":
                return new float[] {width, 0, 0, 0};
            default:
                return new float[] {0, 0, 0, height};
        }
    }
}
