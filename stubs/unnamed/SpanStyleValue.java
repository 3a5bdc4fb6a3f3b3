// Stand-in for Compose's SpanStyle as painting reads it; the decoration, shadow and draw style may be
// null (unset).
package unnamed;

public final class SpanStyleValue {
    public final ColorSpec colorSpec;
    public final Decoration decoration;
    public final ShadowValue shadow;
    public final Marker drawStyle;

    public SpanStyleValue(ColorSpec colorSpec, Decoration decoration, ShadowValue shadow, Marker drawStyle) {
        this.colorSpec = colorSpec;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
