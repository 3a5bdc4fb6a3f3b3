// Stand-in for Jetpack Compose's Modifier.Node with DelegatableNode's requireLayoutNode: a modifier node
// that knows the layout node it is attached to.
package unnamed;

public abstract class NodeSupport {
    /** The layout node this modifier node is attached to; null while detached. */
    public UiNode uiNode;

    public static UiNode requireUiNode(NodeSupport node) {
        if (node.uiNode == null) {
            Errors.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.uiNode;
    }
}
