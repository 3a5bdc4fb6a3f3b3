/*
 * Drives TextEditAction through its different constructors and checks the effects on DrawerState,
 * ItemStore and Robolectric's system services: launching and selecting app rows, pin toggling,
 * arranging, transforming selected entries, menu actions, filtering visible entries, pixel sizes,
 * hover hit regions and the home role check. JUnit builds a new instance per test, so the context,
 * drawer, store and tap fields start fresh each time. The recorded launch list is static and
 * outlives instances, so the launch test clears it before asserting. The class-level Config
 * installs LaunchRecorder, so every LauncherApps.startMainActivity call in these tests is recorded
 * instead of starting anything.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;

import java.time.Duration;
import java.util.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/** Home entries through TextEditAction kinds 0-4, 8, 9 and 12 (kind 3 through MainActivity's app list). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeEntriesTest.LaunchRecorder.class)
public class HomeEntriesTest {
    /** LauncherApps that records the activities it is asked to start. */
    @Implements(LauncherApps.class)
    public static class LaunchRecorder extends ShadowLauncherApps {
        /**
         * Static, so it is shared by every test in the run and must be cleared by any test that
         * reads it.
         */
        static final List<String> started = new ArrayList<>();

        /**
         * Replaces the shadow's start so a launch leaves only a string to compare, without needing
         * a real activity.
         */
        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            // Records "component@userId"; for package b.app with activity b.app.Main in user 10
            // this gives "b.app/.Main@10", because the short form drops the package prefix from
            // the class name.
            started.add(component.flattenToShortString() + "@" + user.getIdentifier());
        }
    }

    /**
     * Varies only the package and position; the selection keys asserted below then read pkg +
     * "/0".
     */
    static AppEntry at(String pkg, float x, float y) {
        return new AppEntry(pkg, 0L, "", 0, false, 0, 0, null, 40f, x, y, 0);
    }

    /**
     * Robolectric's application context, new for each test.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final DrawerState drawer = new DrawerState();
    final ItemStore store = new ItemStore(new ArrayList<>());
    /**
     * Built from the same drawer and store the assertions read, so a tap's effects show up on
     * these fields.
     */
    final TextEditAction tap = new TextEditAction(drawer, context, store);

    /**
     * Runs the main looper's tasks, including ones posted up to one second ahead, so composition
     * and posted work settle before the view tree is read.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingAnAppRowLaunchesItForItsUserOrTogglesItInSelectMode() throws Exception {
        // Clears launches recorded by earlier tests, since the list is static.
        LaunchRecorder.started.clear();
        UserHandle work = PhoneSetup.addProfile(context, 10);
        PhoneSetup.installApps(context, work, "b.app", "Beta");
        // The work profile's serial number; selection keys are built from it, as the assertion on
        // "b.app/" + serial shows.
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(work);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("iconPack", "")).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        AppLauncher.find(root, "Beta").performClick();
        // An entry for a package that is not installed starts nothing: the list that follows holds
        // only Beta's launch.
        new TextEditAction(activity.drawer, context, activity.store).invoke(new AppEntry("missing.app", serial));
        assertEquals(Arrays.asList("b.app/.Main@10"), LaunchRecorder.started);

        // Switches the drawer to select mode through the toolbar, after which the same row click
        // toggles selection instead of launching.
        AppLauncher.find(root, "select").performClick();
        idle();
        AppLauncher.find(root, "Beta").performClick();
        // The key is the package joined to the profile serial, so the same package in another
        // profile would have a key of its own.
        assertEquals(Collections.singleton("b.app/" + serial), activity.drawer.selectedKeys());
        AppLauncher.find(root, "Beta").performClick();
        assertTrue(activity.drawer.selectedKeys().isEmpty());
        // Still one launch: select-mode clicks never reached LauncherApps.
        assertEquals(1, LaunchRecorder.started.size());
    }

    @Test
    public void tapInSelectModeTogglesAndInPinModeTogglesTheHomeEntry() {
        AppEntry a = at("a", 0, 0), b = at("b", 0, 0);
        // In SELECT mode a tap toggles the entry's key in the selection.
        drawer.selectMode(DrawerModel.SELECT);
        tap.invoke(a);
        tap.invoke(b);
        assertEquals(Arrays.asList("a/0", "b/0"), new ArrayList<>(drawer.selectedKeys()));
        // The selection keeps tap order, and selectionStart holds the first key tapped.
        assertEquals("a/0", drawer.selectionStart.getValue());
        tap.invoke(a);
        assertEquals(Collections.singleton("b/0"), drawer.selectedKeys());
        // In PIN mode a tap adds the entry to the store if it is absent and removes it if it is
        // present.
        drawer.selectMode(DrawerModel.PIN);
        tap.invoke(a);
        assertEquals(Arrays.asList(a), store.items());
        tap.invoke(a);
        assertTrue(store.items().isEmpty());
        drawer.selectMode(DrawerModel.MOVE);
        // MOVE mode leaves the store unchanged on a tap.
        tap.invoke(a);
        assertTrue(store.items().isEmpty());
    }

    /**
     * Gives each entry a 20 by 20 extent, in insertion order, as the arrange action expects.
     */
    static LinkedHashMap<AppEntry, PackedOffset> extents(AppEntry... entries) {
        LinkedHashMap<AppEntry, PackedOffset> map = new LinkedHashMap<>();
        for (AppEntry e : entries) {
            map.put(e, new PackedOffset(PackedOffset.pack(20f, 20f)));
        }
        return map;
    }

    @Test
    public void arrangeSpreadsInnerEntriesEvenlyAndKeepsFewerThanThree() {
        // By x the order is a 0, c 10, b 80, d 90; a and d stay where they are, and c and b move
        // to 30 and 60, so every gap between the 20-wide entries is 10.
        AppEntry a = at("a", 0, 5), b = at("b", 80, 5), c = at("c", 10, 5), d = at("d", 90, 5);
        store.update(list -> Arrays.asList(a, b, c, d));
        // Set beforehand so the test can see that the arrange action resets it to false.
        drawer.arranging.setValue(true);
        new TextEditAction(extents(a, b, c, d), drawer, store, 0).invoke(ArrangeMode.HORIZONTAL);
        List<AppEntry> items = store.items();
        // Positions change but the store keeps its own order a, b, c, d; y stays at 5.
        assertEquals(Arrays.asList(0f, 60f, 30f, 90f), Arrays.asList(items.get(0).x, items.get(1).x, items.get(2).x, items.get(3).x));
        assertEquals(5f, items.get(1).y, 0f);
        assertEquals(false, drawer.arranging.getValue());

        store.update(list -> Arrays.asList(b, a));
        // With only two entries the arrange leaves the list as it was, in order and position.
        new TextEditAction(extents(b, a), drawer, store, 0).invoke(ArrangeMode.VERTICAL);
        assertEquals(Arrays.asList(b, a), store.items());
    }

    @Test
    public void transformAppliesToSelectedEntriesAndClosesThePicker() {
        AppEntry a = at("a", 0, 0), b = at("b", 0, 0);
        store.update(list -> Arrays.asList(a, b));
        drawer.showPicker(true);
        // Only the entry whose key is "b/0" passes through the transform; a is kept unchanged.
        new TextEditAction(store, drawer, Collections.singleton("b/0")).invoke((Function1) e -> at("b", 5, 5));
        assertEquals(Arrays.asList(a, at("b", 5, 5)), store.items());
        // Applying the transform also hides the picker.
        assertEquals(false, drawer.pickerVisible.getValue());
    }

    @Test
    public void pickedItemRunsItsActionAndClosesTheMenu() {
        List<Object> ran = new ArrayList<>();
        drawer.showMenu(true);
        // The action records the context it is given, so the assertion can check which context
        // reached it.
        PickedItem item = new PickedItem("Wallpaper", (ctx, cont) -> {
            ran.add(ctx);
            return Unit.INSTANCE;
        });
        // The unconfined dispatcher runs the action in the calling thread up to its first
        // suspension, so it has already run before the next line without idling a looper.
        new TextEditAction(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), drawer, context, 2).invoke(item);
        assertEquals(Arrays.asList(context), ran);
        assertFalse(drawer.isExpanded());
    }

    @Test
    public void visibleEntriesKeepDropAndRename() {
        // kept and hidden are both in profile 10, which the second set holds; "a/10" is in the
        // first set. single and several are in profile 0.
        AppEntry kept = new AppEntry("a", 10L), hidden = new AppEntry("b", 10L), single = new AppEntry("c", 0L), several = new AppEntry("d", 0L);
        LinkedHashMap<String, List<PackageActivity>> activities = new LinkedHashMap<>();
        activities.put("a", Arrays.asList(new PackageActivity("A")));
        activities.put("c", Arrays.asList(new PackageActivity("Cee")));
        activities.put("d", Arrays.asList(new PackageActivity("D1"), new PackageActivity("D2")));
        Object visible = new TextEditAction(new HashSet<>(Arrays.asList("a/10")), new HashSet<>(Arrays.asList(10L)), activities)
                .invoke(Arrays.asList(kept, hidden, single, several));
        // kept stays, hidden is dropped, single is replaced by a copy labelled with its only
        // activity "Cee", and several, which has two activities, stays unchanged.
        assertEquals(Arrays.asList(kept, new AppEntry("c", 0L, "Cee"), several), visible);
    }

    @Test
    public void pixelSizeRoundsTheMeasuredOrStateSize() {
        // Density 2 and font scale 1, so each dp size doubles in pixels.
        DensityScope density = new DensityScope(2f, 1f);
        TextEditAction fromStates = new TextEditAction((SizeSource) () -> null, new FloatCell(10.4f), new FloatCell(20.6f), 8);
        // With no measured size the cells are used: 10.4 times 2 is 20.8, rounded to 21, and 20.6
        // times 2 is 41.2, rounded to 41; the width goes in the high 32 bits and the height in the
        // low 32 bits.
        assertEquals((21L << 32) | 41L, ((PackedIntSize) fromStates.invoke(density)).packed);
        TextEditAction measured = new TextEditAction((SizeSource) () -> new PackedOffset(PackedOffset.pack(5f, 7f)), null, null, 8);
        // A measured size wins over the cells: 5 and 7 times density 2 give 10 and 14.
        assertEquals((10L << 32) | 14L, ((PackedIntSize) measured.invoke(density)).packed);
    }

    @Test
    public void hoverSetsTheHitRegionAndClearsItOnASecondHitOrAMiss() {
        Bounds first = new Bounds(0, 0, 10, 10), second = new Bounds(20, 20, 30, 30);
        ValueHolder hovered = new ValueHolder(null, 0);
        TextEditAction hover = new TextEditAction(new DensityScope(2f, 1f), Arrays.asList(first, second), hovered, 9);
        // 60 and 40 pixels divided by density 2 give 30 and 20, which lies on the edge of second,
        // so an edge point counts as a hit.
        PackedOffset edge = new PackedOffset(PackedOffset.pack(60f, 40f));
        hover.invoke(edge);
        assertEquals(second, hovered.getValue());
        // Hitting the region already held clears it.
        hover.invoke(edge);
        assertNull(hovered.getValue());
        // 30 and 30 pixels map to 15 and 15, outside both regions, so the holder stays null.
        hover.invoke(new PackedOffset(PackedOffset.pack(30f, 30f)));
        assertNull(hovered.getValue());
    }

    @Test
    public void homeRoleCheckSetsTheFlagAndCountsCalls() {
        ValueHolder isHome = new ValueHolder(null, 0);
        IntState calls = new IntState(0);
        TextEditAction check = new TextEditAction(context, isHome, calls, 12);
        // The shadow RoleManager reports the home role as held.
        shadowOf(context.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_HOME);
        check.invoke(null);
        assertEquals(true, isHome.getValue());
        shadowOf(context.getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_HOME);
        check.invoke(null);
        assertEquals(false, isHome.getValue());
        // Each of the two checks adds one to the counter.
        assertEquals(2, calls.getInt());
    }
}
