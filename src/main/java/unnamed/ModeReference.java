package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function reference to a one-argument DrawerState method, chosen by kind: 1 is selectMode.
 */
public final class ModeReference extends BaseFunction implements Function1 {
    public final int kind;

    public ModeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((DrawerState) this.receiver).selectMode((DrawerModel) value);
        return kotlin.Unit.INSTANCE;
    }
}
