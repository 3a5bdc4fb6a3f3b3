package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.io.StringReader;
import java.lang.reflect.Constructor;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** J2 (apps of every profile with icon-pack icons), J3 (their summary) and the appfilter rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsTest {
    private static final int PACK_RED = 0xffff0000;

    /** Installs app (package, label) pairs into a profile of the shadow LauncherApps. */
    static void install(Context context, UserHandle user, String... apps) throws Exception {
        Constructor<LauncherActivityInfo> create = LauncherActivityInfo.class.getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
        create.setAccessible(true);
        for (int i = 0; i < apps.length; i += 2) {
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = apps[i];
            activity.name = apps[i] + ".Main";
            activity.nonLocalizedLabel = apps[i + 1];
            activity.applicationInfo = new ApplicationInfo();
            activity.applicationInfo.packageName = apps[i];
            shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, create.newInstance(context, new LauncherActivityInfoInternal(activity, null, user)));
        }
    }

    /** Installs an icon pack whose res/raw/appfilter.xml is xml and whose drawables have the given colours. */
    static void installPack(Context context, String pack, String xml, Map<String, Integer> drawables) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pack;
        shadowOf(context.getPackageManager()).installPackage(info);
        ShadowPackageManager.resources.put(pack, new IconPackResources(context.getResources(), xml, drawables));
    }

    static List<AppInfo> load(Context context, String pack) throws Exception {
        return (List<AppInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherAppsLoader(pack, context, null, 2));
    }

    @Test
    public void loadsEveryProfileOncePerKeySortedWithPackIcons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserHandle work = UserHandle.of(10);
        shadowOf(context.getSystemService(UserManager.class)).addUserProfile(work);
        install(context, Process.myUserHandle(), "z.app", "Zeta", "a.app", "alpha", "m.app", "Mid");
        install(context, work, "b.app", "Beta", "a.app", "alpha");
        Map<String, Integer> drawables = new LinkedHashMap<>();
        drawables.put("zeta_icon", PACK_RED);
        installPack(context, "pack", "<resources><item component=\"ComponentInfo{z.app/z.app.Main}\" drawable=\"zeta_icon\"/>"
                + "<item component=\"ComponentInfo{m.app/m.app.Main}\" drawable=\"not_in_pack\"/></resources>", drawables);

        List<AppInfo> apps = load(context, "pack");
        List<String> labels = new ArrayList<>();
        for (AppInfo app : apps) {
            labels.add(app.label);
        }
        assertEquals(Arrays.asList("alpha", "Beta", "Mid", "Zeta"), labels);
        AppInfo alpha = apps.get(0);
        AppInfo beta = apps.get(1);
        assertEquals(Process.myUserHandle(), alpha.userHandle);
        assertNull(alpha.badge);
        assertEquals(work, beta.userHandle);
        assertTrue(beta.badge instanceof ComposeLambda);
        assertFalse(alpha.badgeCount == beta.badgeCount);
        assertEquals(PACK_RED, ((ColorDrawable) apps.get(3).icon).getColor());
        assertFalse(apps.get(2).icon instanceof ColorDrawable);
        assertFalse(alpha.icon instanceof ColorDrawable);
        // A blank pack name, or a pack that isn't installed, leaves every app its own icon.
        assertFalse(load(context, " ").get(3).icon instanceof ColorDrawable);
        assertFalse(load(context, "no.such.pack").get(3).icon instanceof ColorDrawable);
    }

    @Test
    public void summarisesKeysBadgesAndPackageGroups() throws Exception {
        AppInfo a = new AppInfo("A", "p", 0, null, null, null);
        AppInfo b = new AppInfo("B", "q", 10, null, null, null);
        AppInfo c = new AppInfo("C", "p", 0, null, null, null);
        ResultCollector collector = new ResultCollector();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherAppsLoader(collector, new ObservableValue(Arrays.asList(a, b, c)), null, 0));
        AppListState state = (AppListState) collector.getValue();
        assertEquals(2, state.keys.size());
        assertEquals(new java.util.HashSet<>(Arrays.asList(0L, 10L)), state.badgeCounts);
        assertEquals(Arrays.asList("p", "q"), new ArrayList<>(state.groups.keySet()));
        assertEquals(Arrays.asList(a, c), state.groups.get("p"));
        // An empty list hands nothing on: the collector keeps what it had.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherAppsLoader(collector, new ObservableValue(new ArrayList<>()), null, 0));
        assertSame(state, collector.getValue());
    }

    @Test
    public void appfilterKeepsFirstWellFormedItemPerKey() throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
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
