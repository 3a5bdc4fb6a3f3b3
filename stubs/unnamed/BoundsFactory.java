// Stand-in for Jetpack Compose's Rect(offset, size) builder (androidx.compose.ui.geometry.RectKt).
package unnamed;

public final class BoundsFactory {
    private BoundsFactory() {
    }

    /** The rectangle at a packed offset with a packed size (x or width high, y or height low). */
    public static Bounds fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >>> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new Bounds(left, top, left + width, top + height);
    }
}
