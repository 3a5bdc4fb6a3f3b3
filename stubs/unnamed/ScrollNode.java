// Stand-in for Compose's scrollable node as its scroll animation reads it: its ScrollingLogic and
// whether its direction is reversed.
package unnamed;

public final class ScrollNode {
    public final ScrollLogic logic;
    public final boolean reversed;

    public ScrollNode(ScrollLogic logic, boolean reversed) {
        this.logic = logic;
        this.reversed = reversed;
    }
}
