/*
 * Wraps a picked item's suspending action as a two-argument coroutine body. invoke builds a fresh
 * copy through create and starts it, and invokeSuspend calls the action once, with the context and
 * this block as its continuation.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that runs a picked menu item's action with the context (kind 6, the one the
 * files build). It suspends while the action does.
 */
public final class SuspendBlock extends SuspendLambda implements Function2 {
    public final Context context;
    public final PickedItem picked;
    public final int kind;
    private int label;

    public SuspendBlock(Context context, PickedItem picked, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendBlock(context, picked, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; each call runs a new block, so one invoke never shares
        // label state with another.
        return ((SuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure from a resumed action is rethrown here rather than treated as success.
        ResultKt.throwOnFailure(result);
        // label goes from 0 to 1 before the action is called, so when a suspended action later
        // resumes this block, the call is skipped and the block completes with Unit.
        if (label == 0) {
            label = 1;
            Object outcome = picked.action.invoke(context, this);
            // The suspended marker tells the caller that the action will resume this block later.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
