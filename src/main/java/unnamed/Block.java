/*
 * Runs as a coroutine lambda. invoke makes a fresh copy bound to the given scope and starts it. On
 * its first run it cancels the job it replaces and calls the store's action. Once the action is
 * done, it clears the store's pending slot, but only if that slot still holds this coroutine's own
 * Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine body of a job that a StateStore keeps pending (kind 13): it cancels the job it replaces,
 * runs the store's action and, once done, clears the store's slot if the slot still holds it.
 */
public final class Block extends SuspendLambda implements Function2 {
    public final Job previous;
    public final StateStore store;
    public final int kind;
    private CoroutineScope scope;
    private int label;

    public Block(Job previous, StateStore store, Continuation continuation, int kind) {
        super(2, continuation);
        this.previous = previous;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        Block block = new Block(previous, store, continuation, kind);
        block.scope = (CoroutineScope) value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Block) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label 0 marks the first run. When the action suspends, the resume comes back with label
        // 1 and goes straight to clearing the slot, so the previous job is not cancelled twice and
        // the action does not run again.
        if (label == 0) {
            label = 1;
            if (previous != null) {
                previous.cancel((CancellationException) null);
            }
            Object outcome = store.action.invoke(scope, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        // The compare-and-set checks the slot against this coroutine's own Job, so a newer job
        // stored in the meantime stays in place.
        store.pending.compareAndSet(getContext().get(Job.Key), null);
        return Unit.INSTANCE;
    }
}
