/*
 * Records the resumed result, sets the top bit of label, and re-enters FlowRunner.run with null
 * arguments and this object as continuation.
 */
package unnamed;

public final class SuspendRunner extends Continuation2 {
    public int label;
    public Object result;
    public FlowProcessor flow;
    public FlowSource source;

    public SuspendRunner(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowRunner.run(null, null, this);
    }
}
