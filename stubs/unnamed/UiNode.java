// Stand-in for Jetpack Compose's LayoutNode, as far as ordering needs it: its parent, its depth in the
// tree (the root is 0) and the order it was placed in among its siblings.
package unnamed;

public class UiNode {
    public final UiNode parent;

    public final int depth;

    public int placeOrder;

    public UiNode(UiNode parent, int placeOrder) {
        this.parent = parent;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.placeOrder = placeOrder;
    }

    public UiNode getParent() {
        return parent;
    }

    public int getPlaceOrder() {
        return placeOrder;
    }
}
