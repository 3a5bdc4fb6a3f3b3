package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setter a picker or switch is given: stores the value it receives in its state. Kind tells which
 * control the setter was made for; every kind stores the same way.
 */
public final class ValueUpdater implements Function1 {
    public final ObservableValue state;
    public final int kind;

    public ValueUpdater(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
