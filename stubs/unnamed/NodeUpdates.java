// Stand-in for Jetpack Compose's Updater: applies a node setter to the node the composer has open.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(ComposerState composer, Function2 setter, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    public static void setCompositeKeyHash(ComposerState composer, int hash, Function2 setter) {
        setter.invoke(composer.currentNode(), hash);
    }

    public static void applyUpdate(ComposerState composer, Function1 block) {
        block.invoke(composer.currentNode());
    }
}
