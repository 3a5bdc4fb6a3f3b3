/*
 * A modifier node that runs a pointer-input handler as a coroutine and feeds each pointer event to
 * the handler's suspended awaiters. onPointerEvent launches the handler coroutine on the first
 * event, and dispatchEvent resumes each awaiter registered through awaitHandler whose pass
 * matches. The registered list is guarded by a lock on pointerHandlersAlias, and dispatch copies
 * it into a working set first. Reset, removal and pointer-input cancellation all cancel the
 * handler job. Detaching while a pointer is still pressed sends a synthetic release through all
 * three passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends Node
        implements PointerInputNodeMarker, DensityScope, ObserverNode {
    public PointerEvent currentEvent;
    public LaunchedJob dispatchingPointerEventsCoroutine;
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    public PointerEvent previousEvent;
    public final ElementList pointerHandlers;
    public final ElementList pointerHandlersAlias;
    public final ElementList pointerHandlersWorkingSet;
    /**
     * Updated with the time of each incoming event.
     */
    public long lastEventTime = 0;

    public PointerInputNode(
            Object obj,
            Object obj2,
            PointerInputEventHandler pointerInputEventHandler) {
        this.key1 = obj;
        this.key2 = obj2;
        this.pointerInputHandler = pointerInputEventHandler;
        PointerEvent pointerEvent =
                PointerEventHolder.EMPTY;
        this.previousEvent = pointerEvent;
        // pointerHandlers and pointerHandlersAlias are the same vector, so locking the alias
        // guards the list that awaitHandler adds to.
        ElementList mutableVector = new ElementList(new AwaitHandler[16]);
        this.pointerHandlers = mutableVector;
        this.pointerHandlersAlias = mutableVector;
        this.pointerHandlersWorkingSet = new ElementList(new AwaitHandler[16]);
    }

    public final Object awaitHandler(
            Function2 function2,
            Continuation continuation) {
        // The caller suspends on a cancellable continuation over its intercepted continuation, and
        // getResult returns once the handler's block completes or the wait is cancelled.
        ResultContinuation cancellableContinuationImpl =
                new ResultContinuation(1, ComposerHelper.intercepted(continuation));
        cancellableContinuationImpl.initialize();
        AwaitHandler pointerHandler =
                new AwaitHandler(this, cancellableContinuationImpl);
        ElementList handlersLock =
                pointerHandlersAlias;
        synchronized (handlersLock) {
            pointerHandlers.add(pointerHandler);
            // Inside the lock, the handler is added and its coroutine is created with
            // pointerHandler as both receiver and completion, then started by resuming it with
            // Unit.
            new SafeContinuation(
                    ComposerHelper
                            .intercepted(ComposerHelper.createCoroutine(pointerHandler, pointerHandler, function2)))
                    .resume(Unit.INSTANCE);
        }
        cancellableContinuationImpl.invokeOnCancellation(new CancelHandler(21, pointerHandler));
        return cancellableContinuationImpl.getResult();
    }

    public final void cancelPointerInput() {
        Job job = this.dispatchingPointerEventsCoroutine;
        if (job != null) {
            job.cancel(new JobCancellation("Pointer input was reset", 2));
            // The field is cleared so the next pointer event launches a new handler coroutine.
            this.dispatchingPointerEventsCoroutine = null;
        }
    }

    public final void dispatchEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass) {
        ElementList vector = pointerHandlersAlias;
        // The registered handlers are copied under the lock. Iteration below then runs on the copy
        // without holding it, and the copy is cleared in the finally block.
        synchronized (vector) {
            pointerHandlersWorkingSet.addAll(
                    pointerHandlersWorkingSet.size,
                    pointerHandlers);
        }
        try {
            int iOrdinal = pointerEventPass.ordinal();
            ElementList vector2;
            int i;
            // Initial and Final passes (ordinals 0 and 2) visit handlers first to last, and Main
            // (ordinal 1) visits them last to first.
            if (iOrdinal == 0 || iOrdinal == 2) {
                vector2 = pointerHandlersWorkingSet;
                Object[] objArr = vector2.content;
                int i2 = vector2.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    AwaitHandler pointerAwaiter = (AwaitHandler) objArr[i3];
                    if (pointerEventPass == pointerAwaiter.pass) {
                        ResultContinuation intercepted =
                                pointerAwaiter.continuation;
                        if (intercepted != null) {
                            // The continuation is cleared before resuming, so an awaiter receives
                            // one event per wait and must register again for the next.
                            pointerAwaiter.continuation = null;
                            intercepted.resume(pointerEvent);
                        }
                    }
                }
                return;
            }
            if (iOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The middle pass visits handlers in reverse order
            vector2 = pointerHandlersWorkingSet;
            i = vector2.size - 1;
            Object[] objArr2 = vector2.content;
            // If the last index is not within the backing array, no handler is visited.
            if (i < objArr2.length) {
                for (; i >= 0; i--) {
                    AwaitHandler pointerAwaiter2 = (AwaitHandler) objArr2[i];
                    if (pointerEventPass == pointerAwaiter2.pass) {
                        ResultContinuation intercepted2 =
                                pointerAwaiter2.continuation;
                        if (intercepted2 != null) {
                            pointerAwaiter2.continuation = null;
                            intercepted2.resume(pointerEvent);
                        }
                    }
                }
            }
        } finally {
            pointerHandlersWorkingSet.clear();
        }
    }

    @Override
    public final float getDensity() {
        return
                LaunchKt.getDensityScope(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return
                LaunchKt.getDensityScope(this).density.getFontScale();
    }

    @Override
    public final void onCancelPointerInput() {
        cancelPointerInput();
    }

    @Override
    public final void onDetach() {
        PointerEvent pointerEvent = currentEvent;
        if (pointerEvent != null) {
            List changes = pointerEvent.changes;
            int size = changes.size();
            boolean z = false;
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                // A synthetic release is sent only when some change in the last kept event is
                // still pressed.
                if (((PointerInputChange) changes.get(i)).pressed) {
                    z = true;
                    break;
                }
                i++;
            }
            if (z) {
                // Synthesize a release for every pointer and send it through all passes
                List changes2 = this.currentEvent.changes;
                ArrayList
                        changes3 =
                        new ArrayList(changes2.size());
                int size2 = changes2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    PointerInputChange pointerInputChange =
                            (PointerInputChange) changes2.get(i2);
                    long id = pointerInputChange.id;
                    long position = pointerInputChange.position;
                    long uptimeMillis = pointerInputChange.uptimeMillis;
                    float pressure = pointerInputChange.pressure;
                    boolean pressed = pointerInputChange.pressed;
                    int type = pointerInputChange.type;
                    // Each copy keeps the id, time, position, pressure and type, and sets the
                    // current pressed flag to false. The old pressed value fills the later flag
                    // arguments.
                    changes3.add(
                            new PointerInputChange(
                                    id,
                                    uptimeMillis,
                                    position,
                                    false,
                                    pressure,
                                    uptimeMillis,
                                    position,
                                    pressed,
                                    pressed,
                                    type,
                                    0L
                            )
                    );
                }
                PointerEvent pointerEvent2 =
                        new PointerEvent(changes3, null);
                this.previousEvent = pointerEvent2;
                dispatchEvent(
                        pointerEvent2,
                        PointerEventPass.Initial);
                dispatchEvent(
                        pointerEvent2,
                        PointerEventPass.Main);
                dispatchEvent(
                        pointerEvent2,
                        PointerEventPass.Final);
                // The event is cleared so that detaching again does not resend the release.
                this.currentEvent = null;
            }
        }
    }

    @Override
    public final void onPointerEvent(
            PointerEvent event,
            PointerEventPass pass,
            long times) {
        this.lastEventTime = times;
        // previousEvent is updated only on the Initial pass, so it changes once per event even
        // though each pass calls here.
        if (pass == PointerEventPass.Initial) {
            this.previousEvent = event;
        }
        if (this.dispatchingPointerEventsCoroutine == null) {
            CoroutineScope coroutineScope = getCoroutineScope();
            PointerInputNodeHandler pointerEventHandler =
                    new PointerInputNodeHandler(this, null, 8);
            // An UNDISPATCHED launch starts running the handler in this call until it first
            // suspends, so it can register its awaiters before dispatchEvent below.
            this.dispatchingPointerEventsCoroutine =
                    LaunchKt
                            .launch(
                                    coroutineScope,
                                    null,
                                    CoroutineStart.UNDISPATCHED,
                                    pointerEventHandler,
                                    1);
        }
        dispatchEvent(event, pass);
        // The event is kept only while some change is not released
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                event = null;
                break;
            }
            if (!CoroutineIntrinsics.isReleased((PointerInputChange) changes.get(i))) {
                break;
            }
            i++;
        }
        // An event whose changes are all released is stored as null.
        this.currentEvent = event;
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    @Override
    public final void onRemoved() {
        cancelPointerInput();
    }
}
