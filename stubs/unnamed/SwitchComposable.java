// Stand-in for Jetpack Compose Material's Switch: an Android Switch; flipping it hands the new value to
// onCheckedChange.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

/**
 * Emits an Android Switch view, unlike Material's Switch, which Compose draws itself; the changed
 * flags are ignored here.
 */
public final class SwitchComposable {
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private SwitchComposable() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, ModifierChain modifier, boolean disabled, SwitchPalette colors,
                              ComposerState composer, int changed) {
        Switch view = composer.emitView(Switch.class, Switch::new, modifier);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(!disabled);
        if (colors != null) {
            view.setThumbTintList(new ColorStateList(STATES, new int[]{ColorBox.argb(colors.checkedThumb), ColorBox.argb(colors.uncheckedThumb)}));
            view.setTrackTintList(new ColorStateList(STATES, new int[]{ColorBox.argb(colors.checkedTrack), ColorBox.argb(colors.uncheckedTrack)}));
        }
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
    }
}
