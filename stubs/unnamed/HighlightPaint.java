// Stand-in for Compose's Paint as the text field's highlight uses it: an android.graphics.Paint whose
// setColor(long) takes the packed colour (Compose's packing of an sRGB colour is Android's ColorLong).
package unnamed;

import android.graphics.Paint;

public final class HighlightPaint extends Paint {
    public HighlightPaint() {
        super(Paint.ANTI_ALIAS_FLAG);
    }
}
