package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A gesture's callback built by PointerInputDispatcher: whatever the position, it hands the target to
 * the handler. Kinds 0 and 2 are given the long press, 1 and 3 the tap; all act alike.
 */
public final class GestureCallback implements Function1 {
    public final Function1 handler;

    public final GestureTarget target;

    public final int kind;

    public GestureCallback(Function1 handler, GestureTarget target, int kind) {
        this.handler = handler;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        this.handler.invoke(this.target);
        return Unit.INSTANCE;
    }
}
