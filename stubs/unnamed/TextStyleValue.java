// Stand-in for Compose's TextStyle as the text field reads it: its span style (colour, decoration,
// shadow, draw style) and the font size, in pixels, the layout uses.
package unnamed;

public final class TextStyleValue {
    public final SpanStyleValue spanStyle;
    public final float fontSize;

    public TextStyleValue(SpanStyleValue spanStyle, float fontSize) {
        this.spanStyle = spanStyle;
        this.fontSize = fontSize;
    }

    /** The solid text colour, or Color.Unspecified (16) when the text is unspecified or a brush. */
    public long color() {
        return spanStyle.colorSpec.color();
    }
}
