// Stand-in, under the one name the files use, for Kotlin's failure helpers (a `when` with no matching
// branch; a failed require) and for Compose's SelectionAdjustment (how a dragged selection snaps:
// NONE leaves it, WORD widens it to whole words).
package unnamed;

import java.text.BreakIterator;

import kotlin.NoWhenBranchMatchedException;

public final class Support {
    public static final Support NONE = new Support(false);
    public static final Support WORD = new Support(true);

    private final boolean words;

    private Support(boolean words) {
        this.words = words;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportIllegal(String before, Object value, String after) {
        throw new IllegalArgumentException(before + value + after);
    }

    /** The range adjusted to this rule; with WORD both ends move outwards to word boundaries. */
    public long adjust(String text, long range) {
        if (!words || text.isEmpty()) {
            return range;
        }
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text);
        int start = PackedRange.start(range);
        int end = PackedRange.end(range);
        boolean reversed = start > end;
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        low = iterator.isBoundary(low) ? low : iterator.preceding(low);
        high = iterator.isBoundary(high) ? high : iterator.following(high);
        return reversed ? PackedRange.of(high, low) : PackedRange.of(low, high);
    }
}
