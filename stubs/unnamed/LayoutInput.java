// Stand-in for Compose's TextLayoutInput: what a text was laid out from: the text, its style, the
// overflow (1 clip, 2 ellipsis, 3 visible), the line limit and the size constraints in pixels.
package unnamed;

public final class LayoutInput {
    public final StyledText text;
    public final TextStyleValue style;
    public final int overflow;
    public final int maxLines;
    public final int maxWidth;
    public final int maxHeight;

    public LayoutInput(StyledText text, TextStyleValue style, int overflow, int maxLines, int maxWidth, int maxHeight) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
