// Stand-in for Jetpack Compose's Spacer, Column and Layout (androidx.compose.foundation.layout, ui.layout): a Space
// sized by its modifier, and layout nodes around content.
package unnamed;

import android.widget.Space;
import kotlin.jvm.functions.Function3;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void spacer(ComposerState composer, ModifierChain modifier) {
        composer.emitView(Space.class, Space::new, modifier);
    }

    /** A column node with modifier; content runs inside it as content(scope, composer, 0). */
    public static void column(ComposerState composer, ModifierChain modifier, Function3 content) {
        layout(composer, MeasurePolicy.column(ComposeDefaults.alignment.gravity), modifier, content);
    }

    /** Compose's Layout: a node laid out by policy, with modifier, around content(scope, composer, 0). */
    public static void layout(ComposerState composer, MeasurePolicy policy, ModifierChain modifier, Function3 content) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
        NodeUpdates.set(composer, UiNodeOps.SET_LOCALS, composer.currentCompositionLocalScope());
        NodeUpdates.setCompositeKeyHash(composer, Long.hashCode(composer.compoundKeyHash), UiNodeOps.SET_KEY_HASH);
        NodeUpdates.applyUpdate(composer, UiNodeOps.SET_DEFAULTS);
        NodeUpdates.set(composer, UiNodeOps.SET_MODIFIER, ModifierMaterializer.materialize(composer, modifier));
        content.invoke(ColumnContentScope.INSTANCE, composer, 0);
        composer.endCurrentGroup(true);
    }
}
