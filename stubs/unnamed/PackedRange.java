// Stand-in for Compose's TextRange: a start and an end offset packed in one long (start in the high
// 32 bits, end in the low 32 bits), boxed where a state holds it.
package unnamed;

public final class PackedRange {
    /** The offset both ends of the empty range (TextRange.Zero) sit at. */
    public static final int EMPTY = 0;

    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}
