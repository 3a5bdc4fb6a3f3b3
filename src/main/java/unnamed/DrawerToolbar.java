package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawer's toolbar: the title, the layout label (a grid's, not the free screen's), one control per
 * home mode (the current one selected), and the settings, pattern and menu controls. The menu control
 * shows as activated while the menu is open; while selecting it works only when something is selected.
 */
public final class DrawerToolbar {
    private DrawerToolbar() {
    }

    public static void show(DrawerModel mode, boolean selecting, String title, String label, boolean freescreen, boolean expanded,
            boolean hasSelection, Function1 onMode, Callback onSettings, Callback onPattern, Callback onMenu,
            ComposerState composer, int changed) {
        MeasurePolicy row = new MeasurePolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);
        LayoutUtils.column(composer, SizeModifiers.FILL_MAX_WIDTH, (column, c0, ch0) -> {
            LayoutUtils.layout(composer, row, SizeModifiers.FILL_MAX_WIDTH, (scope, c, ch) -> {
                LaunchKt.text(title, composer, 0);
                if (!freescreen && !label.isEmpty()) {
                    LaunchKt.text(label, composer, 0);
                }
                return Unit.INSTANCE;
            });
            LayoutUtils.layout(composer, row, SizeModifiers.FILL_MAX_WIDTH, (scope, c, ch) -> {
                for (DrawerModel each : DrawerModel.values()) {
                    Button control = Labels.control(composer, BaseModifier.INSTANCE, each.name().toLowerCase(Locale.ROOT), ignored -> onMode.invoke(each));
                    control.setSelected(each == mode);
                }
                return Unit.INSTANCE;
            });
            LayoutUtils.layout(composer, row, SizeModifiers.FILL_MAX_WIDTH, (scope, c, ch) -> {
                Labels.control(composer, BaseModifier.INSTANCE, "settings", onSettings);
                Labels.control(composer, BaseModifier.INSTANCE, "pattern", onPattern);
                Button menu = Labels.control(composer, BaseModifier.INSTANCE, "menu", onMenu);
                menu.setActivated(expanded);
                menu.setEnabled(!selecting || hasSelection);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
