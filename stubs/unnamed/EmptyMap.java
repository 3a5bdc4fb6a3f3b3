// Stand-in for Kotlin's shared empty map (kotlin.collections.EmptyMap) under the name the files use.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
