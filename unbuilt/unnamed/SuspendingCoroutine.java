/*
 * Continuation frame holding scope, source, result and label. invokeSuspend stores the result,
 * sets label's sign bit and re-enters resumeTask with itself.
 */
package unnamed;

public final class SuspendingCoroutine extends ResumableFrame {
    public ScopeRef scope;
    public SourceRef source;
    public Object result;
    public int label;

    public SuspendingCoroutine(ContinuationHandle cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.resumeTask(null, null, this);
    }
}
