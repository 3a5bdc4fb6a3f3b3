/*
 * Composes single screen pieces built from ComposeLambda and ActionLambda inside a ComposeHostView
 * that is sized to 400 by 600 px, then finds their TextViews by text and clicks them. show
 * replaces the host on every call, so lookups only ever see the piece shown last. Callbacks handed
 * to the pieces append to calls through record, so each test checks which values reached the
 * callback and in what order. The scroll test calls its ComposeLambda directly, without composing
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen pieces of ComposeLambda and ActionLambda, composed through the host. */
@RunWith(RobolectricTestRunner.class)
public class ScreenPiecesTest {
    /**
     * Shared by every callback in a test; a new test instance starts it empty.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Callback record = value -> calls.add(value);
    private ComposeHostView host;

    /**
     * Each call builds a new host and overwrites the field, dropping the earlier piece.
     */
    private void show(Function2 piece) {
        host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(piece);
        // Exact specs force a 400 by 600 px size, so a piece that fills the maximum width reports
        // 400.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 600);
        idle();
    }

    private static void idle() {
        // Runs only tasks that are due now, without moving the looper's clock ahead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects TextViews depth first; a view that is not a ViewGroup ends the descent.
     */
    private List<TextView> views(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (TextView view : views(host, new ArrayList<>())) {
            out.add(view.getText().toString());
        }
        return out;
    }

    /**
     * Returns the first TextView whose text matches exactly; the error lists every text shown, to
     * make a failing lookup easy to read.
     */
    private TextView view(String text) {
        for (TextView view : views(host, new ArrayList<>())) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError(text + " not in " + texts());
    }

    private void click(String text) {
        // performClick is true only when a click listener ran, so a row without a handler fails
        // here.
        assertTrue(view(text).performClick());
        idle();
    }

    @Test
    public void toolbarShowsTitleAndControlsWiredToTheDrawer() {
        DrawerState drawer = new DrawerState();
        show(new ComposeLambda(drawer, "Home", new ColorSettings("5 columns", "grid"), 2));
        // Title, column label and controls appear in this order.
        assertEquals(Arrays.asList("Home", "5 columns", "launch", "move", "select", "pin", "arrange", "settings", "pattern", "menu"), texts());
        // Launch mode starts selected.
        assertTrue(view("launch").isSelected());
        click("select");
        assertEquals(DrawerModel.SELECT, drawer.mode());
        assertTrue(view("select").isSelected());
        // With select mode on and nothing selected, the menu button is disabled.
        assertTrue("nothing selected: no menu", !view("menu").isEnabled());
        click("settings");
        click("pattern");
        // Leaving select mode enables the menu again; the idle lets the toolbar recompose before
        // the click.
        drawer.selectMode(DrawerModel.LAUNCH);
        idle();
        click("menu");
        // The settings, pattern and menu toggles each act on the same drawer the test holds.
        assertTrue(drawer.settingsShown() && drawer.patternShown() && drawer.isExpanded());
        assertTrue(view("menu").isActivated());
    }

    @Test
    public void itemListShowsOneRowPerItemAndPassesTheTappedItem() {
        AppInfo mail = new AppInfo("Mail", "org.example.mail", 0, null, null, null);
        AppInfo clock = new AppInfo("clock", "org.example.clock", 0, null, null, null);
        // Two AppInfo rows, each with a null value in the last three arguments.
        show(new ComposeLambda(new ArrayList<>(Arrays.asList(mail, clock)), new SwitchFunction(1), record, 0));
        assertEquals(Arrays.asList("Mail", "clock"), texts());
        click("clock");
        // The callback gets the AppInfo object of the tapped row, not its label.
        assertEquals(Arrays.asList(clock), calls);
    }

    @Test
    public void sectionTitleShowsAndHidesItsItems() {
        // The final false makes the section start collapsed, so only its title shows.
        SectionState section = new SectionState("Work", new ArrayList<>(Arrays.asList("a", "b")), false);
        show(new ComposeLambda(section, (Function1) item -> item + "!", record, 9));
        assertEquals(Arrays.asList("Work"), texts());
        click("Work");
        // Items are shown through the mapping function, so "a" appears as "a!".
        assertEquals(Arrays.asList("Work", "a!", "b!"), texts());
        click("b!");
        // The callback gets the raw item "b" rather than its shown text "b!".
        assertEquals(Arrays.asList("b"), calls);
    }

    @Test
    public void labelsCallTheirCallbacks() {
        show(new ComposeLambda(BaseModifier.INSTANCE, "Open", record, 5));
        // This label's callback is invoked with Unit.INSTANCE.
        click("Open");
        show(new ComposeLambda("Pair", ignored -> calls.add("click"), ignored -> calls.add("long"), 0));
        click("Pair");
        assertTrue(view("Pair").performLongClick());
        // Click and long click reach separate callbacks, in the order they happened.
        assertEquals(Arrays.asList(Unit.INSTANCE, "click", "long"), calls);
    }

    @Test
    public void backgroundShowsAColourSwatchOfTheGivenSizeBesideItsName() {
        ObservableValue color = new ObservableValue(new ColorBox(ColorBox.pack(0xFF112233)));
        show(new ComposeLambda(BaseModifier.INSTANCE, "Night", color, 0, 8));
        // The swatch is the first child of the row that holds the name.
        View swatch = ((ViewGroup) view("Night").getParent()).getChildAt(0);
        assertEquals(0xFF112233, ((ColorDrawable) swatch.getBackground()).getColor());
        assertEquals(20, swatch.getHeight());
        color.setValue(new ColorBox(ColorBox.pack(0xFFFFFFFF)));
        idle();
        // Setting the observed value and idling redraws the swatch in the new colour.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) swatch.getBackground()).getColor());
    }

    @Test
    public void boxReportsItsSizeAndLayerTurnsItsContent() {
        ObservableValue size = new ObservableValue(null);
        ComposableContent content = (composer, changed) -> LaunchKt.text("inside", composer, 0);
        show(new ComposeLambda(SizeModifiers.FILL_MAX_WIDTH, size, content, 1));
        // The box reports the full 400 px width and the height of its content.
        assertEquals(new IntSize(400, view("inside").getHeight()), size.getValue());
        show(new ComposeLambda(BaseModifier.INSTANCE, new Layer(1f, -12f, 1f), content, 4));
        // Layer's second value shows up as a -12 degree rotation on the content's parent view.
        assertEquals(-12f, ((View) view("inside").getParent()).getRotation(), 0f);
    }

    @Test
    public void surfaceAndTextRendererShowTheirContent() {
        // Tapping the rendered text calls the scope with "tapped".
        Content content = (scope, composer, changed) -> TextRenderer.render("", ignored -> scope.invoke("tapped"), BaseModifier.INSTANCE, "no image", composer, 0);
        ModifierState look = new ModifierState(BaseModifier.INSTANCE.padding(4f));
        show(new ActionLambda((Scope) calls::add, BaseModifier.INSTANCE, content, look, 0));
        // The look's 4 px padding lands on the text's parent.
        assertEquals(4, ((View) view("no image").getParent()).getPaddingTop());
        click("no image");
        show(new ActionLambda("/sdcard/a.png", ignored -> calls.add(ignored), BaseModifier.INSTANCE, "no image", 0));
        // The second piece shows the path as its text and passes the path to its callback on a
        // click.
        click("/sdcard/a.png");
        assertEquals(Arrays.asList("tapped", "/sdcard/a.png"), calls);
    }

    @Test
    public void scrollStepAsksAgainForWhatWasNotConsumed() {
        Ref.FloatRef position = new Ref.FloatRef();
        // Logic starts with a maximum of 12, set by its third argument.
        ScrollLogic logic = new ScrollLogic(true, false, 12f);
        ComposeLambda step = new ComposeLambda(position, logic, new ScrollScope(logic), 6);
        step.invoke(25f, 0f);
        // Of the 25 asked for, only 12 fits under the maximum.
        assertEquals(12f, position.element, 0f);
        logic.maxValue = 100f;
        step.invoke(25f, 0f);
        // After maxValue is raised to 100, the same call leaves both the position and the logic's
        // value at 25.
        assertEquals(25f, position.element, 0f);
        assertEquals(25f, logic.value, 0f);
    }
}
