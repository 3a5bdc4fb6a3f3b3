/*
 * Renders and drives a laid-out text field through TextEditAction kinds. It covers drawing onto a
 * native-backed bitmap, building the selection menu and its rows, drag selection, scroll frames
 * and saveable registration. laidOut gives each test a state with laid-out text and passes GREEN
 * to it; the draw test expects that colour behind the selection, so pixels can be counted by exact
 * ARGB value. The caret menu test fills the clipboard itself so that paste is offered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.compose.ui.geometry.Offset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Drawing, menus, drag selection (kinds 6, 7, default, 11), scroll frames and saveables (kinds 5, 10). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFieldTest {
    /**
     * The packed form goes to the state, and the same ARGB value is what the pixels are compared
     * against.
     */
    private static final long GREEN = ColorBox.pack(0xFF00FF00);
    private final Context context = RuntimeEnvironment.getApplication();

    private TextFieldState laidOut(String text, int start, int end) {
        TextFieldState state = new TextFieldState(new EditValue(new StyledText(text), PackedRange.of(start, end)), GREEN, v -> Unit.INSTANCE);
        TextStyleValue style = new TextStyleValue(new SpanStyleValue(ColorSpec.of(ColorBox.DEFAULT), null, null, null), 40F);
        state.layout = new LayoutHolder(new LayoutResult(new LayoutInput(new StyledText(text), style, 1, 1, 300, 100)), 100F);
        return state;
    }

    /**
     * Uses exact equality, so anti-aliased edge pixels in other shades are not counted.
     */
    private static int count(Bitmap bitmap, int argb) {
        int found = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                found += bitmap.getPixel(x, y) == argb ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void drawsHighlightAndText() {
        TextFieldState state = laidOut("Hello", 0, 2);
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        // Kind 6 draws the highlight for the value's selection, 0..2, behind the text.
        new TextEditAction(state, state.value(), new OffsetValidator(5), 6).invoke(new DrawHost(new DrawCanvas(new Canvas(bitmap))));
        assertTrue(count(bitmap, 0xFF00FF00) > 50);
        // The black pixels come from the text, drawn in the default colour.
        assertTrue(count(bitmap, 0xFF000000) > 50);
        int highlightRight = (int) state.layout.layout.cursorX(2);
        // No green may appear from two pixels right of offset 2's x onward: the highlight covers
        // only "He".
        assertEquals(0, count(Bitmap.createBitmap(bitmap, highlightRight + 2, 0, 300 - highlightRight - 2, 100), 0xFF00FF00));
    }

    @Test
    public void buildsSelectionMenuAndItsRows() {
        TextFieldState state = laidOut("hello", 1, 3);
        TextSelectionManager manager = new TextSelectionManager(state, context);
        MenuScope scope = new MenuScope();
        // Kind 15 fills the scope for the selected range 1..3.
        new TextEditAction(manager, GlobalScope.INSTANCE, context, 15).invoke(scope);
        List<Object> keys = new ArrayList<>();
        for (Object item : scope.items) {
            keys.add(item instanceof MenuButton ? ((MenuButton) item).key : item);
        }
        // With text selected: cut, copy and select all, between two dividers.
        assertEquals(List.of(MenuDivider.INSTANCE, Marker.CUT, Marker.COPY, Marker.SELECT_ALL, MenuDivider.INSTANCE), keys);
        MenuBuilder builder = new MenuBuilder();
        MenuHost host = new MenuHost();
        // Kind 7 turns each scope item, dividers included, into a builder row, so the row indices
        // match the scope.
        new TextEditAction(new MenuSpec(scope.items), context, host, 7).invoke(builder);
        assertEquals(5, builder.items.size());
        MenuBuilder.Item copy = (MenuBuilder.Item) builder.items.get(2);
        assertEquals(context.getString(android.R.string.copy), copy.label.invoke());
        // Copying 1..3 of "hello" puts "el" on the clipboard and hides the menu.
        copy.onClick.invoke();
        assertEquals("el", context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Boolean.FALSE, host.shown.getValue());
        ((MenuBuilder.Item) builder.items.get(3)).onClick.invoke();
        // Select all selects 0..5 and shows the menu again.
        assertEquals(PackedRange.of(0, 5), state.value().selection);
        assertTrue(manager.menuShown);
        MenuScope collapsed = new MenuScope();
        // Collapsing to a caret at 5 changes the menu: paste appears because the clipboard holds
        // "el", and autofill follows it.
        state.onValueChange.invoke(new EditValue(new StyledText("hello"), PackedRange.of(5, 5)));
        new TextEditAction(manager, GlobalScope.INSTANCE, context, 15).invoke(collapsed);
        assertEquals(Marker.PASTE, ((MenuButton) collapsed.items.get(1)).key);
        assertEquals(Marker.AUTOFILL, ((MenuButton) collapsed.items.get(3)).key);
    }

    @Test
    public void caretMenuOffersPasteOnceTheClipboardIsFilledElsewhere() {
        TextFieldState state = laidOut("ab", 1, 1);
        TextSelectionManager manager = new TextSelectionManager(state, context);
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, "XY"));
        MenuScope scope = new MenuScope();
        new TextEditAction(manager, GlobalScope.INSTANCE, context, 15).invoke(scope);
        // Paste is offered for a caret because the clipboard was filled outside the field.
        assertEquals(Marker.PASTE, ((MenuButton) scope.items.get(1)).key);
        manager.paste();
        // The pasted text goes in at caret 1.
        assertEquals("aXYb", state.value().text.text);
    }

    @Test
    public void dragExtendsSelectionOnlyWhenEnabled() {
        TextFieldState state = laidOut("hello world", 0, 0);
        TextSelectionManager manager = new TextSelectionManager(state, context);
        LayoutResult layout = state.layout.layout;
        // The pointer sits at the x of offset 5 on the first line.
        PointerChange change = new PointerChange(Offset.pack(layout.cursorX(5), 10F));
        Ref.BooleanRef consumed = new Ref.BooleanRef();
        TextEditAction drag = new TextEditAction(new DragObserver(manager), Support.NONE, consumed, 11);
        manager.enabled = false;
        // With the manager disabled, the event stays unconsumed and nothing is recorded.
        drag.invoke(change);
        assertFalse(change.consumed || consumed.element);
        manager.enabled = true;
        drag.invoke(change);
        assertTrue(change.consumed && consumed.element);
        // Dragging from the caret at 0 to offset 5 selects "hello".
        assertEquals(PackedRange.of(0, 5), state.value().selection);
    }

    @Test
    public void scrollFrameCancelsWhenNotConsumed() {
        ScrollLogic logic = new ScrollLogic(true, false, 100F);
        Job job = JobKt.Job(null);
        TextEditAction frame = new TextEditAction(new ScrollNode(logic, false), new ScrollConfig(), job, new ScrollScope(logic));
        // A delta of -30 moves the value to 30 and is fully consumed, so the job keeps running.
        frame.invoke(-30F);
        assertEquals(30F, logic.value, 0F);
        assertFalse(job.isCancelled());
        // -90 would take the value to 120, but it stops at 100; the leftover goes unconsumed, and
        // that cancels the job.
        frame.invoke(-90F);
        assertEquals(100F, logic.value, 0F);
        assertTrue(job.isCancelled());
    }

    @Test
    public void registersSaveableOnceAndSavesOnDispose() {
        SaveableRegistry registry = new SaveableRegistry();
        // A stale restored value under "k" is expected to be dropped once the key is registered.
        registry.restored.put("k", new java.util.HashMap<>());
        SaveableEntry entry = new SaveableEntry("k");
        entry.providers.put("text", () -> "typed");
        DisposeHandle handle = (DisposeHandle) new TextEditAction(registry, "k", entry, 10).invoke(new DisposableScope());
        assertSame(entry, registry.entries.get("k"));
        assertNull(registry.restored.get("k"));
        try {
            // Registering the same key while the first registration is live throws; the message
            // keeps its trailing space.
            new TextEditAction(registry, "k", entry, 10).invoke(new DisposableScope());
            throw new AssertionError("repeated key accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("Key k was used multiple times ", expected.getMessage());
        }
        // Disposing unregisters the entry and saves each provider's current value under the key.
        handle.dispose();
        assertEquals("typed", registry.restored.get("k").get("text"));
    }
}
