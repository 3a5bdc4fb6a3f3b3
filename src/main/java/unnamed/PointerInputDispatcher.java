package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kind 0 builds callbacks with kinds 0 and 1, and any other kind uses 2 and 3. Both share the same
 * target and handlers.
 */
public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final int kind;

    public final UnaryFunction firstHandler;

    public final GestureTarget target;

    public final UnaryFunction secondHandler;

    public PointerInputDispatcher(UnaryFunction firstHandler, GestureTarget target, UnaryFunction secondHandler, int kind) {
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
        UnaryFunction secondHandler = this.secondHandler;
        GestureTarget target = this.target;
        UnaryFunction firstHandler = this.firstHandler;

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
