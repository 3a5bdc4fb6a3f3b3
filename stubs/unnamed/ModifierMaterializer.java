// Stand-in for Jetpack Compose's ComposedModifierKt.materializeModifier: here no part of a chain needs composing,
// so the chain is handed on as it is, to be applied to the node's view.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(ComposerState composer, ModifierChain modifier) {
        return modifier;
    }
}
