package unnamed;

/**
 * The cells and references of an entry being edited, handed on in one piece: two int cells, two
 * references and the progress cell.
 */
public final class StateUpdate {
    public final StateCell primaryCell;
    public final StateCell secondaryCell;
    public final ValueRef primaryRef;
    public final ValueRef secondaryRef;
    public final FloatCell progress;
    public final int kind;

    public StateUpdate(StateCell primaryCell, StateCell secondaryCell, ValueRef primaryRef, ValueRef secondaryRef, FloatCell progress, int kind) {
        this.primaryCell = primaryCell;
        this.secondaryCell = secondaryCell;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.progress = progress;
        this.kind = kind;
    }
}
