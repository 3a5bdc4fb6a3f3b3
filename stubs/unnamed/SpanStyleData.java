// Stand-in for Jetpack Compose's SpanStyle as its saver restores it: the text colour (packed).
package unnamed;

public final class SpanStyleData {
    public final long color;

    public SpanStyleData(long color) {
        this.color = color;
    }
}
