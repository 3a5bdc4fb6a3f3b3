// Stand-in for Compose's TextLayoutResultProxy: a field's current layout and the height of its
// visible area (one page for the page moves).
package unnamed;

public final class LayoutHolder {
    public final LayoutResult layout;
    public final float pageHeight;

    public LayoutHolder(LayoutResult layout, float pageHeight) {
        this.layout = layout;
        this.pageHeight = pageHeight;
    }
}
