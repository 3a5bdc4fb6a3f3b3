package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 builds callbacks with kinds 0 and 1, and any other kind uses 2 and 3. Both share the same
 * target and handlers.
 */
public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final int kind;

    public final Function1 firstHandler;

    public final GestureTarget target;

    public final Function1 secondHandler;

    public PointerInputDispatcher(Function1 firstHandler, GestureTarget target, Function1 secondHandler, int kind) {
        this.kind = kind;
        this.firstHandler = firstHandler;
        this.target = target;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Function1 secondHandler = this.secondHandler;
        GestureTarget target = this.target;
        Function1 firstHandler = this.firstHandler;

        switch (kind) {
            case 0: {
                // The third argument is null in both kinds.
                Object result = GestureDetectors.detectGestures(scope, new GestureCallback(firstHandler, target, 0), null, new GestureCallback(secondHandler, target, 1), continuation, 5);
                // The suspension marker is returned unchanged so the caller suspends. Any other
                // result becomes unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = GestureDetectors.detectGestures(scope, new GestureCallback(firstHandler, target, 2), null, new GestureCallback(secondHandler, target, 3), continuation, 5);
                return result == suspended ? result : unit;
            }
        }
    }
}
