// Stand-in for Kotlin's shared empty list (kotlin.collections.EmptyList) under the name the files use.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
