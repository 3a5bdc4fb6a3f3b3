// Stand-in for Jetpack Compose's FocusTargetNode: a modifier node that can take focus or not.
package unnamed;

public class FocusNode extends NodeSupport {
    public boolean canFocus;

    public FocusNode(UiNode uiNode, boolean canFocus) {
        this.uiNode = uiNode;
        this.canFocus = canFocus;
    }
}
