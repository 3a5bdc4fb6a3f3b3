// Stand-in for Kotlin's collection failure (first/min/max of an empty collection) under the name the files use.
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
