package unnamed;

/**
 * The app's own colours, packed as Compose colours (ARGB in the high 32 bits).
 */
public final class ColorPalette {
    public static final long ACCENT = ColorBox.pack(0xFF4C8DF6);
    public static final long SURFACE = ColorBox.pack(0xFF2B2D31);
    public static final long OUTLINE = ColorBox.pack(0xFF8E9099);

    private ColorPalette() {
    }
}
