// Stand-in for Compose's ScrollScope of a scrolling logic: the scope an animation scrolls in.
package unnamed;

public final class ScrollScope {
    public final ScrollLogic logic;

    public ScrollScope(ScrollLogic logic) {
        this.logic = logic;
        logic.outerScope = this;
    }
}
