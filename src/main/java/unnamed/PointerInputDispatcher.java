/*
 * Pointer input handler that runs GestureDetectors.detectGestures with the long-press and tap
 * callbacks wrapped in GestureCallback objects bound to one target. Kind 0 wraps them as callback
 * kinds 0 and 1; any other kind wraps them as 2 and 3.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final int kind;

    public final Function1 onLongPress;

    public final GestureTarget target;

    public final Function1 onTap;

    public PointerInputDispatcher(Function1 onLongPress, GestureTarget target, Function1 onTap, int kind) {
        this.kind = kind;
        this.onLongPress = onLongPress;
        this.target = target;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Function1 onTap = this.onTap;
        GestureTarget target = this.target;
        Function1 onLongPress = this.onLongPress;

        switch (kind) {
            case 0: {
                Object result = GestureDetectors.detectGestures(scope, new GestureCallback(onLongPress, target, 0), null, new GestureCallback(onTap, target, 1), continuation, 5);
                // The suspended marker is passed up so the caller waits, as the coroutine
                // convention requires. Any other result completes the handler with Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = GestureDetectors.detectGestures(scope, new GestureCallback(onLongPress, target, 2), null, new GestureCallback(onTap, target, 3), continuation, 5);
                return result == suspended ? result : unit;
            }
        }
    }
}
