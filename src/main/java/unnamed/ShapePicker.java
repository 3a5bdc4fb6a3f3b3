package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The icon shape picker: a row with one clickable label per shape. The selected shape is shown with a
 * check mark; a click hands that shape's name to onPick.
 */
public final class ShapePicker {
    public static final List<String> SHAPES = Arrays.asList("circle", "squircle", "rounded", "square");

    private ShapePicker() {
    }

    public static void content(String selected, Function1 onPick, ComposerState composer, int changed) {
        RowMeasurePolicy row = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, ComposeDefaults.CENTER_VERTICALLY, composer, 0);
        LayoutUtils.layout(composer, row, SizeModifiers.FILL_MAX_WIDTH, (scope, rowComposer, rowChanged) -> {
            for (String shape : SHAPES) {
                LayoutUtils.layout(composer, BoxLayout.measurePolicy(ComposeDefaults.alignment, false), BaseModifier.INSTANCE.clickable(() -> onPick.invoke(shape)).padding(8.0f),
                        (boxScope, boxComposer, boxChanged) -> {
                            LaunchKt.text(shape.equals(selected) ? "✓ " + shape : shape, composer, 0);
                            return Unit.INSTANCE;
                        });
            }
            return Unit.INSTANCE;
        });
    }
}
