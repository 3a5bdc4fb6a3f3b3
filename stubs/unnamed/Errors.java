// Stand-in for Kotlin's error(message) / check failure, under the name the files use.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
