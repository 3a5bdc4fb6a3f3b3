/*
 * Exercises four Task kinds that hand their results to a ValueCallback: a state update, a settle
 * step, an entry edit and selection bounds. It also checks the default kind, which re-registers a
 * SaveableHolder.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Free-screen selection through Task kinds 0-3; the saveable holder (Task's default kind). */
@RunWith(RobolectricTestRunner.class)
public class FreeScreenTaskTest {
    final List<Object> got = new ArrayList<>();
    /**
     * Every value a Task reports is appended to got, so assertions read the reports in order.
     */
    final ValueCallback callback = got::add;

    static ValueRef ref(Object value) {
        // A ValueRef that always yields the given value.
        return () -> value;
    }

    @Test
    public void stateUpdateHandsOnTheCells() {
        StateCell primary = new StateCell(1);
        FloatCell progress = new FloatCell(0.5f);
        new Task(callback, primary, null, null, null, progress, 0).invoke();
        StateUpdate update = (StateUpdate) got.get(0);
        assertSame(primary, update.primaryCell);
        assertSame(progress, update.progress);
    }

    @Test
    public void settlesWithinHalfAPixelElseReportsTheCurrentPosition() {
        FloatCell x = new FloatCell(10.6f), y = new FloatCell(20f);
        FloatPairCallback moving = (mx, my) -> got.add(mx + "," + my);
        // x starts 0.6 px from its target of 10, which is more than half a pixel, so the first
        // invoke reports the current position "10.6,20.0". At 10.3 it is within half a pixel, so x
        // is snapped to 10 and a zero offset is reported.
        Task settle = new Task(new FloatTarget(10f), new FloatTarget(20f), x, y, ref(moving), ref(callback));
        settle.invoke();
        assertEquals(Arrays.asList("10.6,20.0"), got);
        x.write(10.3f);
        settle.invoke();
        assertEquals(10f, x.read(), 0f);
        assertEquals(new PackedOffset(0L), got.get(1));
    }

    @Test
    public void editCopiesTheEntryWithTheCurrentValues() {
        AppEntry entry = new AppEntry("a", 0L, "App", 0, false, 0, 0, null, 40f, 12f, 20f, 0);
        StateCell color = new StateCell(0);
        FloatCell size = new FloatCell(40f);
        // color and size are changed after the Task is built, yet the copy carries 7 and 64, so
        // the values are read when invoke runs.
        Task edit = new Task(callback, entry, color, ref(true), ref("Mine"), size);
        color.setInt(7);
        size.write(64f);
        edit.invoke();
        assertEquals(new AppEntry("a", 0L, "App", 7, true, 0, 0, "Mine", 64f, 12f, 20f, 0), got.get(0));
    }

    @Test
    public void selectionBoundsLimitTheDragAndFewerThanTwoClearPositions() {
        AppEntry a = HomeEntriesTest.at("a", 12, 20), b = HomeEntriesTest.at("b", 100, 50), c = HomeEntriesTest.at("c", 0, 0);
        LayoutState state = new LayoutState();
        state.offset.setValue(new PackedOffset(PackedOffset.pack(3f, 3f)));
        ValueRef screen = ref(new PackedIntSize((300L << 32) | 200L));
        DensityScope density = new DensityScope(1f, 1f);
        Object bounds = new Task(density, state, a, new HashSet<>(Arrays.asList("a/0", "b/0")), Arrays.asList(a, b, c), screen).invoke();
        // a spans 12..68 x 20..76 and b 100..156 x 50..106 (size 40 + 16): shifted back by a's place
        assertEquals(new Bounds(0f, 0f, 156f, 114f), bounds);
        assertEquals(new PackedOffset(PackedOffset.pack(100f, 50f)), ((Map) state.positions.getValue()).get("b/0"));
        // After the bounds are computed, the drag offset is reset to zero and b's position is
        // recorded under its key.
        assertEquals(new PackedOffset(0L), state.offset.getValue());

        // With only one key selected, invoke returns null and the stored positions are emptied.
        assertNull(new Task(density, state, a, Collections.singleton("a/0"), Arrays.asList(a, b, c), screen).invoke());
        assertTrue(((Map) state.positions.getValue()).isEmpty());
    }

    @Test
    public void saveableHolderRegistersAgainOnlyWhenKeyOrSaverChanges() {
        StateSaver saver = new StateSaver() {
            public Object save(Object value) { return "saved " + value; }
            public Object restore(Object saved) { return saved; }
        };
        SaveableEntry registry = new SaveableEntry("screen");
        SaveableHolder holder = new SaveableHolder(saver, registry, "k1", 1, new Object[0]);
        holder.register();
        RegistryEntry first = holder.entry;
        // Same key k1 with a new value: the registry entry must stay the same object.
        new Task(holder, registry, saver, "k1", 2, new Object[0], 4).invoke();
        assertSame(first, holder.entry);
        // A new key k2 replaces the registration, so the registry holds only k2, and its provider
        // saves the latest value 3 through the saver.
        new Task(holder, registry, saver, "k2", 3, new Object[0], 4).invoke();
        assertEquals(Collections.singleton("k2"), registry.providers.keySet());
        assertEquals("saved 3", registry.providers.get("k2").invoke());
    }
}
