package unnamed;

import kotlin.Unit;

/**
 * The setter the rotation slider is given: stores the value it receives in its float state. Kind tells
 * which panel the setter was made for; every kind stores the same way.
 */
public final class SnapshotFloatUpdater implements Callback1 {
    public final SnapshotFloatState state;
    public final int kind;

    public SnapshotFloatUpdater(SnapshotFloatState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setFloat(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
