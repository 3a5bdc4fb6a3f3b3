/*
 * Checks SettingsStore round trips, the PreferenceMapper modes that turn raw Preferences into
 * typed settings, and a few LauncherAppsLoader kinds. The helpers call suspend functions from
 * plain Java through runBlocking, passing the continuation as the last argument. read pipes the
 * store's data through a mapper and takes the first value. map feeds one item straight into a
 * mapper and captures what it emits. parse builds a Preferences with a single key so that one
 * stored string can be decoded on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings saved and read back, the parsing rules, and the job and list helpers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Blocks the calling thread until block finishes; block receives the coroutine scope and the
     * continuation, which it hands to the suspend call it makes.
     */
    static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The first value of the store's data mapped through PreferenceMapper mode, as the screens read it. */
    static Object read(SettingsStore store, int mode) throws Exception {
        // The flow wraps each downstream collector in a mapper, so first() returns the mapped
        // value rather than the raw Preferences.
        Flow mapped = (collector, cont) -> store.data.collect(new PreferenceMapper(collector, mode), cont);
        return run((scope, cont) -> FlowKt.first(mapped, (Continuation) cont));
    }

    /** What PreferenceMapper mode hands on for one emitted item. */
    static Object map(int mode, Object item) throws Exception {
        // A one-slot array lets the lambda store the result; it stays null if the mapper emits
        // nothing.
        Object[] out = new Object[1];
        FlowCollector collector = (value, cont) -> {
            out[0] = value;
            return Unit.INSTANCE;
        };
        run((scope, cont) -> new PreferenceMapper(collector, mode).emit(item, (Continuation) cont));
        return out[0];
    }

    static Object parse(int mode, PreferenceKey key, String stored) throws Exception {
        Map map = new LinkedHashMap();
        // The value is kept as a raw string, so the mapper has to parse it exactly as it would a
        // value read from disk.
        map.put(key, stored);
        return map(mode, new Preferences(map, true));
    }

    @Test
    public void coloursAndBackgroundSavedAreReadBackFromNewStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore store = new SettingsStore(context, "settings");
        BackgroundConfig saved = new BackgroundConfig("gradient", 1, 2, 3, "left_to_right", "/x.png", 4);
        // Two separate edits, colours first and then the background; both must survive.
        run((scope, cont) -> store.edit(new LauncherAppsLoader(new ColorSettings(0xffff0000, 0xff0000ff), null, 6), (Continuation) cont));
        run((scope, cont) -> store.edit(new LauncherAppsLoader(saved, null, 7), (Continuation) cont));

        // A second store with the same name reads the file afresh, so the checks show the values
        // were written out and not only held in memory.
        SettingsStore reopened = new SettingsStore(context, "settings");
        Preferences prefs = (Preferences) run((scope, cont) -> FlowKt.first(reopened.data, (Continuation) cont));
        // USE_COLORS is never set directly; the colour edit is expected to switch it on.
        assertEquals(Boolean.TRUE, prefs.get(PreferenceKeys.USE_COLORS));
        assertEquals(Integer.valueOf(0xffff0000), prefs.get(PreferenceKeys.COLOR_PRIMARY));
        assertEquals(Integer.valueOf(0xff0000ff), prefs.get(PreferenceKeys.COLOR_SECONDARY));
        assertEquals(saved, read(reopened, 5));
        // The Preferences read back must have its frozen flag set.
        assertTrue(prefs.frozenState.flag.get());
    }

    @Test
    public void parsersFallBackToDefaults() throws Exception {
        // With no stored background, or with JSON that cannot be parsed, mode 5 returns the
        // default config.
        assertEquals(new BackgroundConfig(), map(5, new Preferences(new LinkedHashMap(), true)));
        assertEquals(new BackgroundConfig(), parse(5, PreferenceKeys.BACKGROUND, "{not json"));
        // A partial object keeps the mode it gives and fills every other field with the defaults
        // listed here.
        assertEquals(new BackgroundConfig("image", -16250872, -16250872, -13421773, "top_to_bottom", "", -13421773),
                parse(5, PreferenceKeys.BACKGROUND, "{\"mode\":\"image\"}"));
        // A bare "grid" string is expected to read back as layout "freescreen" with vertical
        // scrolling.
        LayoutConfig layout = (LayoutConfig) parse(4, PreferenceKeys.LAYOUT, "grid");
        assertEquals("freescreen", layout.layout);
        assertEquals("vertical", layout.scrollDirection);
        String good = "{\"id\":\"a\",\"orientation\":\"VERTICAL\",\"positionDp\":12.5}";
        assertEquals(Arrays.asList(new ScreenEntry("a", MarkerOrientation.VERTICAL, 12.5f)), parse(1, PreferenceKeys.SCREENS, "[" + good + "]"));
        // One entry with an unknown orientation empties the whole list instead of dropping only
        // that entry.
        assertEquals(Arrays.asList(), parse(1, PreferenceKeys.SCREENS, "[" + good + ",{\"id\":\"b\",\"orientation\":\"DIAGONAL\",\"positionDp\":1}]"));
        // An empty object and a bare number also give an empty list.
        assertEquals(Arrays.asList(), parse(2, PreferenceKeys.ENTRIES, "[{},7]"));
        // Mode 3 with nothing stored gives an empty string.
        assertEquals("", map(3, new Preferences(new LinkedHashMap(), true)));
    }

    @Test
    public void storeStateUnwrapping() throws Exception {
        IOException broken = new IOException("unreadable");
        try {
            // Mode 0 rethrows the exact IOException carried by a Failure, not a wrapper around it.
            map(0, new Failure(broken));
            fail();
        } catch (IOException e) {
            assertSame(broken, e);
        }
        try {
            map(0, UnexpectedState.INSTANCE);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("v", map(0, new Success("v")));
    }

    @Test
    public void newerPendingJobReplacesThePendingOne() {
        // The gate keeps each launched job suspended until the gate is completed.
        CompletableDeferred gate = CompletableDeferredKt.CompletableDeferred(null);
        StateStore store = new StateStore((scope, cont) -> gate.await((Continuation) cont));
        // Unconfined runs the launched coroutine on this thread up to its first suspension, so
        // pending is already set when invoke returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        assertEquals(Boolean.TRUE, new LauncherAppsLoader(store, null, 3).invoke(scope, null));
        Job first = (Job) store.pending.get();
        assertEquals(Boolean.TRUE, new LauncherAppsLoader(store, null, 3).invoke(scope, null));
        Job second = (Job) store.pending.get();
        assertNotSame(first, second);
        // Starting a second job cancels the one that was still pending.
        assertTrue(first.isCancelled());
        // Under Unconfined, completing the gate resumes the second job at once; when it finishes,
        // it clears pending.
        gate.complete(Unit.INSTANCE);
        assertTrue(second.isCompleted());
        assertNull(store.pending.get());
    }

    @Test
    public void rankCheckAndListReplacement() {
        ValueHolder captured = new ValueHolder(null, 3);
        // Kind 4 returns TRUE for a ValueHolderSubclass whose value matches the captured 3. It
        // returns FALSE when that value is 4, and FALSE for a plain ValueHolder holding 1.
        assertEquals(Boolean.TRUE, new LauncherAppsLoader(captured, null, 4).invoke(new ValueHolderSubclass(null, 3), null));
        assertEquals(Boolean.FALSE, new LauncherAppsLoader(captured, null, 4).invoke(new ValueHolderSubclass(null, 4), null));
        assertEquals(Boolean.FALSE, new LauncherAppsLoader(captured, null, 4).invoke(new ValueHolder(null, 1), null));
        MutableItemList items = new MutableItemList();
        items.add("old");
        List replacement = Arrays.asList("a", "b");
        // Kind 5 replaces the list's contents wholesale, so the earlier "old" item is gone.
        new LauncherAppsLoader(items, replacement, null, 5).invoke(null, null);
        assertEquals(replacement, items);
    }
}
