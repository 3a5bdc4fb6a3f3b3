package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setter a float slider is given: stores the value it receives in its float state. Kind tells which
 * panel slider the setter was made for; every kind stores the same way.
 */
public class StoredFloatUpdater implements Function1 {
    public final StoredFloatState state;
    public final int kind;

    public StoredFloatUpdater(StoredFloatState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setFloat(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
