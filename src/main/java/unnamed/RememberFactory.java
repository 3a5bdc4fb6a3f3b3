package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A remembered callback on a state, chosen by kind: 1 stores the size a node reports (an IntSize).
 */
public final class RememberFactory implements Function1 {
    public final ObservableValue state;
    public final int kind;

    public RememberFactory(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        state.setValue(size);
        return kotlin.Unit.INSTANCE;
    }
}
