/*
 * Tests for three loading paths. Loader kind 2 reads installed apps across user profiles, applying
 * icon-pack icons. Loader kind 0 summarises a list into keys, badge counts and package groups.
 * AppFilterLoader.readItems turns appfilter XML into a package-to-drawable map. Profiles, apps and
 * packs are installed through PhoneSetup before each load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.os.UserHandle;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** Apps of every profile with icon-pack icons, their summary and the appfilter rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsTest {
    /**
     * Opaque red, so that a pack icon is recognisable as a ColorDrawable of exactly this colour.
     */
    private static final int PACK_RED = 0xffff0000;

    static List<AppInfo> load(Context context, String pack) throws Exception {
        // Runs loader kind 2 to completion on the current thread and returns its app list.
        return (List<AppInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherAppsLoader(pack, context, null, 2));
    }

    @Test
    public void loadsEveryProfileOncePerKeySortedWithPackIcons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserHandle work = PhoneSetup.addProfile(context, 10);
        // Arguments after the user come in package, label pairs.
        PhoneSetup.installApps(context, Process.myUserHandle(), "z.app", "Zeta", "a.app", "alpha", "m.app", "Mid");
        // a.app is installed in both profiles, yet the expected list holds a single "alpha", and
        // it belongs to the main profile.
        PhoneSetup.installApps(context, work, "b.app", "Beta", "a.app", "alpha");
        Map<String, Integer> drawables = new LinkedHashMap<>();
        drawables.put("zeta_icon", PACK_RED);
        // z.app maps to a drawable the pack has, while m.app maps to one it lacks, so m.app must
        // fall back to its own icon.
        PhoneSetup.installIconPack(context, "pack", "<resources><item component=\"ComponentInfo{z.app/z.app.Main}\" drawable=\"zeta_icon\"/>"
                + "<item component=\"ComponentInfo{m.app/m.app.Main}\" drawable=\"not_in_pack\"/></resources>", drawables);

        List<AppInfo> apps = load(context, "pack");
        List<String> labels = new ArrayList<>();
        for (AppInfo app : apps) {
            labels.add(app.label);
        }
        // Plain string order would put "Beta", "Mid" and "Zeta" before "alpha"; this order shows
        // that the sort ignores case.
        assertEquals(Arrays.asList("alpha", "Beta", "Mid", "Zeta"), labels);
        AppInfo alpha = apps.get(0);
        AppInfo beta = apps.get(1);
        assertEquals(Process.myUserHandle(), alpha.userHandle);
        assertNull(alpha.badge);
        assertEquals(work, beta.userHandle);
        // The work profile's badge function takes an 8x8 bitmap and a size of 48, and must return
        // a 48-pixel-wide bitmap. The main-profile app has no badge function.
        Bitmap badged = (Bitmap) beta.badge.invoke(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 48);
        assertEquals(48, badged.getWidth());
        assertFalse(alpha.badgeCount == beta.badgeCount);
        // Index 3 is Zeta, drawn from the pack in red. Index 2 is Mid, whose missing pack drawable
        // leaves it its own icon.
        assertEquals(PACK_RED, ((ColorDrawable) apps.get(3).icon).getColor());
        assertFalse(apps.get(2).icon instanceof ColorDrawable);
        assertFalse(alpha.icon instanceof ColorDrawable);
        // A blank pack name, or a pack that isn't installed, leaves every app its own icon.
        assertFalse(load(context, " ").get(3).icon instanceof ColorDrawable);
        assertFalse(load(context, "no.such.pack").get(3).icon instanceof ColorDrawable);
    }

    @Test
    public void summarisesKeysBadgesAndPackageGroups() throws Exception {
        // a and c share package "p" and the number 0, and b has "q" and 10; the assertions below
        // expect two keys and badge counts {0, 10}.
        AppInfo a = new AppInfo("A", "p", 0, null, null, null);
        AppInfo b = new AppInfo("B", "q", 10, null, null, null);
        AppInfo c = new AppInfo("C", "p", 0, null, null, null);
        ResultCollector collector = new ResultCollector();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherAppsLoader(collector, new ObservableValue(Arrays.asList(a, b, c)), null, 0));
        AppListState state = (AppListState) collector.getValue();
        assertEquals(2, state.keys.size());
        assertEquals(new java.util.HashSet<>(Arrays.asList(0L, 10L)), state.badgeCounts);
        // Groups keep the order in which their package first appears, and each group keeps list
        // order, so p holds a then c.
        assertEquals(Arrays.asList("p", "q"), new ArrayList<>(state.groups.keySet()));
        assertEquals(Arrays.asList(a, c), state.groups.get("p"));
        // An empty list hands nothing on: the collector keeps what it had.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherAppsLoader(collector, new ObservableValue(new ArrayList<>()), null, 0));
        assertSame(state, collector.getValue());
    }

    @Test
    public void appfilterKeepsFirstWellFormedItemPerKey() throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // Only the first item survives. The second a.app item repeats the package key, "orphan"
        // has no component, the first b.app item has a blank drawable, the second lacks the
        // ComponentInfo{} wrapper, c.app has no activity after a slash, and calendar is not an
        // item element.
        parser.setInput(new StringReader("<resources>"
                + "<item component=\"ComponentInfo{a.app/a.app.Main}\" drawable=\"alpha_one\"/>"
                + "<item component=\"ComponentInfo{a.app/a.app.Other}\" drawable=\"alpha_two\"/>"
                + "<item drawable=\"orphan\"/>"
                + "<item component=\"ComponentInfo{b.app/b.app.Main}\" drawable=\"  \"/>"
                + "<item component=\"b.app/b.app.Main\" drawable=\"beta\"/>"
                + "<item component=\"ComponentInfo{c.app}\" drawable=\"gamma\"/>"
                + "<calendar component=\"ComponentInfo{d.app/d.app.Main}\" drawable=\"cal\"/>"
                + "</resources>"));
        LinkedHashMap mappings = new LinkedHashMap();
        AppFilterLoader.readItems(parser, mappings);
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("a.app", "alpha_one");
        assertEquals(expected, mappings);
    }
}
