// Stand-in for Jetpack Compose's size modifiers (androidx.compose.foundation.layout.SizeKt): fillMaxWidth and
// height, set on the view's layout params.
package unnamed;

import android.view.ViewGroup;

public final class SizeModifiers {
    public static final ModifierChain FILL_MAX_WIDTH = BaseModifier.INSTANCE.then(view -> view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT);

    private SizeModifiers() {
    }

    /** modifier followed by a fixed height of dp. */
    public static ModifierChain height(ModifierChain modifier, float dp) {
        return modifier.then(view -> view.getLayoutParams().height = Math.round(dp * view.getResources().getDisplayMetrics().density));
    }
}
