// Static holder: Kotlin's Intrinsics.areEqual under the name the files use; the app's own
// composables that the files call through this name are added beside it.
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.unit.IntSize;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;

public final class Comparisons {
    private Comparisons() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The app's slider colours: accent thumb and track on the surface colour. */
    public static SliderPalette sliderColors(ComposerState composer) {
        return ThemedControlColors.sliderColors(ColorPalette.ACCENT, ColorPalette.ACCENT, ColorPalette.SURFACE, composer);
    }

    /** The app's switch colours: accent when on, surface on the outline when off. */
    public static SwitchPalette switchColors(ComposerState composer) {
        return ThemedControlColors.switchColors(ColorPalette.ACCENT, ColorPalette.SURFACE, ColorPalette.SURFACE, ColorPalette.OUTLINE, composer);
    }

    /** The app list: one row per item showing label(item); a tap on a row calls onTap with its item. */
    public static void itemList(List items, UnaryFunction label, Callback onTap, ComposerState composer, int changed) {
        LayoutUtils.column(composer, SizeModifiers.FILL_MAX_WIDTH, (scope, c, ch) -> {
            for (Object item : items) {
                ModifierChain row = SizeModifiers.FILL_MAX_WIDTH.padding(8F).clickable(() -> onTap.invoke(item));
                composer.emitView(TextView.class, TextView::new, row).setText(String.valueOf(label.invoke(item)));
            }
            return Unit.INSTANCE;
        });
    }

    private static final Map<View, View.OnLayoutChangeListener> SIZE_LISTENERS = new WeakHashMap<>();

    /** Compose's Modifier.onSizeChanged: onSize gets the node's IntSize after each layout that changes it. */
    public static ModifierChain res(ModifierChain modifier, UnaryFunction onSize) {
        return modifier.then(view -> {
            View.OnLayoutChangeListener old = SIZE_LISTENERS.remove(view);
            if (old != null) {
                view.removeOnLayoutChangeListener(old);
            }
            View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    onSize.invoke(new IntSize(right - left, bottom - top));
                }
            };
            SIZE_LISTENERS.put(view, listener);
            view.addOnLayoutChangeListener(listener);
        });
    }
}
