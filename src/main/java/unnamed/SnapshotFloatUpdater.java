package unnamed;

/**
 * The setter the rotation slider is given: stores the value it receives in its float state, as
 * StoredFloatUpdater does. Kind tells which panel the setter was made for.
 */
public final class SnapshotFloatUpdater extends StoredFloatUpdater {
    public SnapshotFloatUpdater(SnapshotFloatState state, int kind) {
        super(state, kind);
    }
}
