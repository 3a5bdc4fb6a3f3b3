/*
 * Records the result passed on resume, sets the top bit of label with Integer.MIN_VALUE, and calls
 * processor.process again with this object as its continuation, returning whatever that call
 * returns.
 */
package unnamed;

public final class ProcessContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowProcessor processor;

    public ProcessContinuation(FlowProcessor flowProcessor, SuspendWrapper suspendWrapper) {
        super(suspendWrapper);
        this.processor = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(0L, null, this);
    }
}
