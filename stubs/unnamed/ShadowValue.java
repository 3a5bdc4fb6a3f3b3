// Stand-in for Compose's Shadow (text shadow): colour, offset (packed floats) and blur radius.
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.geometry.Offset;

public final class ShadowValue {
    public static final ShadowValue NONE = new ShadowValue(ColorBox.pack(0xFF000000), 0L, 0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public void applyTo(Paint paint) {
        // Zero blur and offset clears it here; Compose clears only for Shadow.None.
        if (this == NONE || (blurRadius == 0F && offset == 0L)) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(blurRadius, Offset.x(offset), Offset.y(offset), ColorBox.argb(color));
        }
    }
}
