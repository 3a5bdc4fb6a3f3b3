/*
 * Wraps a cancellation handler only to give it a readable text form: kind 0 shows it as
 * user-supplied with the handler's simple class name and this wrapper's identity hash, any other
 * kind as DisposeOnCancel with the handler's own text.
 */
package unnamed;

public final class CancelHandlerWrapper implements CancelHandler {
    public final int kind;
    public final Object handler;

    public CancelHandlerWrapper(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        switch (this.kind) {
            case 0:
                builder = new StringBuilder("CancelHandler.UserSupplied[");
                builder.append(((d10) this.handler).getClass().getSimpleName());
                builder.append("@");
                builder.append(ArrayUtils.identityHash(this));
                builder.append("]");
                break;
            default:
                builder = new StringBuilder("DisposeOnCancel[");
                builder.append((CoroutineCallable) this.handler);
                builder.append(']');
                break;
        }
        return builder.toString();
    }
}
