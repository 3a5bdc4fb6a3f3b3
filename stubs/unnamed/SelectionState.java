// Stand-in for Compose's TextPreparedSelectionState: the x the vertical caret moves keep aiming at.
package unnamed;

public final class SelectionState {
    public Float cachedX;
}
