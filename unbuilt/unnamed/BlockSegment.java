/*
 * Wraps a body callback as a buffered segment that produces values by running that body against a
 * send scope. The buffering settings are kept by the base class, and create makes a copy with new
 * settings around the same body.
 */
package unnamed;

public class BlockSegment extends BufferedSegment
{
    public final Callback2 body;

    public BlockSegment(final Callback2 body, final CoroutineCtx context, final int n, final OverflowPolicy overflow) {
        super(context, n, overflow);
        this.body = body;
    }

    @Override
    public Object collectTo(final SendScope scope, final CoroutineFrame continuation) {
        // If the body suspends, the suspension marker is passed up so the caller suspends too; any
        // other return becomes VoidResult.
        final Object f = this.body.invoke(scope, continuation);
        if (f == SuspendMarker.COROUTINE_SUSPENDED) {
            return f;
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public BufferedSegment create(final CoroutineCtx context, final int n, final OverflowPolicy overflow) {
        // The body is shared, not copied, so both segments run the same callback.
        return new BlockSegment(this.body, context, n, overflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.body + "] -> " + super.toString();
    }
}
