/*
 * Holds a snapshot Boolean visibility state that starts as false.
 */
package unnamed;

public final class VisibilityHolder implements UiStateHolder
{
    public final SnapshotValue visibleState;

    public VisibilityHolder() {
        this.visibleState = ContextUtils.stateOf(Boolean.FALSE);
    }
}
