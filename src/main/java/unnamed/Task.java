/*
 * Task packs six untyped slots and a kind code into one Function0, so that a single type can carry
 * several different closures, and invoke runs the one the kind selects. The kind 1, 2 and 3
 * constructors fix the kind and place their typed arguments into set slots. The general
 * constructor takes any kind, and any value outside 0 to 3 runs the saveable-registration branch.
 * Each branch casts its slots back to the types it expects, so a slot filled with the wrong type
 * only fails, with a ClassCastException, once invoke runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Task implements Function0 {
    /**
     * Chooses the branch of invoke; the constructor sets it once for each instance.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3 constructor: the ValueRef comes last as a parameter but goes into the fourth slot,
     * where invoke reads it as the bounds reference.
     */
    public Task(DensityScope first, LayoutState second, AppEntry third, Set fifth, List sixth, ValueRef fourth) {
        super();
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads none of its cells or refs. It only hands them, together with the
                // progress cell, to the callback as one StateUpdate.
                ValueCallback callback = (ValueCallback) this.first;
                StateCell primaryCell = (StateCell) this.second;
                StateCell secondaryCell = (StateCell) this.third;
                ValueRef primaryRef = (ValueRef) this.fourth;
                ValueRef secondaryRef = (ValueRef) this.fifth;
                FloatCell progress = (FloatCell) this.sixth;
                callback.accept(new StateUpdate(primaryCell, secondaryCell, primaryRef, secondaryRef, progress, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                FloatTarget xTarget = (FloatTarget) this.first;
                FloatTarget yTarget = (FloatTarget) this.second;
                // The slots are crossed on purpose to match the kind 1 constructor: sixth holds
                // the x cell and third holds the y cell.
                FloatCell xValue = (FloatCell) this.sixth;
                FloatCell yValue = (FloatCell) this.third;
                ValueRef moveCallback = (ValueRef) this.fourth;
                ValueRef settleCallback = (ValueRef) this.fifth;
                // The pair counts as still moving while either axis is more than 0.5 from its
                // target. For example, x at 10.3 against a target of 10 with y exact settles,
                // while x at 10.6 moves. The move callback gets the current readings, not the
                // targets.
                if ((Math.abs(xValue.read() - xTarget.value) > 0.5f) || (Math.abs(yValue.read() - yTarget.value) > 0.5f)) {
                    ((FloatPairCallback) moveCallback.getValue()).accept(xValue.read(), yValue.read());
                } else {
                    // Close enough: snap to the targets and report a zero offset
                    xValue.write(xTarget.value);
                    yValue.write(yTarget.value);
                    ((ValueCallback) settleCallback.getValue()).accept(new PackedOffset(0L));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValueCallback callback = (ValueCallback) this.first;
                AppEntry element = (AppEntry) this.third;
                StateCell stateCell = (StateCell) this.second;
                ValueRef flagRef = (ValueRef) this.fourth;
                ValueRef labelRef = (ValueRef) this.fifth;
                FloatCell floatCell = (FloatCell) this.sixth;
                // Copies the element using values read at this moment from the cell, both refs and
                // the float cell, so each invoke takes a fresh snapshot. The remaining literals
                // pass through as given.
                callback.accept(AppEntry.copy(element, null, stateCell.read(), (Boolean) flagRef.getValue(), 0, 0, (String) labelRef.getValue(), floatCell.read(), 0.0f, 0.0f, 0, 1843));
                return Unit.INSTANCE;
            }
            case 3: {
                DensityScope metrics = (DensityScope) this.first;
                LayoutState state = (LayoutState) this.second;
                AppEntry anchor = (AppEntry) this.third;
                Set keys = (Set) this.fifth;
                Iterable items = (List) this.sixth;
                ValueRef bounds = (ValueRef) this.fourth;

                // Unsigned shift and int cast take the high 32 bits of the packed size as width,
                // and masking takes the low 32 bits as height; metrics.toDp converts both.
                float width = metrics.toDp((int) (((PackedIntSize) bounds.getValue()).packed >>> 32));
                float height = metrics.toDp((int) (((PackedIntSize) bounds.getValue()).packed & 0xFFFFFFFFL));

                // Two floats packed into one long: high 32 bits first, low 32 bits second
                long splitBounds = (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);

                // Dereferencing state and items here makes a null argument fail before any state
                // is changed.
                state.getClass();
                MutableValue positions = state.positions;
                items.getClass();
                // The offset is reset to zero on every run, including runs that end by returning
                // null.
                state.offset.setValue(new PackedOffset(0L));

                List list;
                // If the anchor's own key is absent from keys, nothing is kept, and the else
                // branch below then clears positions.
                if (!keys.contains(EntryKeys.keyOf(anchor))) {
                    list = EmptyList.INSTANCE;
                } else {
                    List result = new ArrayList<>();
                    for (Object o : items) {
                        if (keys.contains(EntryKeys.keyOf((AppEntry) o))) {
                            result.add(o);
                        }
                    }
                    list = result;
                }
                int size1 = list.size();
                // Fewer than two kept items, including none, replaces positions with the empty map
                // and returns null. Only two or more produce bounds.
                if (size1 >= 2) {
                    // The map is sized from the list's size through MapsKt.mapCapacity and is never given a
                    // capacity below 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int cap2 = capacity < 16 ? 16 : capacity;
                    // Insertion order follows the list. If two elements share a key, the later
                    // element's offset overwrites the earlier one.
                    LinkedHashMap map = new LinkedHashMap(cap2);
                    for (AppEntry e : (List<AppEntry>) list) {
                        String id = EntryKeys.keyOf(e);
                        float i2 = e.x;
                        float i3 = e.y;
                        long l1 = (((long) Float.floatToRawIntBits(i2)) << 32) | (((long) Float.floatToRawIntBits(i3)) & 0xFFFFFFFFL);
                        PackedOffset offset = new PackedOffset(l1);
                        map.put(id, offset);
                    }
                    // Positions are published before any bounds are computed, so they are updated
                    // even when a later step fails.
                    positions.setValue(map);
                    List boundsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (AppEntry e : (Iterable<AppEntry>) list) {
                        e.getClass();
                        // Fallback square size, used only when state.sizes has no entry for the
                        // key: a size of 40 gives 56 on both axes.
                        float f1 = e.size + 16.0f;
                        float i2 = e.x;
                        float i3 = e.y;
                        long l2 = (((long) Float.floatToRawIntBits(i2)) << 32) | (((long) Float.floatToRawIntBits(i3)) & 0xFFFFFFFFL);
                        PackedOffset size = (PackedOffset) state.sizes.get(EntryKeys.keyOf(e));
                        long l3 = 0L;
                        if (size != null) {
                            l3 = size.packed;
                        } else {
                            l3 = ((((long) Float.floatToRawIntBits(f1)) << 32) | (Float.floatToRawIntBits(f1) & 0xFFFFFFFFL));
                        }
                        // Each element's box is built from its x,y offset and either its recorded
                        // size or the fallback.
                        Bounds elementBounds = BoundsFactory.fromOffsetAndSize(l2, l3);
                        boundsList.add(elementBounds);
                    }
                    // Raw-bit packing and unpacking return exactly the width and height values
                    // computed above; they serve as the limits for the right and bottom gaps.
                    float i2 = Float.intBitsToFloat((int) (splitBounds >>> 32));
                    float i3 = Float.intBitsToFloat((int) (splitBounds & 0xFFFFFFFFL));
                    Bounds nearestBounds;
                    // boundsList holds one Bounds per kept item. An empty list would fall back to
                    // Bounds.ZERO.
                    if (boundsList.isEmpty()) {
                        nearestBounds = Bounds.ZERO;
                    } else {
                        Iterator leftIterator = boundsList.iterator();
                        if (!leftIterator.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }
                        float minLeft = ((Bounds) leftIterator.next()).left;
                        while (leftIterator.hasNext()) {
                            minLeft = Math.min(minLeft, ((Bounds) leftIterator.next()).left);
                        }
                        // The negated smallest left edge, capped at zero. A minimum left of 12
                        // gives -12, while a minimum of -5 gives 5, which is then capped to 0.
                        float shiftLeft = -minLeft;
                        if (shiftLeft > 0.0f) {
                            shiftLeft = 0.0f;
                        }
                        Iterator topIterator = boundsList.iterator();
                        if (!topIterator.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }
                        float minTop = ((Bounds) topIterator.next()).top;
                        while (topIterator.hasNext()) {
                            minTop = Math.min(minTop, ((Bounds) topIterator.next()).top);
                        }
                        // Uses the same rule as the left shift, applied to the smallest top edge.
                        float shiftTop = -minTop;
                        if (shiftTop > 0.0f) {
                            shiftTop = 0.0f;
                        }
                        Iterator rightIterator = boundsList.iterator();
                        if (!rightIterator.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }
                        float maxRight = ((Bounds) rightIterator.next()).right;
                        while (rightIterator.hasNext()) {
                            maxRight = Math.max(maxRight, ((Bounds) rightIterator.next()).right);
                        }
                        // The room between width and the largest right edge, floored at zero. With
                        // width 300, a maximum right of 280 gives 20, and a maximum right of 320
                        // gives 0.
                        float spaceRight = i2 - maxRight;
                        if (spaceRight < 0.0f) {
                            spaceRight = 0.0f;
                        }
                        Iterator bottomIterator = boundsList.iterator();
                        if (!bottomIterator.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }
                        float maxBottom = ((Bounds) bottomIterator.next()).bottom;
                        while (bottomIterator.hasNext()) {
                            maxBottom = Math.max(maxBottom, ((Bounds) bottomIterator.next()).bottom);
                        }
                        float bottomGap = i3 - maxBottom;
                        // Uses the same zero floor as spaceRight, this time measured from height
                        // against the largest bottom edge.
                        float spaceBottom = !(bottomGap < 0.0f) ? bottomGap : 0.0f;
                        nearestBounds = new Bounds(shiftLeft, shiftTop, spaceRight, spaceBottom);
                    }
                    float i4 = anchor.x;
                    float i5 = anchor.y;
                    long l5 = (((long) Float.floatToRawIntBits(i4)) << 32) | (((long) Float.floatToRawIntBits(i5)) & 0xFFFFFFFFL);
                    // The four values are shifted by the anchor's x,y packed into one long. The
                    // translated result is what kind 3 returns.
                    return nearestBounds.translate(l5);
                } else {
                    positions.setValue(MapsKt.emptyMap());
                    return null;
                }
            }
            default: {
                SaveableHolder holder = (SaveableHolder) this.first;
                SaveableEntry registry = (SaveableEntry) this.second;
                StateSaver saver = (StateSaver) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                boolean changed = false;
                // changed turns true when the saver differs by reference or the key differs under
                // Intrinsics.areEqual. The registry, value and inputs below are overwritten either
                // way.
                if (holder.saver != saver) {
                    holder.saver = saver;
                    changed = true;
                }
                if (!Intrinsics.areEqual(holder.key, key)) {
                    holder.key = key;
                    changed = true;
                }

                holder.registry = registry;
                // The fifth slot carries the value to be saved and the sixth carries the inputs
                // array.
                holder.value = this.fifth;
                holder.inputs = inputs;
                RegistryEntry entry = holder.entry;
                // Re-registration needs both an existing entry and a changed saver or key. The old
                // entry is unregistered and cleared before register runs. With no entry, nothing
                // is registered here.
                if (entry != null && changed) {
                    entry.unregister();
                    holder.entry = null;
                    holder.register();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor; its parameter order differs from slot order, and invoke reads the slots
     * by their names.
     */
    public Task(ValueCallback first, AppEntry third, StateCell second, ValueRef fourth, ValueRef fifth, FloatCell sixth) {
        super();
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 1 constructor: the first FloatCell goes into sixth and is read as x, the second into
     * third and is read as y.
     */
    public Task(FloatTarget first, FloatTarget second, FloatCell sixth, FloatCell third, ValueRef fourth, ValueRef fifth) {
        super();
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Only this constructor can produce kind 0 or the default branch, because the caller supplies
     * the kind directly.
     */
    public Task(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
