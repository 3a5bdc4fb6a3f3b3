// Stand-in for Jetpack Compose's semantics node as ordered by its bounds (its rectangle in the root).
package unnamed;

public final class BoundedElement {
    private final Bounds bounds;

    public BoundedElement(Bounds bounds) {
        this.bounds = bounds;
    }

    public Bounds getBounds() {
        return bounds;
    }
}
