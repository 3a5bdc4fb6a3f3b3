// Stand-in for Kotlin's Iterable.count (kotlin.collections.CollectionsKt) under the name the files use.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtils2 {
    private IterableUtils2() {
    }

    /** How many items the iterable holds (a Collection gives its size without iterating). */
    public static int count(Iterable items) {
        return CollectionsKt.count(items);
    }
}
