// Stand-in for Kotlin's index-overflow failure (kotlin.collections.CollectionsKt.throwIndexOverflow) under
// the name the files use.
package unnamed;

public final class Lists {
    private Lists() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
