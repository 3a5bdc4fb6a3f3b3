package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.unit.IntSize;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static holder: the app's own composables that the files call through this name (the app list, the
 * control colours), and Compose's Modifier.onSizeChanged.
 */
public final class Comparisons {
    private Comparisons() {
    }

    /** The app's slider colours: accent thumb and track on the surface colour. */
    public static SliderPalette sliderColors(ComposerState composer) {
        return ThemedControlColors.sliderColors(ColorPalette.ACCENT, ColorPalette.ACCENT, ColorPalette.SURFACE, composer);
    }

    /** The app's switch colours: accent when on, surface on the outline when off. */
    public static SwitchPalette switchColors(ComposerState composer) {
        return ThemedControlColors.switchColors(ColorPalette.ACCENT, ColorPalette.SURFACE, ColorPalette.SURFACE, ColorPalette.OUTLINE, composer);
    }

    /**
     * The app list: one row per item showing label(item) in a column that scrolls within the height its
     * parent column leaves; a tap on a row calls onTap with its item. Where the icon settings are provided
     * (AppIcons.LOCAL), an app's row shows its icon before the label, and the label takes the text size.
     */
    public static void itemList(List items, Function1 label, Callback onTap, ComposerState composer, int changed) {
        IconSettingsContent look = (IconSettingsContent) composer.currentCompositionLocalScope().get(AppIcons.LOCAL);
        RowMeasurePolicy row = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, ComposeDefaults.CENTER_VERTICALLY, composer, 0);
        composer.startScrollNode(SizeModifiers.weight(SizeModifiers.FILL_MAX_WIDTH, 1F));
        LayoutUtils.column(composer, SizeModifiers.FILL_MAX_WIDTH, (scope, c, ch) -> {
            for (Object item : items) {
                ModifierChain tap = BaseModifier.INSTANCE.clickable(() -> onTap.invoke(item));
                LayoutUtils.layout(composer, row, SizeModifiers.FILL_MAX_WIDTH, (rowScope, rc, rch) -> {
                    if (look != null && item instanceof AppInfo && (Boolean) look.showIcon.getValue()) {
                        String shape = (String) look.shape.getValue();
                        int px = composer.density.roundToPx(look.iconSize.getFloat());
                        float degrees = look.rotation.getFloat();
                        // Remembered for its inputs: a composition that changes none of them draws no icon again.
                        boolean stale = composer.changed(Arrays.asList(item, px, shape, degrees));
                        Object bitmap = composer.rememberedValue();
                        if (stale || bitmap == EmptySlot.value) {
                            bitmap = AppIcons.icon((AppInfo) item, px, shape, degrees);
                            composer.updateRememberedValue(bitmap);
                        }
                        ImageView icon = composer.emitView(ImageView.class, ImageView::new, tap.padding(8F));
                        icon.setImageBitmap((Bitmap) bitmap);
                        icon.setTag(shape);
                    }
                    TextView text = composer.emitView(TextView.class, TextView::new, SizeModifiers.FILL_MAX_WIDTH.then(tap).padding(8F));
                    text.setText(String.valueOf(label.invoke(item)));
                    if (look != null) {
                        text.setTextSize(look.textSize.getFloat());
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        composer.endCurrentGroup(true);
    }

    private static final Map<View, View.OnLayoutChangeListener> SIZE_LISTENERS = new WeakHashMap<>();

    /** Compose's Modifier.onSizeChanged: onSize gets the node's IntSize after each layout that changes it. */
    public static ModifierChain onSizeChanged(ModifierChain modifier, Function1 onSize) {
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
