// Stand-in for Jetpack Compose's Modifier.Companion: the empty modifier chain that others start from.
package unnamed;

import java.util.Collections;

public final class BaseModifier extends ModifierChain {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Collections.emptyList());
    }
}
