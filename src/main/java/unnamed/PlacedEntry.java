package unnamed;

/** An entry with where it starts and how far it extends along the axis being arranged. */
public final class PlacedEntry {
    public final AppEntry entry;
    public final float start;
    public final float extent;

    public PlacedEntry(AppEntry entry, float start, float extent) {
        this.entry = entry;
        this.start = start;
        this.extent = extent;
    }
}
