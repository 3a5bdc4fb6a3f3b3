// Stand-in for Jetpack Compose's size modifiers (androidx.compose.foundation.layout.SizeKt): fillMaxWidth,
// fillMaxSize, height and ColumnScope.weight, set on the view's layout params.
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class SizeModifiers {
    public static final ModifierChain FILL_MAX_WIDTH = BaseModifier.INSTANCE.then(view -> view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT);
    public static final ModifierChain FILL_MAX_SIZE = FILL_MAX_WIDTH.then(view -> view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT);

    private SizeModifiers() {
    }

    /** modifier followed by a fixed height of dp. */
    public static ModifierChain height(ModifierChain modifier, float dp) {
        return modifier.then(view -> view.getLayoutParams().height = Math.round(dp * view.getResources().getDisplayMetrics().density));
    }

    /** modifier followed by a share of weight in the height a column parent has left after its other children. */
    public static ModifierChain weight(ModifierChain modifier, float weight) {
        return modifier.then(view -> {
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                view.getLayoutParams().height = 0;
                ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
            }
        });
    }
}
