/*
 * Packs four unrelated two-argument bodies into one Function2 and picks the body by the kind field
 * that the chosen constructor sets. Kind 0 emits a box layout node that wraps a remembered draw
 * modifier, then composes the padding block and the content. Kinds 1 and 3 pass their captured
 * values on to Surface.content and TextRenderer.render. Kind 2 handles a drag step: it adds the
 * delta to the stored offset and reports the keys of entries that overlap the rectangle between
 * the drag start and the current point. The four Object fields hold different types for each kind,
 * so each case casts them back in its own way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each constructor writes the same four fields with different types, and invoke must cast them to
 * match the constructor of the same kind; for example, kind 2 keeps the drag holder in state and
 * the entry list in modifier, while kind 0 keeps the root modifier in state.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object content;
    public final Object modifier;

    @Override
    public final Object invoke(Object item1, Object item2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object modifier = this.modifier;
        Object state = this.state;
        Object content = this.content;
        Object scope = this.scope;
        // The constructors only set kinds 0 to 3, so the default branch runs only for kind 3.
        switch (kind) {
            case 0:
                ModifierChain borderDrawer = (ModifierChain) state;
                ObservableValue markers = (ObservableValue) scope;
                ComposableBlock padding = (ComposableBlock) content;
                Content composable = (Content) modifier;
                ComposerState composerState1 = (ComposerState) item1;
                int changed = (Integer) item2;
                // The low two bits of changed carry the composer's change flags. When
                // shouldExecute reports nothing to do, the whole group is skipped and no node is
                // emitted or updated.
                if (!composerState1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerState1.skipToGroupEnd();
                    return unit;
                } else {
                    // The slot holds EmptySlot.value only on first composition, so the
                    // MarkerLambda is built once and the same instance is reused on every
                    // recomposition.
                    Object value2 = composerState1.rememberedValue();
                    EmptySlot empty = EmptySlot.value;
                    if (value2 == empty) {
                        value2 = new MarkerLambda(markers, 2);
                        composerState1.updateRememberedValue(value2);
                    }
                    ModifierChain drawWithContentModifier =
                            ModifierExtensions.attach(borderDrawer, (Function1) value2);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposeDefaults.alignment, true);
                    // The composer's long compound key hash is folded to an int with Long.hashCode
                    // so it can be applied with SET_KEY_HASH.
                    int rememberCompositeKeyHashCode = Long.hashCode(
                            composerState1.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap =
                            composerState1.currentCompositionLocalScope();
                    ModifierChain drawWithContentModifier2 =
                            ModifierMaterializer.materialize(composerState1, drawWithContentModifier);
                    UiNodeOps.INSTANCE.getClass();
                    NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
                    // startNode opens the node. A new one is built from the factory while
                    // inserting, otherwise the existing one is reused, and the setters below apply
                    // to whichever node is current.
                    composerState1.startNode();
                    if (composerState1.inserting) {
                        composerState1.createNode(factory);
                    } else {
                        composerState1.useNode();
                    }
                    NodeUpdates.set(
                            composerState1,
                            UiNodeOps.SET_MEASURE_POLICY,
                            measurePolicy);
                    NodeUpdates.set(
                            composerState1,
                            UiNodeOps.SET_LOCALS,
                            compositionLocalMap);
                    NodeUpdates.setCompositeKeyHash(
                            composerState1,
                            rememberCompositeKeyHashCode,
                            UiNodeOps.SET_KEY_HASH);
                    NodeUpdates.applyUpdate(composerState1, UiNodeOps.SET_DEFAULTS);
                    NodeUpdates.set(
                            composerState1,
                            UiNodeOps.SET_MODIFIER,
                            drawWithContentModifier2);
                    // The padding block composes inside the node before the content renders with
                    // the remembered MarkerAction scope. endCurrentGroup(true) then closes the
                    // node opened by startNode.
                    padding.invoke(composerState1, 0);
                    Object value5 = composerState1.rememberedValue();
                    if (value5 == empty) {
                        value5 = new MarkerAction(markers, 1);
                        composerState1.updateRememberedValue(value5);
                    }
                    composable.render((Scope) value5, composerState1, 6);
                    composerState1.endCurrentGroup(true);
                    return unit;
                }
            case 1:
                Scope origin =
                        (Scope) scope;
                ModifierChain color = (ModifierChain) state;
                Content mask =
                        (Content) content;
                ModifierState surfaceShape =
                        (ModifierState) modifier;
                ComposerState composerState2 =
                        (ComposerState) item1;
                ((Integer) item2).getClass();
                Surface
                        .content(origin, color, mask, surfaceShape, composerState2, ImageUtils.changedFlags(1));
                return unit;
            case 2:
                OffsetHolder dragOffset =
                        (OffsetHolder) state;
                DensityScope density =
                        (DensityScope) content;
                final State pointersMap =
                        (ObservableValue) scope;
                final State keysToCheck =
                        (ObservableValue) modifier;
                PointerInputChange change =
                        (PointerInputChange) item1;
                Offset offset = (Offset) item2;
                change.getClass();
                // The change is consumed before the delta is added to the current offset held in
                // dragOffset.current.
                change.consume();
                final MutableState root =
                        dragOffset.current;
                // Offsets are packed longs with x as a float bit pattern in the high 32 bits and y
                // in the low 32 bits. Offset.plus adds them per axis, so a current offset of (10,
                // 20) plus a delta of (5, -3) stores (15, 17).
                long j = Offset.plus(((Offset) root.getValue()).packedValue, offset.packedValue);
                root.setValue(new Offset(j));
                // The callback and the entry list are read from their state holders on every drag
                // step, so the latest values are used.
                Function1 onSelect = (Function1) pointersMap.getValue();
                Offset offset2 = (Offset) dragOffset.start.getValue();
                long rootModifier = ((Offset) root.getValue()).packedValue;
                List pointersToCheck = (List) keysToCheck.getValue();
                Object selectedKeys;
                // With no start offset there is no rectangle, so the callback receives an empty
                // set.
                if (offset2 != null) {
                    // Collect the markers that overlap the dragged rectangle
                    final long rootModifier23 = offset2.packedValue;
                    // Each edge is the min or max of the start and current coordinates, so a drag
                    // in any direction gives a proper rectangle. For example, start (100, 50) and
                    // current (40, 80) give left 40, top 50, right 100 and bottom 80 in pixels,
                    // and density.toDp then converts each edge to dp.
                    float xPos = Float.intBitsToFloat((int) (rootModifier23 >> 32));
                    float yPos = Float.intBitsToFloat((int) (rootModifier >> 32));
                    final float left = density.toDp(Math.min(xPos, yPos));
                    float xPos2 = Float.intBitsToFloat((int) (rootModifier23 & 4294967295L));
                    float yPos2 = Float.intBitsToFloat((int) (rootModifier & 4294967295L));
                    final float top = density.toDp(Math.min(xPos2, yPos2));
                    float xPos3 = Float.intBitsToFloat((int) (rootModifier23 >> 32));
                    float yPos3 = Float.intBitsToFloat((int) (rootModifier >> 32));
                    final float right = density.toDp(Math.max(xPos3, yPos3));
                    float xPos4 = Float.intBitsToFloat((int) (rootModifier23 & 4294967295L));
                    float yPos4 = Float.intBitsToFloat((int) (rootModifier & 4294967295L));
                    final float bottom = density.toDp(Math.max(xPos4, yPos4));
                    pointersToCheck.getClass();
                    HashSet newSet = new HashSet();
                    for (Object val : pointersToCheck) {
                        AppEntry entry = (AppEntry) val;
                        // An entry's box starts 8 units past its x and y and extends by size on
                        // both axes. The tests are strict, so boxes that only touch an edge are
                        // not selected. For example, x 30, y 40, size 20 spans 38..58 by 48..68,
                        // which overlaps the rectangle 40..100 by 50..80.
                        float xPos5 = entry.x + 8.0f;
                        float yPos5 = entry.y + 8.0f;
                        float width = entry.size;
                        if (xPos5 < right && xPos5 + width > left && yPos5 < bottom && width + yPos5 > top) {
                            newSet.add(EntryKeys.keyOf(entry));
                        }
                    }
                    selectedKeys = newSet;
                } else {
                    selectedKeys = EmptySet.INSTANCE;
                }
                onSelect.invoke(selectedKeys);
                return unit;
            default:
                String url = (String) scope;
                Function1 onClick = (Function1) content;
                ModifierChain padding2 = (ModifierChain) state;
                String errorText = (String) modifier;
                ComposerState composerState3 = (ComposerState) item1;
                ((Integer) item2).getClass();
                TextRenderer.render(url, onClick, padding2, errorText, composerState3, ImageUtils.changedFlags(433));
                return unit;
        }
    }

    /**
     * Builds kind 1. The trailing n is not stored.
     */
    public ActionLambda(
            Scope variable,
            ModifierChain rootModifier,
            Content chainHandler,
            ModifierState look,
            int n) {
        this.kind = 1;
        this.scope = variable;
        this.state = rootModifier;
        this.content = chainHandler;
        this.modifier = look;
    }

    public ActionLambda(
            OffsetHolder dragOffset,
            DensityScope density,
            ObservableValue onSelect,
            ObservableValue entries) {
        kind = 2;
        this.state = dragOffset;
        this.content = density;
        this.scope = onSelect;
        this.modifier = entries;
    }

    public ActionLambda(
            ModifierChain rootModifier,
            ObservableValue markers,
            ComposableBlock padding,
            Content composable) {
        kind = 0;
        this.state = rootModifier;
        this.scope = markers;
        this.content = padding;
        this.modifier = composable;
    }

    /**
     * Builds kind 3. The trailing n is not stored.
     */
    public ActionLambda(
            String url,
            Function1 onClick,
            ModifierChain padding,
            String errorText,
            int n) {
        kind = 3;
        this.scope = url;
        this.content = onClick;
        this.state = padding;
        this.modifier = errorText;
    }
}
