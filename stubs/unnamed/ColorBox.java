// Stand-in for Compose's boxed Color (androidx.compose.ui.graphics.Color): an sRGB colour packed with
// its ARGB bits in the high 32 bits of a long.
package unnamed;

public final class ColorBox {
    public final long packed;

    public ColorBox(long packed) {
        this.packed = packed;
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long packed) {
        return (int) (packed >>> 32);
    }

    /** Compose's default content colour, black. */
    public static final long DEFAULT = pack(0xFF000000);

    /** The colour's alpha from 0 to 1. */
    public static float alpha(long packed) {
        return (argb(packed) >>> 24) / 255F;
    }

    /** The same colour with alpha (0 to 1) in place of its own. */
    public static long withAlpha(long packed, float alpha) {
        int bits = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255);
        return pack(bits << 24 | argb(packed) & 0xFFFFFF);
    }
}
