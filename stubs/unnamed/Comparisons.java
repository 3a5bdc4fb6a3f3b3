// Static holder: Kotlin's Intrinsics.areEqual under the name the files use; the app's own
// composables that the files call through this name are added beside it.
package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
