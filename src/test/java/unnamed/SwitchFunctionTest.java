/*
 * Exercises SwitchFunction, whose integer variant picks the one-argument operation that invoke
 * performs, and also ListGetter. Each check builds a fresh SwitchFunction through run and tests
 * one variant on input made for it. Some tests touch global state: the default locale, the static
 * Listeners list, the package manager shadow and the saveable registry. The locale and the
 * listener list are restored or cleared where later tests could see them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchFunctionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A new instance for every call, so no state can carry between variants through the function
     * object.
     */
    private static Object run(int variant, Object arg) {
        return new SwitchFunction(variant).invoke(arg);
    }

    @Test
    public void labelsKeysAndRestoredValues() {
        AppInfo app = new AppInfo("Mail", "com.Example.MAIL", 0, null, null, null);
        // Variant 1 gives the app's label; variant 3 gives the sort key's own string.
        assertEquals("Mail", run(1, app));
        assertEquals("k", run(3, new SortKey("k", app)));
        Locale saved = Locale.getDefault();
        // Under a Turkish locale, locale-sensitive lowercasing turns "I" into a dotless i.
        // Expecting plain "mail" checks that variant 4 lowercases the package name without
        // depending on the default locale.
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("com.example.mail", run(4, new SortKey("k", app)));
        } finally {
            // Restored in finally, so a failed assertion does not leave the Turkish locale in
            // place for later tests.
            Locale.setDefault(saved);
        }
        assertEquals(Boolean.FALSE, run(2, new Pending()));
        // Variant 15 reads the first two numbers as ints, so 7.9 becomes 7 by truncation, not
        // rounding.
        MinMax bounds = (MinMax) run(15, Arrays.asList(3, 7.9));
        assertEquals(Arrays.asList(3, 7), Arrays.asList(bounds.min, bounds.max));
        // A one-item list has no second element, so variant 15 throws.
        assertThrows(IndexOutOfBoundsException.class, () -> run(15, Collections.singletonList(3)));
        assertEquals("[1, 5)", run(21, new Interval(1, 5)));
        Derived derived = new Derived();
        // Variant 11 passes a Derived through unchanged and returns null for any other Element.
        assertSame(derived, run(11, derived));
        assertNull(run(11, new Element() {
        }));
        assertEquals(9, ((IntBox) run(40, 9)).value);
    }

    @Test
    public void textStyleAndLinkSpecsFromSavedLists() {
        // The slots are style, focused, hovered and pressed; FALSE and null each leave their slot
        // null, and a long becomes that slot's colour.
        TextStyleSpec spec = (TextStyleSpec) run(27, Arrays.asList(0xFF0000FFL, Boolean.FALSE, null, 5L));
        assertEquals(0xFF0000FFL, spec.style.color);
        assertNull(spec.focusedStyle);
        assertNull(spec.hoveredStyle);
        assertEquals(5L, spec.pressedStyle.color);
        // Variant 28 pairs the text with its saved link styles; FALSE in the links slot gives null
        // links.
        LinkSpec link = (LinkSpec) run(28, Arrays.asList("hello", Arrays.asList(1L, 2L)));
        assertEquals("hello", link.text);
        assertEquals(2L, ((SpanStyleData) link.links.get(1)).color);
        assertNull(((LinkSpec) run(28, Arrays.asList("plain", Boolean.FALSE))).links);
    }

    @Test
    public void disposeAndCancel() {
        SaveableRegistry registry = new SaveableRegistry();
        SaveableEntry entry = new SaveableEntry("page");
        entry.providers.put("scroll", () -> 42);
        // Kind 10 registers the entry under "page" and returns the handle that variant 6 disposes.
        // Disposing removes the entry and keeps the provider's value in restored.
        Object handle = new TextEditAction(registry, "page", entry, 10).invoke(null);
        run(6, handle);
        assertFalse(registry.entries.contains("page"));
        assertEquals(42, registry.restored.get("page").get("scroll"));

        Job job = JobKt.Job(null);
        Handle pending = new Handle();
        pending.pending = new Cancellable(job);
        // Variant 22 cancels the job behind a handle's pending task; a handle with nothing pending
        // goes through without error.
        run(22, pending);
        assertTrue(job.isCancelled());
        run(22, new Handle());
    }

    @Test
    public void listenersRunInOrderAndOneAddedDuringAPassRunsNextTime() {
        List<String> calls = new ArrayList<>();
        // Listeners.items is static, so it is cleared before and after the test to keep other
        // tests from seeing these listeners.
        Listeners.items.clear();
        Listeners.items.add((Function1) value -> {
            calls.add("first " + value);
            // The late listener is added only on the first call, so it is registered once, during
            // pass "a".
            if (calls.size() == 1) {
                Listeners.items.add((Function1) late -> calls.add("late " + late));
            }
            return null;
        });
        Listeners.items.add((Function1) value -> calls.add("second " + value));
        run(13, "a");
        run(13, "b");
        Listeners.items.clear();
        // "late" runs only in pass "b", after the listeners that were present when that pass
        // began: a listener added mid-pass waits for the next pass.
        assertEquals(Arrays.asList("first a", "second a", "first b", "second b", "late b"), calls);
    }

    @Test
    public void localsGiveTheConfigAndTheSettingsSession() {
        CompositionLocalMap locals = new CompositionLocalMap()
                .with(AndroidCompositionLocals_androidKt.LocalContext, context)
                .with(Providers.density, new DensityScope(2f, 1f));
        // Without the leanback feature, variant 7 gives the default config; declaring the feature
        // switches it to LeanbackConfig.
        assertSame(DefaultConfig.instance, run(7, locals));
        shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertSame(LeanbackConfig.instance, run(7, locals));

        // Variant 23 needs a snapshot local. Without one it returns null; with one it builds a
        // session from the context, the density and the snapshot's time and settings.
        assertNull(run(23, locals));
        SettingsSession session = (SettingsSession) run(23, locals.with(Locals.snapshot, new SettingsSnapshot(7L, "padding")));
        assertSame(context, session.context);
        assertEquals(2f, session.density.density, 0f);
        assertEquals(7L, session.timeMillis);
        assertEquals("padding", session.settings);
    }

    @Test
    public void processTextActivitiesThisAppMayStart() {
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
        // Each row gives the package, its exported flag and the permission it requires.
        String[][] apps = {{context.getPackageName(), "false", null}, {"other.open", "true", null},
                {"other.closed", "false", null}, {"other.guarded", "true", "other.PERMISSION"}};
        for (String[] app : apps) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app[0];
            info.activityInfo.name = app[0] + ".Process";
            info.activityInfo.exported = Boolean.parseBoolean(app[1]);
            info.activityInfo.permission = app[2];
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        List<String> kept = new ArrayList<>();
        for (Object info : (List) run(24, context)) {
            kept.add(((ResolveInfo) info).activityInfo.packageName);
        }
        // Kept are this app's own activity, even though it is not exported, and the exported one
        // with no permission. The unexported activity and the one guarded by a permission in other
        // apps are dropped.
        assertEquals(Arrays.asList(context.getPackageName(), "other.open"), kept);
    }

    @Test
    public void listGetterReadsTheIndex() {
        List<String> items = Arrays.asList("a", "b");
        // Mode 0 given the non-integer 1.9 returns null; mode 1 with index 2 on a two-item list
        // throws.
        assertNull(new ListGetter(0, items).invoke(1.9));
        assertThrows(IndexOutOfBoundsException.class, () -> new ListGetter(1, items).invoke(2));
    }
}
