package unnamed;

/**
 * A modifier held as state (a surface's shape and look): the surface takes the new one when it changes.
 */
public final class ModifierState extends ObservableValue {
    public ModifierState(ModifierChain modifier) {
        super(modifier);
    }

    public ModifierChain modifier() {
        return (ModifierChain) getValue();
    }
}
