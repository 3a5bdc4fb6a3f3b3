/*
 * Checks two event paths on the main looper. A PointerInputDispatcher attached to a View must turn
 * a quick press into a tap and a held press into a long press, each receiving the same
 * GestureTarget. A ChangeObserver must resume once per change to the Uri it is registered on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureAndObserverTest {
    private final List<String> seen = new ArrayList<>();

    /**
     * Builds a handler that logs the gesture name followed by the target's order, for example
     * "tap7".
     */
    private Function1 record(String name) {
        return target -> {
            seen.add(name + ((GestureTarget) target).order);
            return Unit.INSTANCE;
        };
    }

    private static void touch(View view, int action) {
        // The touch lands at (10, 10), inside the view's 100x100 bounds. Idling afterwards runs
        // whatever the event posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapAndLongPressReachTheirHandlersWithTheTarget() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        ViewPointerInput.attach(view, null, new PointerInputDispatcher(record("long"), new GestureTarget(7), record("tap"), 0));
        shadowOf(Looper.getMainLooper()).idle();
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        touch(view, MotionEvent.ACTION_DOWN);
        // Advancing the clock 50 ms past the long-press timeout while the second press is held
        // makes it a long press; the first press, released at once, was the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        touch(view, MotionEvent.ACTION_UP);
        assertEquals(Arrays.asList("tap7", "long7"), seen);
    }

    @Test
    public void changeObserverResumesOnEveryChangeOfItsUri() {
        List<Object> resumed = new ArrayList<>();
        // Each change notification for the observer's Uri calls the callback with Unit.
        ChangeObserver observer = new ChangeObserver(value -> resumed.add(value), new Handler(Looper.getMainLooper()));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://unnamed.test/items");
        resolver.registerContentObserver(uri, false, observer);
        resolver.notifyChange(uri, null);
        // A change to another Uri is not delivered, because the observer was registered for the
        // exact Uri without descendants; two calls are expected, not three.
        resolver.notifyChange(Uri.parse("content://unnamed.test/other"), null);
        resolver.notifyChange(uri, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Unit.INSTANCE, Unit.INSTANCE), resumed);
    }
}
