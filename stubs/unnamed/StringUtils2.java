// Stand-in for Kotlin's string builder helpers under the name the files use.
package unnamed;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Appends value and the closing character, and gives the built string. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
