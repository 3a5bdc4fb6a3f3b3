/*
 * Continuation that stores the state of a suspended FlowRunner.run call. When resumed, it records
 * the result and calls run again with itself.
 */
package unnamed;

public final class ContinuationStateMachine extends Continuation2
{
    public FlowProcessor stateMachine;
    public FlowSource savedState;
    public boolean resumed;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual coroutine flag telling run that it is resuming
        // this frame rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return FlowRunner.run(null, false, null, this);
    }

    public ContinuationStateMachine(final CoroutineFrame continuation) {
        super(continuation);
    }
}
