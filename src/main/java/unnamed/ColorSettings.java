package unnamed;

/**
 * The launcher's two theme colours (ARGB), saved together with the flag that turns them on.
 */
public final class ColorSettings {
    public final int primary;
    public final int secondary;

    /** The drawer toolbar's layout label and layout type ("freescreen" for the free screen). */
    public String label = "";
    public String type = "";

    public ColorSettings(String label, String type) {
        this(0, 0);
        this.label = label;
        this.type = type;
    }

    public ColorSettings(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
