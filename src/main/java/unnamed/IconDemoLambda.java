/*
 * Builds a sequence of demo controls in invoke: a size label and slider bounded 32 to 96, a shape
 * picker, a rotation label and slider bounded -360 to 360, and finally a row holding a label and a
 * toggle. The four holders given to the constructor supply the values shown on each pass and are
 * also captured by the setter objects handed to each control. Both branches issue the same calls
 * against the composer in the same order, so they produce the same layout. Only colors, the int
 * tags given to the setters and the rule for recreating setters differ between them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Controls for an icon demo: size slider, shape picker, rotation slider and a show-name toggle.
 * Variant 0 uses Comparisons theme colors. Every other variant uses fixed ColorPalette colors and rebuilds its
 * setters when the state changes.
 */
public final class IconDemoLambda implements Function3 {
   /**
    * Selects the branch in invoke: 0 takes the first case, and any other value takes the default
    * case.
    */
   public final int variant;
   /**
    * Read twice per pass, once for the label text and once for the slider value, and captured by
    * the size setter.
    */
   public final StoredFloatState size;
   /**
    * Holds the picked shape; invoke casts its value to String.
    */
   public final ObservableValue selectedShapeIcon;
   /**
    * Its value is shown as degrees by the rotation label, truncated to an int.
    */
   public final SnapshotFloatState rotation;
   /**
    * Holds a Boolean that invoke unboxes for the toggle's checked state.
    */
   public final ObservableValue visible;

   /**
    * Only stores the holders; invoke reads their values again on every call, so nothing is cached
    * here.
    */
   public IconDemoLambda(StoredFloatState size, ObservableValue selectedShapeIcon, SnapshotFloatState rotation, ObservableValue visible, int variant) {
      this.variant = variant;
      this.size = size;
      this.selectedShapeIcon = selectedShapeIcon;
      this.rotation = rotation;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      BaseModifier modifier = BaseModifier.INSTANCE;
      // Compared by reference against each rememberedValue result to detect a slot that has not
      // been filled yet.
      EmptySlot empty = EmptySlot.value;
      ObservableValue visible = this.visible;
      SnapshotFloatState rotation = this.rotation;
      ObservableValue selectedShapeIcon = this.selectedShapeIcon;
      StoredFloatState size = this.size;
      switch (this.variant) {
         case 0: {
            ComposerState composer = (ComposerState) composerArg;
            int changed = (Integer) changedArg;
            // The body runs only when composer.shouldExecute allows it. Otherwise composer.skipToGroupEnd skips the whole
            // group.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The float is concatenated as is, so a size of 48 shows as "icon size — 48.0dp",
               // unlike the rotation label, which truncates.
               LaunchKt.text("icon size \u2014 " + size.getFloat() + "dp", composer, 0);
               float sizeValue = size.getFloat();
               ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(32.0F, 96.0F);
               SliderPalette sizeColors = Comparisons.sliderColors(composer);
               ModifierChain fillWidth = SizeModifiers.FILL_MAX_WIDTH;
               // rememberedValue takes no key, so each setter is matched to its slot by call
               // position; the four lookups must keep this order on every pass.
               Object sizeSetter = composer.rememberedValue();
               // The slot holds EmptySlot.value until first use. The setter is created once, stored, and then
               // reused on every later pass.
               if (sizeSetter == empty) {
                  sizeSetter = new StoredFloatUpdater(size, 0);
                  composer.updateRememberedValue(sizeSetter);
               }

               SliderComposable.slider(sizeValue, (Function1) sizeSetter, fillWidth, false, sizeRange, 15, sizeColors, null, composer, 197040, 328);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               LaunchKt.text("icon shape", composer, 6);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 4.0F));
               // The cast throws ClassCastException if the holder ever contains a non-String
               // value.
               String shapeValue = (String) selectedShapeIcon.getValue();
               Object shapeSetter = composer.rememberedValue();
               if (shapeSetter == empty) {
                  // ValueUpdater receives an int tag, 4 here and 5 for the toggle; the default
                  // branch passes 7 and 8 instead.
                  shapeSetter = new ValueUpdater(selectedShapeIcon, 4);
                  composer.updateRememberedValue(shapeSetter);
               }

               ShapePicker.content(shapeValue, (Function1) shapeSetter, composer, 48);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               // The cast truncates toward zero, so 359.9 shows as "rotation — 359°" and -45.7 as
               // "rotation — -45°".
               LaunchKt.text("rotation \u2014 " + (int) rotation.getFloat() + "\u00b0", composer, 0);
               float rotationValue = rotation.getFloat();
               // Lets the rotation run one full turn in either direction.
               ClosedFloatingPointRange rotationRange = RangesKt.rangeTo(-360.0F, 360.0F);
               SliderPalette rotationColors = Comparisons.sliderColors(composer);
               Object rotationSetter = composer.rememberedValue();
               if (rotationSetter == empty) {
                  rotationSetter = new SnapshotFloatUpdater(rotation, 1);
                  composer.updateRememberedValue(rotationSetter);
               }

               // fillWidth is the same modifier chain used by the size slider and, after
               // materializing, by the row.
               SliderComposable.slider(rotationValue, (Function1) rotationSetter, fillWidth, false, rotationRange, 0, rotationColors, null, composer, 432, 360);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               Alignment alignment = ComposeDefaults.CENTER_VERTICALLY;
               RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, alignment, composer, 54);
               // Long.hashCode XORs the high and low 32 bits of the compound key to fit it into an
               // int.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalScope();
               ModifierChain rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
               NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
               // Begins the row node. While composer.inserting is set the node is created from the
               // factory, otherwise the existing node is reused. The NodeUpdates calls then write policy,
               // locals, hash and modifier into it.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // These updates run after both the create and the reuse path, so a reused node also
               // gets the current policy, locals, key and modifier.
               NodeUpdates.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdates.set(composer, UiNodeOps.SET_LOCALS, locals);
               NodeUpdates.setCompositeKeyHash(composer, hashCode, UiNodeOps.SET_KEY_HASH);
               NodeUpdates.applyUpdate(composer, UiNodeOps.SET_DEFAULTS);
               NodeUpdates.set(composer, UiNodeOps.SET_MODIFIER, rowModifier);
               // The label and the toggle are emitted inside the row node, between
               // startReusableNode and endCurrentGroup.
               LaunchKt.text("show name", composer, 6);
               // Unboxing cast; a null value in visible would throw NullPointerException here.
               boolean visibleValue = (Boolean) visible.getValue();
               Object visibleSetter = composer.rememberedValue();
               if (visibleSetter == empty) {
                  visibleSetter = new ValueUpdater(visible, 5);
                  composer.updateRememberedValue(visibleSetter);
               }

               SwitchComposable.toggle(visibleValue, (Function1) visibleSetter, null, false, Comparisons.switchColors(composer), composer, 48);
               // Closes the row node begun above. It must pair with composer.startReusableNode.
               composer.endCurrentGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            // Returned whether the body ran or was skipped.
            return Unit.INSTANCE;
         }
         // Mirrors case 0 call for call, so any change to the order of calls in one branch must be
         // made in the other as well.
         default: {
            ComposerState composer = (ComposerState) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               LaunchKt.text("icon size \u2014 " + size.getFloat() + "dp", composer, 0);
               float sizeValue = size.getFloat();
               ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(32.0F, 96.0F);
               // ACCENT is passed as the first two slider color arguments and SURFACE as the
               // third; the same pair is reused for the rotation slider and the toggle.
               long activeColor = ColorPalette.ACCENT;
               long inactiveColor = ColorPalette.SURFACE;
               SliderPalette sizeColors = ThemedControlColors.sliderColors(activeColor, activeColor, inactiveColor, composer);
               ModifierChain fillWidth = SizeModifiers.FILL_MAX_WIDTH;
               boolean sizeChanged = composer.changed(size);
               Object sizeSetter = composer.rememberedValue();
               // Unlike variant 0, the setter is rebuilt whenever composer.changed reports that the
               // captured state object changed, so it never holds a stale state.
               if (sizeChanged || sizeSetter == empty) {
                  sizeSetter = new StoredFloatUpdater(size, 3);
                  composer.updateRememberedValue(sizeSetter);
               }

               SliderComposable.slider(sizeValue, (Function1) sizeSetter, fillWidth, false, sizeRange, 15, sizeColors, null, composer, 196992, 328);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               LaunchKt.text("icon shape", composer, 6);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 4.0F));
               String shapeValue = (String) selectedShapeIcon.getValue();
               // The changed check is made even when the slot is empty, so the composer sees the
               // same calls on every pass.
               boolean shapeChanged = composer.changed(selectedShapeIcon);
               Object shapeSetter = composer.rememberedValue();
               if (shapeChanged || shapeSetter == empty) {
                  shapeSetter = new ValueUpdater(selectedShapeIcon, 7);
                  composer.updateRememberedValue(shapeSetter);
               }

               ShapePicker.content(shapeValue, (Function1) shapeSetter, composer, 0);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               LaunchKt.text("rotation \u2014 " + (int) rotation.getFloat() + "\u00b0", composer, 0);
               float rotationValue = rotation.getFloat();
               ClosedFloatingPointRange rotationRange = RangesKt.rangeTo(-360.0F, 360.0F);
               SliderPalette rotationColors = ThemedControlColors.sliderColors(activeColor, activeColor, inactiveColor, composer);
               boolean rotationChanged = composer.changed(rotation);
               Object rotationSetter = composer.rememberedValue();
               if (rotationChanged || rotationSetter == empty) {
                  rotationSetter = new SnapshotFloatUpdater(rotation, 2);
                  composer.updateRememberedValue(rotationSetter);
               }

               SliderComposable.slider(rotationValue, (Function1) rotationSetter, fillWidth, false, rotationRange, 0, rotationColors, null, composer, 384, 360);
               LayoutUtils.spacer(composer, SizeModifiers.height(modifier, 16.0F));
               Alignment alignment = ComposeDefaults.CENTER_VERTICALLY;
               RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, alignment, composer, 54);
               // The composite key comes from composer.compoundKeyHash and is written into the node by NodeUpdates.setCompositeKeyHash.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalScope();
               ModifierChain rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
               NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
               // Same node sequence as case 0: start, then create or reuse, then the five
               // NodeUpdates writes, and endCurrentGroup(true) after the toggle.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdates.set(composer, UiNodeOps.SET_LOCALS, locals);
               NodeUpdates.setCompositeKeyHash(composer, hashCode, UiNodeOps.SET_KEY_HASH);
               NodeUpdates.applyUpdate(composer, UiNodeOps.SET_DEFAULTS);
               NodeUpdates.set(composer, UiNodeOps.SET_MODIFIER, rowModifier);
               LaunchKt.text("show name", composer, 6);
               boolean visibleValue = (Boolean) visible.getValue();
               boolean visibleChanged = composer.changed(visible);
               Object visibleSetter = composer.rememberedValue();
               if (visibleChanged || visibleSetter == empty) {
                  visibleSetter = new ValueUpdater(visible, 8);
                  composer.updateRememberedValue(visibleSetter);
               }

               // The switch colors take ACCENT once, SURFACE twice and OUTLINE as the fourth
               // argument.
               SwitchComposable.toggle(visibleValue, (Function1) visibleSetter, null, false, ThemedControlColors.switchColors(activeColor, inactiveColor, inactiveColor, ColorPalette.OUTLINE, composer), composer, 0);
               // Closes the row node opened by startReusableNode in this branch.
               composer.endCurrentGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
