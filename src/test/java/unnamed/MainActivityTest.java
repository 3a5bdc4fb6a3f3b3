/*
 * Boots MainActivity on a phone made by PhoneSetup, with three main-user apps, one work-profile
 * app and nine extra apps so the list overflows the screen, and with the layout preference stored
 * as "list" before the activity is built. It then reads the decor view: the toolbar labels, the
 * app order, the icon sizes, scrolling to the last row, and, after opening the settings and
 * pattern panels and moving their controls, the new icon size, text size and icon visibility. The
 * texts and controls helpers walk the view tree depth first, so positions in their lists follow
 * tree order, which the index-based assertions depend on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start shows the toolbar, the apps in label order with their icons as the settings panel
 * sets them in a list that scrolls, and the panels its toggles open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Visits a view before its children, appending each TextView's text.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Gathers seek bars and switches in tree order; the test picks them by position.
     */
    static List<View> controls(View view, List<View> out) {
        if (view instanceof SeekBar || view instanceof Switch) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The icon the app list shows before label, or null when the row shows none. */
    static Bitmap icon(View root, String label) {
        // The icon is taken to be the first child of the row that holds the label; a drawable that
        // is not a BitmapDrawable makes the cast fail.
        View first = ((ViewGroup) AppLauncher.find(root, label).getParent()).getChildAt(0);
        return first instanceof ImageView ? ((BitmapDrawable) ((ImageView) first).getDrawable()).getBitmap() : null;
    }

    @Test
    public void showsToolbarAppsInLabelOrderAndTheToggledPanels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PhoneSetup.installApps(context, Process.myUserHandle(), "org.example.mail", "Mail", "org.example.clock", "clock", "org.example.browser", "Browser");
        PhoneSetup.installApps(context, PhoneSetup.addProfile(context, 10), "org.example.work", "Work");
        for (int i = 0; i < 9; i++) {
            PhoneSetup.installApps(context, Process.myUserHandle(), "org.example.zoo" + i, "Zoo " + i);
        }
        // Written before the activity is built, so it starts in the list layout.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SettingsStore(context, "settings").edit((prefs, c2) -> {
            ((Preferences) prefs).put(PreferenceKeys.LAYOUT, "list");
            return Unit.INSTANCE;
        }, (Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the app list load before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        List<String> shown = texts(root, new ArrayList<>());
        // "launch" must be the text that follows "list" directly.
        assertEquals(shown.indexOf("list") + 1, shown.indexOf("launch"));
        assertTrue(shown.containsAll(List.of("apps", "select", "settings", "pattern", "menu")));
        // "clock" lands between "Browser" and "Mail", so case is ignored when sorting by label; a
        // plain case-sensitive order would put lowercase c after M.
        assertEquals(List.of("Browser", "clock", "Mail"), shown.subList(shown.indexOf("Browser"), shown.indexOf("Mail") + 1));
        // The settings panel's row is absent until the panel is opened.
        assertNull(AppLauncher.find(root, "show icon"));
        // 40 px is the icon width before any setting changes.
        assertEquals(40, icon(root, "Browser").getWidth());
        // The work-profile app's icon differs from a main-user icon.
        assertFalse(icon(root, "Browser").sameAs(icon(root, "Work")));
        View last = AppLauncher.find(root, "Zoo 8");
        // The ninth extra app starts off screen because the list overflows.
        assertFalse(last.getGlobalVisibleRect(new Rect()));
        // The row sits three levels under the ScrollView; scrolling to its child's full height
        // brings the last row into view.
        ScrollView list = (ScrollView) last.getParent().getParent().getParent();
        list.scrollTo(0, list.getChildAt(0).getHeight());
        assertTrue(last.getGlobalVisibleRect(new Rect()));

        AppLauncher.find(root, "settings").performClick();
        AppLauncher.find(root, "pattern").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(AppLauncher.find(root, "text size — 16.0sp"));
        assertNotNull(AppLauncher.find(root, "guides"));

        // Relies on tree order: index 0 and 1 are seek bars and index 3 is the control clicked
        // below.
        List<View> controls = controls(root, new ArrayList<>());
        ((SeekBar) controls.get(0)).setProgress(8);
        ((SeekBar) controls.get(1)).setProgress(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The icon's width follows the rounded icon size setting, which is now above the 40 px
        // default.
        assertEquals(Math.round(activity.iconSize.getFloat()), icon(root, "Browser").getWidth());
        assertTrue(activity.iconSize.getFloat() > 40.0f);
        controls.get(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the fourth control is clicked the text size label reads 20.0sp, the icon setting
        // is off and the row shows no icon.
        assertNotNull(AppLauncher.find(root, "text size — 20.0sp"));
        assertEquals(20.0f, activity.textSize.getFloat(), 0.0f);
        assertEquals(Boolean.FALSE, activity.showIcon.getValue());
        assertNull(icon(root, "Browser"));
    }
}
