/*
 * Drives guide editing and drag selection through real touch events. The first test opens the
 * pattern surface in a running MainActivity and checks the markers state and the labels shown
 * after each drag. The second test hosts a single pointer-input box through show() and checks
 * which entry keys a drag rectangle reports. drag() sends one event per x value and idles after
 * each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.compose.foundation.gestures.DragGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guides surface: touches create, move and delete guides through MarkerSnapCoroutine. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    private final List<Object> told = new ArrayList<>();
    private ComposeHostView host;
    private View surface;

    /**
     * The host is measured exactly at 400x600 px and laid out, so its first child has a size and
     * can receive touches.
     */
    private void show(Function2 content) {
        host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(content);
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 600);
        surface = host.getChildAt(0);
    }

    private void drag(float... xs) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            // The first x is the press, the last is the release, and any between are moves. Every
            // event is at y = 100 px, with times 1 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            surface.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, xs[i], 100f, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private float position(ObservableValue markers) {
        return ((Marker) ((List) markers.getValue()).get(0)).position;
    }

    private List<String> texts(ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                out.add(((TextView) child).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void dragsInTheRunningActivityCreateMoveAndDeleteGuidesAndTheGuidesAreReadBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the "pattern" control shows the guides surface, which is the parent of the
        // "guides" label.
        AppLauncher.find(activity.getWindow().getDecorView(), "pattern").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        surface = (View) AppLauncher.find(activity.getWindow().getDecorView(), "guides").getParent();
        ObservableValue markers = activity.markers;
        // Positions are stored in dp, so pixel drags are divided by density when compared.
        float density = surface.getResources().getDisplayMetrics().density;

        drag(200f, 220f, 240f);
        assertEquals("a press away from edges and guides does nothing", Collections.emptyList(), markers.getValue());

        // A press at x = 5 px, next to the left edge, dragged to 150 px creates a vertical guide
        // at 150 / density dp.
        drag(5f, 60f, 150f, 150f);
        assertEquals(150f / density, position(markers), 0.01f);
        assertEquals(MarkerOrientation.VERTICAL, ((Marker) ((List) markers.getValue()).get(0)).orientation);
        // The surface lists its "guides" label followed by one line per guide, showing its
        // orientation and dp position.
        assertEquals(Arrays.asList("guides", "vertical guide at " + position(markers) + " dp"), texts((ViewGroup) surface));

        // A press at 155 px, near the guide at 150, moves that guide to 250 instead of adding a
        // second one.
        drag(155f, 250f, 250f);
        assertEquals(250f / density, position(markers), 0.01f);
        assertEquals(1, ((List) markers.getValue()).size());
        // A freshly built activity reads back the same markers, so guides outlive the activity
        // that made them.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(markers.getValue(), next.markers.getValue());

        // Dragging the guide to x = 3 px, next to the edge, deletes it.
        drag(250f, 3f, 3f);
        assertEquals(Collections.emptyList(), markers.getValue());
    }

    @Test
    public void dragSelectsTheEntriesItsRectangleCovers() {
        OffsetHolder drag = new OffsetHolder();
        ObservableValue entries = new ObservableValue(Arrays.asList(new AppEntry("a", 0L, "", 0, false, 0, 0, null, 40f, 100f, 60f, 0),
                new AppEntry("b", 0L, "", 0, false, 0, 0, null, 40f, 300f, 60f, 0)));
        ObservableValue onSelect = new ObservableValue((kotlin.jvm.functions.Function1<Object, Unit>) keys -> {
            told.add(keys);
            return Unit.INSTANCE;
        });
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // onDragStart sets both start and current to the press point, onDragEnd does nothing, and
        // each drag step goes to ActionLambda, which reports the keys the rectangle covers.
        PointerInputEventHandler h = (scope, continuation) -> DragGesturesKt.detectDragGestures(scope, start -> {
            drag.start.setValue(start);
            drag.current.setValue(start);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, new ActionLambda(drag, new DensityScope(density, 1f), onSelect, entries), continuation);
        show((composer, changed) -> {
            LayoutUtils.layout((ComposerState) composer, MeasurePolicy.column(0), ModifierExtensions.pointerInput(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 200f), "select", h), (s, c, f) -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        // The rectangle grows from 50 to 160 dp across, which reaches entry a at x 100 but not b
        // at 300. The assertion below expects two reports, each {"a/0"}.
        drag(50f * density, 120f * density, 160f * density, 160f * density);
        // current ends at the last point, with y left at the 100 px the events were sent with.
        assertEquals(new Offset(160f * density, 100f), drag.current.getValue());
        assertEquals(Arrays.asList(Collections.singleton("a/0"), Collections.singleton("a/0")), told);
    }
}
