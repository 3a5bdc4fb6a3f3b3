// Stand-in for Kotlin's require failure (IllegalArgumentException), under the name the files use.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
