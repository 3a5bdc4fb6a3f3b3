// Stand-in for Jetpack Compose's TextLinkStyles: a link's style, and its styles when focused, hovered and
// pressed; null where none is set.
package unnamed;

public final class TextStyleSpec {
    public final SpanStyleData style;

    public final SpanStyleData focusedStyle;

    public final SpanStyleData hoveredStyle;

    public final SpanStyleData pressedStyle;

    public TextStyleSpec(SpanStyleData style, SpanStyleData focusedStyle, SpanStyleData hoveredStyle, SpanStyleData pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
