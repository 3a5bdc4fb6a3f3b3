/*
 * Tests the settings screen pieces by composing each one inside a column in a ComposeHostView,
 * then finding its views with a depth-first walk of the view tree. Sliders, shape pickers and the
 * switch are driven through the real views. Each step idles the main looper so the posted
 * recomposition runs before anything is checked. The assertions read both the shared state holders
 * and the visible labels by their index in tree order, so adding or reordering a label shifts
 * every index the checks use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen pieces, composed through the host: labels follow the sliders, switch and pickers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Each test gets new holders, since JUnit 4 builds a new instance for every test method; the
     * screens write to these holders and the checks read them back.
     */
    private final SnapshotFloatState textSize = new SnapshotFloatState(16f);
    private final SnapshotFloatState iconSize = new SnapshotFloatState(48f);
    private final SnapshotFloatState rotation = new SnapshotFloatState(0f);
    private final ObservableValue shape = new ObservableValue("circle");
    private final ObservableValue showIcon = new ObservableValue(false);
    private ComposeHostView host;

    /**
     * Replaces host with a fresh view on each call and lays the content out in a column with the
     * base modifier, so every view the pieces create ends up as a descendant of host.
     */
    private void show(Function3 content) {
        host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            LayoutUtils.column((ComposerState) composer, BaseModifier.INSTANCE, content);
            return Unit.INSTANCE;
        });
    }

    /**
     * Collects matches in tree order; the index-based assertions depend on this ordering.
     */
    private <T extends View> List<T> find(Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(host, type, out);
        return out;
    }

    /**
     * Pre-order walk: a view is added before its children, so the list follows the order in which
     * the pieces declare their views.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (TextView view : find(TextView.class)) {
            // Switch is itself a TextView, so it is skipped to keep its own text out of the label
            // list.
            if (!(view instanceof Switch)) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    private void moveSlider(int index, int progress) {
        find(SeekBar.class).get(index).setProgress(progress);
        // setProgress only changes state; idling the looper lets the recomposition run so the
        // labels show the new value.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(String label) {
        for (TextView view : find(TextView.class)) {
            // The click handler sits on the label's parent row, so the click goes to the parent;
            // every label that matches is clicked, not only the first.
            if (view.getText().toString().equals(label)) {
                ((View) view.getParent()).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void checkPanel(int mode) {
        show(new IconSettingsContent(textSize, iconSize, shape, rotation, showIcon, mode));
        // The initial label is built from the text size holder's starting 16f.
        assertEquals("text size — 16.0sp", texts().get(0));
        assertEquals(3, find(SeekBar.class).size());
        // Progress 8 on the first slider is expected to give text size 20, and progress 2 on the
        // second an icon size of 28. Progress 483 on the rotation slider gives -12.24, which the
        // label shows as -12° with no fraction.
        moveSlider(0, 8);
        moveSlider(1, 2);
        moveSlider(2, 483);
        click("square");
        find(Switch.class).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20f, textSize.getFloat(), 0f);
        assertEquals(28f, iconSize.getFloat(), 0f);
        assertEquals(-12.24f, rotation.getFloat(), 0.001f);
        assertEquals("square", shape.getValue());
        assertEquals(true, showIcon.getValue());
        List<String> texts = texts();
        assertEquals("text size — 20.0sp", texts.get(0));
        assertEquals("icon size — 28.0dp", texts.get(1));
        // Indices 2 to 5 hold the labels between the size labels and the checked shape; the chosen
        // shape carries a tick.
        assertEquals("✓ square", texts.get(6));
        assertEquals("rotation — -12°", texts.get(7));
        assertEquals("show icon", texts.get(8));
        assertEquals(true, find(Switch.class).get(0).isChecked());
    }

    @Test
    public void defaultModePanelFollowsItsControls() {
        checkPanel(1);
    }

    @Test
    public void modeZeroPanelFollowsItsControls() {
        // Mode 0 must produce the same labels and values as mode 1.
        checkPanel(0);
    }

    private void checkDemo(int variant) {
        show(new IconDemoLambda(iconSize, shape, rotation, showIcon, variant));
        // Progress 1 on the size slider is expected to give 36 dp, and progress 500 on the
        // rotation slider to show 0°.
        moveSlider(0, 1);
        moveSlider(1, 500);
        click("rounded");
        find(Switch.class).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts();
        assertEquals("icon size — 36.0dp", texts.get(0));
        assertEquals("✓ rounded", texts.get(4));
        assertEquals("rotation — 0°", texts.get(6));
        // This variant labels its switch "show name", yet clicking it still sets showIcon.
        assertEquals("show name", texts.get(7));
        assertEquals(true, showIcon.getValue());
    }

    @Test
    public void demoVariantZeroFollowsItsControls() {
        checkDemo(0);
    }

    @Test
    public void demoOtherVariantFollowsItsControls() {
        checkDemo(1);
    }

    @Test
    public void wallpaperScreenOffersTheRepositoryImages() {
        List<Object> picked = new ArrayList<>();
        // Only the repository's path list and the pick callback matter here; the other
        // collaborators are plain defaults. The callback records whatever the screen passes on
        // selection.
        WallpaperApplier applier = new WallpaperApplier(BaseModifier.INSTANCE, new WallpaperRepository(Arrays.asList("/walls/sea.png", "/walls/hills.jpg")),
                new SettingsStore(new File(RuntimeEnvironment.getApplication().getFilesDir(), "s.json")), false, new ColorSource(), false, new ImageCache(),
                new ColorCache(), new WallpaperLayout(), new Renderer(), new ImageLoader(), value -> picked.add(value), 0, 0, 0);
        host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(applier);
        // The rows show only the file name of each path, in repository order.
        assertEquals(Arrays.asList("sea.png", "hills.jpg"), texts());
        click("hills.jpg");
        // Clicking a name hands back the full path, not the name that was shown.
        assertEquals(Arrays.asList("/walls/hills.jpg"), picked);
    }
}
