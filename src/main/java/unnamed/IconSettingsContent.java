/*
 * Builds the body of a settings column: labeled sliders for text size, icon size and rotation, a
 * shape picker, and a row that holds a "show icon" label and switch. Each control reads its
 * current value from one of the five state holders passed in. It writes back through a setter
 * lambda that is cached in the composer's remembered slots, so the same lambda object is handed to
 * the control on each recomposition. The mode field picks one of two near-identical branches: mode
 * 0 builds each setter only when its slot is empty. Any other mode also rebuilds a setter when the
 * composer reports that its holder changed, and takes its colors from different sources.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Called with (scope, composer, changed flags) and always returns Unit; the mode fixed at
 * construction decides which branch runs on every call.
 */
public final class IconSettingsContent implements Function3
{
    /**
     * Zero selects the case 0 branch; every other value, negative ones included, runs the default
     * branch.
     */
    public final int mode;
    /**
     * Read twice per pass, once for the label text and once for the slider value.
     */
    public final StoredFloatState textSize;
    public final StoredFloatState iconSize;
    /**
     * Its value is cast to String for the shape picker, so it must hold a String or null.
     */
    public final ObservableValue shape;
    /**
     * Unlike the two sizes, this is a snapshot float state; its label shows the value cut to a
     * whole number.
     */
    public final SnapshotFloatState rotation;
    /**
     * Its value is unboxed to a primitive boolean for the switch, so it must hold a non-null
     * Boolean.
     */
    public final ObservableValue showIcon;

    public IconSettingsContent(final StoredFloatState textSize, final StoredFloatState iconSize, final ObservableValue shape, final SnapshotFloatState rotation, final ObservableValue showIcon, final int mode) {
        this.mode = mode;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.shape = shape;
        this.rotation = rotation;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            default: {
                final ColumnContentScope scope = (ColumnContentScope)scopeArg;
                final ComposerState composerImpl = (ComposerState)composerArg;
                // changedArg carries change flags. Only bits 0x01 and 0x10 are tested here.
                final int changed = (int)changedArg;
                // Throws NullPointerException when scope is null; the scope is not used in any
                // other way.
                scope.getClass();
                // Worked example: changed = 16 passes 0 and false, while changed = 17 passes 1 and
                // true. When shouldExecute returns false, the body is not run and the composer
                // skips to the end of this group.
                if (!composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                // rememberedValue returns this sentinel for a slot that was never filled, which is
                // how each setter lookup below detects the first pass.
                final EmptySlot empty = EmptySlot.value;
                // The float is concatenated as is, so 14.0 shows as "text size — 14.0sp".
                LaunchKt.text("text size — " + this.textSize.getFloat() + "sp", composerImpl, 0);
                final StoredFloatState textSize = this.textSize;
                final float textSizeValue = textSize.getFloat();
                final ClosedFloatingPointRange textSizeRange = RangesKt.rangeTo(12.0f, 24.0f);
                final SliderPalette textSizeColors = ThemedControlColors.sliderColors(composerImpl);
                // Shared by all three sliders and by the row node below.
                final ModifierChain fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                // Checks whether the holder object differs from the one recorded at this position
                // last time, so that a different StoredFloatState gets a fresh setter instead of
                // one bound to the old holder.
                final boolean textSizeChanged = composerImpl.changed(textSize);
                // The changed and rememberedValue calls consume composer slots in the order they
                // run, so the text size, icon size, shape, rotation and show icon lookups must
                // keep this sequence on every pass.
                Object textSizeSetter = composerImpl.rememberedValue();
                if (textSizeChanged || textSizeSetter == empty) {
                    textSizeSetter = new StoredFloatUpdater(textSize, 4);
                    composerImpl.updateRememberedValue(textSizeSetter);
                }
                // The slider shows textSizeValue within 12 to 24 at full width and calls the
                // cached setter with each new value.
                SliderComposable.slider(textSizeValue, (Function1)textSizeSetter, fillWidth, false, textSizeRange, 11, textSizeColors, null, composerImpl, 196992, 328);
                // 12-unit vertical gaps separate the control groups; only the shape label gets a
                // smaller 4-unit gap.
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                LaunchKt.text("icon size — " + this.iconSize.getFloat() + "dp", composerImpl, 0);
                final StoredFloatState iconSize = this.iconSize;
                final float iconSizeValue = iconSize.getFloat();
                // Icon size moves between 20 and 64, shown in the label with a "dp" suffix.
                final ClosedFloatingPointRange iconSizeRange = RangesKt.rangeTo(20.0f, 64.0f);
                final SliderPalette iconSizeColors = ThemedControlColors.sliderColors(composerImpl);
                final boolean iconSizeChanged = composerImpl.changed(iconSize);
                Object iconSizeSetter = composerImpl.rememberedValue();
                if (iconSizeChanged || iconSizeSetter == empty) {
                    // Same updater class as the text size setter, built here around iconSize with
                    // a different integer argument.
                    iconSizeSetter = new StoredFloatUpdater(iconSize, 5);
                    composerImpl.updateRememberedValue(iconSizeSetter);
                }
                SliderComposable.slider(iconSizeValue, (Function1)iconSizeSetter, fillWidth, false, iconSizeRange, 10, iconSizeColors, null, composerImpl, 196992, 328);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                LaunchKt.text("icon shape", composerImpl, 6);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 4.0f));
                final ObservableValue shape = this.shape;
                // A non-String value here fails with ClassCastException before the picker is
                // drawn.
                final String shapeValue = (String)shape.getValue();
                final boolean shapeChanged = composerImpl.changed(shape);
                Object shapeSetter = composerImpl.rememberedValue();
                if (shapeChanged || shapeSetter == empty) {
                    shapeSetter = new ValueUpdater(shape, 12);
                    composerImpl.updateRememberedValue(shapeSetter);
                }
                ShapePicker.content(shapeValue, (Function1)shapeSetter, composerImpl, 0);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                // The cast to int truncates toward zero, so -45.7 shows as "-45°" while the slider
                // keeps the fractional value.
                LaunchKt.text("rotation — " + (int)this.rotation.getFloat() + "°", composerImpl, 0);
                final SnapshotFloatState rotation = this.rotation;
                final float rotationValue = rotation.getFloat();
                // Allows one full turn in either direction.
                final ClosedFloatingPointRange rotationRange = RangesKt.rangeTo(-360.0f, 360.0f);
                final SliderPalette rotationColors = ThemedControlColors.sliderColors(composerImpl);
                final boolean rotationChanged = composerImpl.changed(rotation);
                Object rotationSetter = composerImpl.rememberedValue();
                if (rotationChanged || rotationSetter == empty) {
                    rotationSetter = new SnapshotFloatUpdater(rotation, 3);
                    composerImpl.updateRememberedValue(rotationSetter);
                }
                SliderComposable.slider(rotationValue, (Function1)rotationSetter, fillWidth, false, rotationRange, 0, rotationColors, null, composerImpl, 384, 360);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                // Emit the row layout node that holds the "show icon" label and switch
                final RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, ComposeDefaults.CENTER_VERTICALLY, composerImpl, 54);
                // Long.hashCode folds the composer's long key into an int by xoring its high and
                // low halves; the result is stored on the node below.
                final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                final CompositionLocalMap locals = composerImpl.currentCompositionLocalScope();
                final ModifierChain rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
                UiNodeOps.INSTANCE.getClass();
                final NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                // Opens the node: while the composer is inserting, a new node is built with the
                // constructor, otherwise the existing node at this position is reused.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                // Properties are set after the node is created or reused and before its children
                // run; the label and switch that follow are emitted inside this row.
                NodeUpdates.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdates.set(composerImpl, UiNodeOps.SET_LOCALS, locals);
                NodeUpdates.setCompositeKeyHash(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH);
                NodeUpdates.applyUpdate(composerImpl, UiNodeOps.SET_DEFAULTS);
                NodeUpdates.set(composerImpl, UiNodeOps.SET_MODIFIER, rowModifier);
                LaunchKt.text("show icon", composerImpl, 6);
                final ObservableValue showIcon = this.showIcon;
                // Unboxing throws NullPointerException if the holder's value is null.
                final boolean showIconValue = (boolean)showIcon.getValue();
                final boolean showIconChanged = composerImpl.changed(showIcon);
                Object showIconSetter = composerImpl.rememberedValue();
                if (showIconChanged || showIconSetter == empty) {
                    showIconSetter = new ValueUpdater(showIcon, 13);
                    composerImpl.updateRememberedValue(showIconSetter);
                }
                final Function1 onToggle = (Function1)showIconSetter;
                // Switch colors are built from accent, surface given twice, and outline from the
                // fixed palette; the mode 0 branch instead takes them from Comparisons.
                final long accent = ColorPalette.ACCENT;
                final long surface = ColorPalette.SURFACE;
                SwitchComposable.toggle(showIconValue, onToggle, null, false, ThemedControlColors.switchColors(accent, surface, surface, ColorPalette.OUTLINE, composerImpl), composerImpl, 0);
                // Closes the group opened for the row node, so the switch is the last element
                // inside the row.
                composerImpl.endCurrentGroup(true);
                break;
            }
            // Same layout, labels and ranges as the default branch, but each setter is cached only
            // when its slot is empty, with no changed checks, and colors come from Comparisons.
            case 0: {
                final ColumnContentScope scope = (ColumnContentScope)scopeArg;
                final ComposerState composerImpl = (ComposerState)composerArg;
                final int changed = (int)changedArg;
                scope.getClass();
                if (!composerImpl.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                final EmptySlot empty = EmptySlot.value;
                LaunchKt.text("text size — " + this.textSize.getFloat() + "sp", composerImpl, 0);
                final StoredFloatState textSize = this.textSize;
                final float textSizeValue = textSize.getFloat();
                final ClosedFloatingPointRange textSizeRange = RangesKt.rangeTo(12.0f, 24.0f);
                final SliderPalette textSizeColors = Comparisons.sliderColors(composerImpl);
                final ModifierChain fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                Object textSizeSetter = composerImpl.rememberedValue();
                // With no changed call before it, this lookup and those after it use fewer slots
                // than the default branch does.
                if (textSizeSetter == empty) {
                    textSizeSetter = new StoredFloatUpdater(textSize, 1);
                    composerImpl.updateRememberedValue(textSizeSetter);
                }
                SliderComposable.slider(textSizeValue, (Function1)textSizeSetter, fillWidth, false, textSizeRange, 11, textSizeColors, null, composerImpl, 197040, 328);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                LaunchKt.text("icon size — " + this.iconSize.getFloat() + "dp", composerImpl, 0);
                final StoredFloatState iconSize = this.iconSize;
                final float iconSizeValue = iconSize.getFloat();
                final ClosedFloatingPointRange iconSizeRange = RangesKt.rangeTo(20.0f, 64.0f);
                final SliderPalette iconSizeColors = Comparisons.sliderColors(composerImpl);
                Object iconSizeSetter = composerImpl.rememberedValue();
                if (iconSizeSetter == empty) {
                    iconSizeSetter = new StoredFloatUpdater(iconSize, 2);
                    composerImpl.updateRememberedValue(iconSizeSetter);
                }
                SliderComposable.slider(iconSizeValue, (Function1)iconSizeSetter, fillWidth, false, iconSizeRange, 10, iconSizeColors, null, composerImpl, 197040, 328);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                LaunchKt.text("icon shape", composerImpl, 6);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 4.0f));
                final ObservableValue shape = this.shape;
                final String shapeValue = (String)shape.getValue();
                Object shapeSetter = composerImpl.rememberedValue();
                if (shapeSetter == empty) {
                    shapeSetter = new ValueUpdater(shape, 6);
                    composerImpl.updateRememberedValue(shapeSetter);
                }
                ShapePicker.content(shapeValue, (Function1)shapeSetter, composerImpl, 48);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                LaunchKt.text("rotation — " + (int)this.rotation.getFloat() + "°", composerImpl, 0);
                final SnapshotFloatState rotation = this.rotation;
                final float rotationValue = rotation.getFloat();
                final ClosedFloatingPointRange rotationRange = RangesKt.rangeTo(-360.0f, 360.0f);
                final SliderPalette rotationColors = Comparisons.sliderColors(composerImpl);
                Object rotationSetter = composerImpl.rememberedValue();
                if (rotationSetter == empty) {
                    rotationSetter = new SnapshotFloatUpdater(rotation, 0);
                    composerImpl.updateRememberedValue(rotationSetter);
                }
                // Rotation again spans -360 to 360; only the flag integers passed to the slider
                // differ from the default branch.
                SliderComposable.slider(rotationValue, (Function1)rotationSetter, fillWidth, false, rotationRange, 0, rotationColors, null, composerImpl, 432, 360);
                LayoutUtils.spacer(composerImpl, SizeModifiers.height(BaseModifier.INSTANCE, 12.0f));
                // Emit the row layout node that holds the "show icon" label and switch
                final RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, ComposeDefaults.CENTER_VERTICALLY, composerImpl, 54);
                final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                final CompositionLocalMap locals = composerImpl.currentCompositionLocalScope();
                final ModifierChain rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth);
                UiNodeOps.INSTANCE.getClass();
                final NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdates.set(composerImpl, UiNodeOps.SET_LOCALS, locals);
                NodeUpdates.setCompositeKeyHash(composerImpl, keyHash, UiNodeOps.SET_KEY_HASH);
                NodeUpdates.applyUpdate(composerImpl, UiNodeOps.SET_DEFAULTS);
                NodeUpdates.set(composerImpl, UiNodeOps.SET_MODIFIER, rowModifier);
                LaunchKt.text("show icon", composerImpl, 6);
                final ObservableValue showIcon = this.showIcon;
                final boolean showIconValue = (boolean)showIcon.getValue();
                Object showIconSetter = composerImpl.rememberedValue();
                if (showIconSetter == empty) {
                    showIconSetter = new ValueUpdater(showIcon, 3);
                    composerImpl.updateRememberedValue(showIconSetter);
                }
                SwitchComposable.toggle(showIconValue, (Function1)showIconSetter, null, false, Comparisons.switchColors(composerImpl), composerImpl, 48);
                composerImpl.endCurrentGroup(true);
                break;
            }
        }
        // Every path, including the skipped one, returns Unit; the work is done through what was
        // emitted into the composer.
        return Unit.INSTANCE;
    }
}
