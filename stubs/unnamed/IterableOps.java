// Stand-in for Kotlin's collectionSizeOrDefault(10) (kotlin.collections.CollectionsKt) under the name the
// files use: a collection's size, else 10, to size a new list or map.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableOps {
    private IterableOps() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
