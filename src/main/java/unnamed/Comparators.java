package unnamed;

import java.util.Comparator;

/** Orders placed entries by where they start on the axis (kind 11, the one the files build). */
public final class Comparators implements Comparator<Object> {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Float.compare(((PlacedEntry) first).start, ((PlacedEntry) second).start);
    }
}
