// Stand-in for Compose's Rect(offset, size) factory: a rectangle from a top-left Offset and a Size,
// both two packed floats.
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class Geometry {
    private Geometry() {
    }

    public static Bounds rectOf(long offset, long size) {
        float left = Offset.x(offset);
        float top = Offset.y(offset);
        return new Bounds(left, top, left + Offset.x(size), top + Offset.y(size));
    }
}
