// Stand-in for Kotlin's Iterable.sortedWith (kotlin.collections.CollectionsKt) under the name the files use.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** A new list holding the items in the comparator's order; the input is left as it was. */
    public static List sortWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
