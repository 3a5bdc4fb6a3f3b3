/*
 * Robolectric harness that sets up a simulated phone from the launcher.args lines, starts
 * MainActivity and plays back taps and scrolls in the order given. After each step it idles the
 * main looper. At the end it walks the view tree to print what is visible, then renders the decor
 * view to a PNG. find is shared with GuidesTest for locating a control by its exact text.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the phone the start command plays. Arguments (property launcher.args, one a line):
 * Label=package installs an app, Label=package@10 installs it in the profile with user id 10,
 * pack:package=appfilter.xml installs an icon pack and starts the launcher with it, tap:Text clicks
 * the control showing Text (or the closest one around it that takes a click), scroll:Text scrolls the app list until Text shows. It starts MainActivity,
 * prints every text, control value and icon on screen and writes target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class AppLauncher {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MainActivity.class);
        // Taps and scrolls are only collected here, because they need the activity, which is built
        // after every app and pack has been installed.
        String taps = "";
        for (String arg : System.getProperty("launcher.args", "").split("\n")) {
            if (arg.startsWith("pack:")) {
                // Limit 2 splits only at the first '=', giving the pack's package name and the
                // appfilter file path.
                String[] pack = arg.substring(5).split("=", 2);
                PhoneSetup.installIconPack(context, pack[0], new File(pack[1]));
                intent.putExtra("iconPack", pack[0]);
            } else if (arg.startsWith("tap:") || arg.startsWith("scroll:")) {
                taps += arg + "\n";
            } else if (arg.contains("=")) {
                String[] app = arg.split("=", 2);
                // "Mail=com.mail@10" gives app ["Mail", "com.mail@10"] and then place ["com.mail",
                // "10"], so the app goes to profile user 10; with no '@' it goes to the process's
                // own user.
                String[] place = app[1].split("@", 2);
                UserHandle user = place.length == 2 ? PhoneSetup.addProfile(context, Integer.parseInt(place[1])) : Process.myUserHandle();
                PhoneSetup.installApps(context, user, place[0], app[0]);
            }
        }
        // setup() drives the activity through create, start and resume, so its views exist before
        // the first idle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        for (String text : taps.split("\n")) {
            if (!text.isEmpty()) {
                // Only the first ':' separates command from text, so "tap:a:b" looks for the text
                // "a:b".
                View view = find(activity.getWindow().getDecorView(), text.substring(text.indexOf(':') + 1));
                if (view == null) {
                    System.out.println(text + " — not shown");
                } else if (text.startsWith("tap:")) {
                    // Climbs from the text view to the nearest clickable ancestor. If none is
                    // clickable, the loop stops at the topmost View, and that view is clicked.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                } else {
                    // The rectangle is the view's own bounds, so scrolling ancestors are asked to
                    // bring the whole view on screen, immediately rather than animated.
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                }
                idle();
            }
        }
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which comes from the 480x800 dp
        // qualifier.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/app.png");
        // Creates target/screenshots if it is absent, so that opening the output stream does not
        // fail.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void idle() {
        // Advances the looper clock by one second and runs every task due in that time, including
        // delayed ones such as animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given text exactly, or null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view) {
        // An invisible or off-screen view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // CompoundButton is tested before TextView because it is a TextView subclass and would
        // otherwise print without its on/off state.
        if (view instanceof CompoundButton) {
            System.out.println(((CompoundButton) view).getText() + " [" + (((CompoundButton) view).isChecked() ? "on" : "off") + "]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap icon = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            System.out.println("icon " + icon.getWidth() + "x" + icon.getHeight() + " px, " + view.getTag());
        } else if (view instanceof SeekBar) {
            System.out.println("slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
