/*
 * Binds a DrawerState receiver to one of its toggles, so that a toggle can be passed around as a
 * one-argument callback.
 */
package unnamed;

/**
 * A function reference to a DrawerState toggle, chosen by kind: 1 toggleSettings, 2 togglePattern.
 */
public final class ToggleReference extends BaseFunction implements Callback {
    public final int kind;

    public ToggleReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        DrawerState drawer = (DrawerState) this.receiver;
        // Any kind other than 1, not only 2, falls through to togglePattern.
        if (kind == 1) {
            drawer.toggleSettings();
        } else {
            drawer.togglePattern();
        }
        return kotlin.Unit.INSTANCE;
    }
}
