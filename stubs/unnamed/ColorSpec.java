// Stand-in for Compose's TextForegroundStyle: text drawn in a solid colour (a ColorBox-packed long)
// or with a brush at an alpha.
package unnamed;

public class ColorSpec {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    private final long color;
    private final BrushValue brush;
    private final float alpha;

    protected ColorSpec(long color, BrushValue brush, float alpha) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
    }

    public static ColorSpec of(long color) {
        return color == UNSPECIFIED ? UnspecifiedColorSpec.INSTANCE : new ColorSpec(color, null, ColorBox.alpha(color));
    }

    public static ColorSpec of(BrushValue brush, float alpha) {
        return new ColorSpec(UNSPECIFIED, brush, alpha);
    }

    public long color() {
        return color;
    }

    public BrushValue brush() {
        return brush;
    }

    public float alpha() {
        return alpha;
    }
}
