// Stand-in for Jetpack Compose's semantics node as ordered by its bounds (its rectangle in the root).
package unnamed;

public final class BoundedElement {
    private final RectF2 bounds;

    public BoundedElement(RectF2 bounds) {
        this.bounds = bounds;
    }

    public RectF2 getBounds() {
        return bounds;
    }
}
