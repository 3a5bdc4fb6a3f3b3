/*
 * Continuation frame holding scope, target, event, result and label. invokeSuspend stores the
 * result, sets label's sign bit and re-enters resumeOperation, passing itself as the frame.
 */
package unnamed;

public final class SuspendingCoroutineUpdate extends ResumableFrame {
    public ScopeRef scope;
    public TargetRef target;
    public EventRef event;
    public Object result;
    public int label;

    public SuspendingCoroutineUpdate(ContinuationHandle cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingOps.resumeOperation(null, null, null, this);
    }
}
