// Stand-in for Compose's AndroidParagraph: one paragraph laid out by android.text.StaticLayout and
// painted on a canvas in a colour or with a brush.
package unnamed;

import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Lays out and paints text in a StaticLayout, negative widths taken as zero; unlike Compose's
 * paragraph, it has no line limit.
 */
public final class TextParagraph {
    public final StaticLayout layout;
    private final TextPaint paint;

    public TextParagraph(CharSequence text, TextPaint paint, int width) {
        this.paint = new TextPaint(paint);
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), this.paint, Math.max(0, width)).build();
    }

    public float height() {
        return layout.getHeight();
    }

    public void paint(DrawCanvas canvas, long color, ShadowValue shadow, Decoration decoration, Marker drawStyle) {
        paint.setShader(null);
        paint.setColor(ColorBox.argb(color));
        draw(canvas, shadow, decoration, drawStyle);
    }

    public void paint(DrawCanvas canvas, BrushValue brush, float alpha, ShadowValue shadow, Decoration decoration, Marker drawStyle) {
        brush.applyTo(paint, alpha);
        draw(canvas, shadow, decoration, drawStyle);
    }

    private void draw(DrawCanvas canvas, ShadowValue shadow, Decoration decoration, Marker drawStyle) {
        shadow.applyTo(paint);
        decoration.applyTo(paint);
        paint.setStyle(drawStyle == DrawStyles.FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        layout.draw(canvas.canvas);
    }
}
