/*
 * A continuation step that stores each value it is invoked with in key and sets the sign bit of
 * flags. It then re-enters the owner's run with itself as continuation and returns run's result.
 */
package unnamed;

public final class Delegate extends ContinuationStep {
    public final SuspendOperation owner;
    public int count;
    public Object key;
    public int flags;
    public Object[] args;
    public Bounds bounds;
    public int index;

    public Delegate(SuspendOperation o, ContinuationStep c) {
        super(c);
        this.owner = o;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.key = obj;
        this.flags |= Integer.MIN_VALUE;
        Object result = this.owner.run(null, this);
        return result;
    }
}
