/*
 * Keeps a set of fields across calls; t records its argument in result, sets the top bit of label,
 * and re-enters ux.m with nulls, 0L and this object.
 */
package unnamed;

public final class ComposeCallContinuation extends lm {

    public b9 callbacksList;
    public w8 composerState;
    public d10 onReady;
    public sy0 animationSpec;
    public Object result;
    public int label;

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ux.m(null, null, 0L, null, this);
    }

    public ComposeCallContinuation(km completion) {
        super(completion);
    }
}
