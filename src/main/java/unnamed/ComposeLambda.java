/*
 * A two-argument function whose branch is picked by the variant fixed at construction, with up to
 * three captured values in first, second and third whose types depend on that variant. Most
 * branches take a ComposerState and an Integer of changed flags and either pass the captured
 * values to another composable function or emit UI themselves, skipping work when the composer
 * says nothing needs to run. Variant 3 instead turns a Bitmap into a user-badged icon of a given
 * size. Variant 6 forwards scroll deltas and tracks how much was consumed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import androidx.core.graphics.drawable.DrawableKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ComposeLambda implements Function2 {

    public final int variant;

    /**
     * Each branch casts these to the types it needs, so a constructor call must supply them in the
     * order the chosen variant expects.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Always builds variant 7 and ignores i2; callback goes to third and callback2 to second, and
     * case 7 reads third then second, so Labels.showPair gets them in constructor order.
     */
    public ComposeLambda(String str, Callback callback, Callback callback2, int i2) {
        this.variant = 7;
        this.first = str;
        this.third = callback;
        this.second = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // obj2 is only cast and null-checked; the callee gets ImageUtils.changedFlags(1)
                // instead of that value.
                ComposerState composer = (ComposerState) obj;
                Comparisons.itemList((ArrayList) this.first, (Function1) this.second, (Callback) this.third, composer, ImageUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                int iIntValue = ((Integer) obj2).intValue();
                ComposerState composerState = (ComposerState) obj;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2, so flags 2 give (0, false); when it declines, the group is skipped and
                // nothing is emitted.
                if (!composerState.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composerState.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The RememberFactory over second is built only while the slot is empty, so later
                // runs reuse the same onSizeChanged callback.
                Object objNextSlot3 = composerState.rememberedValue();
                if (objNextSlot3 == EmptySlot.value) {
                    objNextSlot3 = new RememberFactory((ObservableValue) this.second, 1);
                    composerState.updateRememberedValue(objNextSlot3);
                }
                ModifierChain modifier = Comparisons.onSizeChanged((ModifierChain) this.first, (Function1) objNextSlot3);
                MeasurePolicy measure = BoxLayout.measurePolicy(ComposeDefaults.alignment, true);
                int iHashCode = Long.hashCode(composerState.compoundKeyHash);
                CompositionLocalMap locals = composerState.currentCompositionLocalScope();
                ModifierChain materialized = ModifierMaterializer.materialize(composerState, modifier);
                UiNodeOps.INSTANCE.getClass();
                NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
                // The node is created with UiNodeOps.CONSTRUCTOR while inserting and reused
                // otherwise, so the updates below always target the node just started.
                composerState.startNode();
                if (composerState.inserting) {
                    composerState.createNode(factory);
                } else {
                    composerState.useNode();
                }
                // The node's properties are set before the content in third runs, and
                // endCurrentGroup(true) closes the node opened by startNode afterwards.
                NodeUpdates.set(composerState, UiNodeOps.SET_MEASURE_POLICY, measure);
                NodeUpdates.set(composerState, UiNodeOps.SET_LOCALS, locals);
                NodeUpdates.setCompositeKeyHash(composerState, iHashCode, UiNodeOps.SET_KEY_HASH);
                NodeUpdates.applyUpdate(composerState, UiNodeOps.SET_DEFAULTS);
                NodeUpdates.set(composerState, UiNodeOps.SET_MODIFIER, materialized);
                ((ComposableContent) this.third).apply(composerState, 0);
                composerState.endCurrentGroup(true);
                return Unit.INSTANCE;
            case 2:
                int iIntValue3 = ((Integer) obj2).intValue();
                boolean z2 = (iIntValue3 & 3) != 2;
                ComposerState composer3 = (ComposerState) obj;
                if (!composer3.shouldExecute(iIntValue3 & 1, z2)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // freescreen is true only for type exactly "freescreen", and hasSelection is true
                // when items() is non-empty.
                DrawerModel drawerModelMode = ((DrawerState) this.first).mode();
                boolean zIsSelecting = ((DrawerState) this.first).isSelecting();
                String label = ((ColorSettings) this.third).label;
                boolean freescreen = Intrinsics.areEqual(((ColorSettings) this.third).type, "freescreen");
                boolean zIsExpanded = ((DrawerState) this.first).isExpanded();
                boolean hasSelection = !((Collection) ((DrawerState) this.first).items()).isEmpty();
                // Each of the four callbacks is rebuilt when changed reports the DrawerState as
                // changed or its slot is empty, otherwise the stored one is reused; the four
                // changed and rememberedValue pairs run in the same sequence every time.
                boolean zChanged = composer3.changed((DrawerState) this.first);
                Object objNextSlot4 = composer3.rememberedValue();
                if (zChanged || objNextSlot4 == EmptySlot.value) {
                    objNextSlot4 = new ModeReference(1, (DrawerState) this.first, DrawerState.class, "selectMode", "selectMode(Lcom/example/slate/ui/drawer/HomeMode;)V", 0, 0, 1);
                    composer3.updateRememberedValue(objNextSlot4);
                }
                Function1 selectModeAction = (Function1) objNextSlot4;
                boolean zChanged2 = composer3.changed((DrawerState) this.first);
                Object objNextSlot5 = composer3.rememberedValue();
                if (zChanged2 || objNextSlot5 == EmptySlot.value) {
                    objNextSlot5 = new ToggleReference(0, (DrawerState) this.first, DrawerState.class, "toggleSettings", "toggleSettings()V", 0, 0, 1);
                    composer3.updateRememberedValue(objNextSlot5);
                }
                Callback onSettings = (Callback) objNextSlot5;
                boolean zChanged3 = composer3.changed((DrawerState) this.first);
                Object objNextSlot6 = composer3.rememberedValue();
                if (zChanged3 || objNextSlot6 == EmptySlot.value) {
                    objNextSlot6 = new ToggleReference(0, (DrawerState) this.first, DrawerState.class, "togglePattern", "togglePattern()V", 0, 0, 2);
                    composer3.updateRememberedValue(objNextSlot6);
                }
                Callback onPattern = (Callback) objNextSlot6;
                boolean zChanged4 = composer3.changed((DrawerState) this.first);
                Object objNextSlot7 = composer3.rememberedValue();
                if (zChanged4 || objNextSlot7 == EmptySlot.value) {
                    objNextSlot7 = new MenuHandler((DrawerState) this.first, 6);
                    composer3.updateRememberedValue(objNextSlot7);
                }
                DrawerToolbar.show(drawerModelMode, zIsSelecting, (String) this.second, label, freescreen, zIsExpanded, hasSelection, selectModeAction, onSettings, onPattern, (Callback) objNextSlot7, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                // first holds a PackageManager, second a Context and third a UserHandle.
                Bitmap loadedBitmap = (Bitmap) obj;
                int size = ((Integer) obj2).intValue();
                Resources resources = ((Context) this.second).getResources();
                resources.getClass();
                // The bitmap is wrapped with the context's resources, badged for that user, then
                // rendered square, so size 48 yields a 48 by 48 bitmap.
                Drawable userBadgedIcon = ((PackageManager) this.first).getUserBadgedIcon(new BitmapDrawable(resources, loadedBitmap), (UserHandle) this.third);
                userBadgedIcon.getClass();
                return DrawableKt.toBitmap(userBadgedIcon, size, size);
            case 4:
                ((Integer) obj2).getClass();
                ComposerState composerState2 = (ComposerState) obj;
                GraphicsUtils.draw((ModifierChain) this.first, (Layer) this.second, (ComposableContent) this.third, composerState2, ImageUtils.changedFlags(385));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                ComposerState composer4 = (ComposerState) obj;
                Labels.show((ModifierChain) this.first, (String) this.second, (Callback) this.third, composer4, ImageUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 6:
                // obj2 is cast but unused; first keeps the position applied so far across calls.
                float value = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                Ref.FloatRef positionHolder = (Ref.FloatRef) this.first;
                ScrollLogic scroller = (ScrollLogic) this.second;
                ScrollScope scrollerHolder = (ScrollScope) this.third;
                // scroll by the part of the new value not applied yet and record what was consumed
                long delta = scroller.toOffset(scroller.reverseIfNeeded(value - positionHolder.element));
                ScrollLogic target = scrollerHolder.logic;
                // Without reversal, position 10 and value 25 request 15; if 12 is consumed the
                // position becomes 22, so a following value of 30 requests 8. reverseIfNeeded is
                // applied to both the request and the consumed amount.
                float consumed = scroller.reverseIfNeeded(scroller.toFloat(target.dispatchScroll(target.outerScope, delta, 1)));
                positionHolder.element += consumed;
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                ComposerState composer5 = (ComposerState) obj;
                Labels.showPair((String) this.first, (Callback) this.third, (Callback) this.second, composer5, ImageUtils.changedFlags(385));
                return Unit.INSTANCE;
            case 8:
                int iIntValue4 = ((Integer) obj2).intValue();
                boolean z4 = (iIntValue4 & 3) != 2;
                ComposerState composer6 = (ComposerState) obj;
                if (!composer6.shouldExecute(iIntValue4 & 1, z4)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The ObservableValue in third is read on each run and its packed color is drawn
                // with a 20 dp size.
                long color = ((ColorBox) ((ObservableValue) this.third).getValue()).packed;
                Background.draw((ModifierChain) this.first, (String) this.second, DpUtils.dp(20.0F), color, composer6, 384);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ComposerState composerState3 = (ComposerState) obj;
                SectionView.content((SectionState) this.first, (Function1) this.second, (Callback) this.third, composerState3, ImageUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks the variant and must pass values of the types that branch casts to.
     */
    public ComposeLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * i2 is ignored; i3 becomes the variant and supplier is stored as third.
     */
    public ComposeLambda(Object obj, Object obj2, ObservableValue supplier, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = supplier;
    }
}
