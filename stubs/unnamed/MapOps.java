// Stand-in for Kotlin's mapCapacity (kotlin.collections.MapsKt) under the name the files use: the
// capacity a hash map or set needs to hold the given count without growing.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapOps {
    private MapOps() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
