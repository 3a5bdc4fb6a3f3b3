// Stand-in for Compose's Canvas: drawing calls passed on to an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    public void drawPath(Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

    public static void clipRect(DrawCanvas canvas, Bounds bounds) {
        canvas.canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
