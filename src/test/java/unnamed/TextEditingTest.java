/*
 * Drives KeyInputHandler with EditCommand values against a TextFieldState, then checks the
 * resulting text, selection, listeners, clipboard, IME actions and undo history. Each call to
 * field replaces state with a new one that appends every value change to changes, so that list
 * counts how many edits the field pushed. Commands that move by line or word need a layout, so
 * those tests pass laidOut to attach one; the others run on the text alone. The last test applies
 * DeleteSurroundingTextCommand directly to an EditBuffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Key commands (TextEditAction kind 14), command lists (kind 13), DeleteSurroundingTextCommand. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every value the field reports through onValueChange, in order; it is shared across field
     * calls within one test.
     */
    private final List<Object> changes = new ArrayList<>();
    private TextFieldState state;

    private KeyInputHandler field(String text, int start, int end, boolean singleLine, boolean laidOut) {
        // The initial value is built from the text and the selection packed from start and end.
        state = new TextFieldState(new EditValue(new StyledText(text), PackedRange.of(start, end)), 0L, v -> {
            changes.add(v);
            return Unit.INSTANCE;
        });
        // Without this the state has no layout, and the line and word moves rely on one.
        if (laidOut) {
            TextStyleValue style = new TextStyleValue(new SpanStyleValue(UnspecifiedColorSpec.INSTANCE, null, null, null), 20F);
            state.layout = new LayoutHolder(new LayoutResult(new LayoutInput(new StyledText(text), style, 1, 10, 1000, 1000)), 500F);
        }
        // The handler gets the single-line flag, Done as its IME action and a fresh undo manager.
        return new KeyInputHandler(state, new TextSelectionManager(state, context), singleLine, EditorInfo.IME_ACTION_DONE, new UndoManager(100000));
    }

    private String text() {
        return state.value().text.text;
    }

    private long selection() {
        return state.value().selection;
    }

    @Test
    public void movesSelectAndLines() {
        KeyInputHandler field = field("hello world", 3, 7, false, false);
        // With a range selected, LEFT_CHAR collapses the selection to its start, 3, instead of
        // moving one further left.
        field.run(EditCommand.LEFT_CHAR);
        assertEquals(PackedRange.of(3, 3), selection());
        field.run(EditCommand.SELECT_RIGHT_CHAR);
        assertEquals(PackedRange.of(3, 4), selection());
        // END goes to the text length, 11.
        field.run(EditCommand.END);
        assertEquals(PackedRange.of(11, 11), selection());
        field.run(EditCommand.SELECT_ALL);
        assertEquals(PackedRange.of(0, 11), selection());
        field = field("ab\ncd", 1, 1, false, true);
        // DOWN from offset 1 on line "ab" keeps column 1 on "cd", which starts at 3, giving 4.
        field.run(EditCommand.DOWN);
        assertEquals(PackedRange.of(4, 4), selection());
        field.run(EditCommand.LINE_START);
        assertEquals(PackedRange.of(3, 3), selection());
        field.run(EditCommand.PREV_PARAGRAPH);
        assertEquals(PackedRange.of(0, 0), selection());
    }

    @Test
    public void wordMovesFollowTheParagraphDirection() {
        KeyInputHandler ltr = field("abcd efgh", 5, 5, false, true);
        // In left-to-right text, RIGHT_WORD from 5 reaches the end of "efgh" at 9.
        ltr.run(EditCommand.RIGHT_WORD);
        assertEquals(PackedRange.of(9, 9), selection());
        KeyInputHandler rtl = field("\u05e9\u05dc\u05d5\u05dd \u05e2\u05d5\u05dc\u05dd", 5, 5, false, true);
        // The second text runs right to left, so RIGHT_WORD moves backward to 0, and LEFT_WORD
        // then moves forward to 4, the end of the first word.
        rtl.run(EditCommand.RIGHT_WORD);
        assertEquals(PackedRange.of(0, 0), selection());
        rtl.run(EditCommand.LEFT_WORD);
        assertEquals(PackedRange.of(4, 4), selection());
    }

    @Test
    public void emptyFieldOnlyClearsCachedX() {
        KeyInputHandler field = field("", 0, 0, false, false);
        for (EditCommand command : new EditCommand[] {EditCommand.LEFT_CHAR, EditCommand.RIGHT_WORD, EditCommand.HOME, EditCommand.END, EditCommand.SELECT_ALL, EditCommand.DESELECT}) {
            // Set before each command so that its reset can be seen; every command must clear it
            // and change nothing.
            field.selectionState.cachedX = 5F;
            field.run(command);
            assertNull(command.name(), field.selectionState.cachedX);
        }
        assertTrue(changes.isEmpty());
    }

    @Test
    public void deletionsGoThroughTheProcessorAsOneBatch() {
        KeyInputHandler field = field("hello world", 11, 11, false, false);
        List<String> told = new ArrayList<>();
        // The listener records the new text and how many changes had been seen at that moment.
        state.listenerRef.element = (EditListener) (old, updated) -> told.add(updated.text.text + "/" + changes.size());
        field.run(EditCommand.DELETE_PREV_WORD);
        assertEquals("hello ", text());
        // "/0" shows the listener ran before onValueChange, and each ran once for the whole word
        // deletion.
        assertEquals(List.of("hello /0"), told);
        assertEquals(1, changes.size());
        field.run(EditCommand.DELETE_PREV_CHAR);
        assertEquals("hello", text());
        // A value pushed through onValueChange becomes the field's value; here it selects "el".
        state.onValueChange.invoke(new EditValue(new StyledText("hello"), PackedRange.of(1, 3)));
        field.run(EditCommand.DELETE_NEXT_CHAR);
        // With a range selected, DELETE_NEXT_CHAR removes the range and not one more character,
        // leaving the caret at the range's start.
        assertEquals("hlo", text());
        assertEquals(PackedRange.of(1, 1), selection());
    }

    @Test
    public void clipboardCommands() {
        KeyInputHandler field = field("hello world", 0, 5, false, false);
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // CUT removes the selected "hello" (0..5) and puts it on the clipboard.
        field.run(EditCommand.CUT);
        assertEquals(" world", text());
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "big"));
        field.run(EditCommand.END);
        field.run(EditCommand.PASTE);
        assertEquals(" worldbig", text());
        // The caret lands at the end of the pasted text: 6 + 3 = 9.
        assertEquals(PackedRange.of(9, 9), selection());
        // There is no space between "world" and "big", so one step left by word selects both.
        field.run(EditCommand.SELECT_LEFT_WORD);
        field.run(EditCommand.COPY);
        assertEquals("worldbig", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void enterAndTab() {
        KeyInputHandler multi = field("ab", 2, 2, false, false);
        // In a multi-line field, NEW_LINE inserts a line break and reports that it was handled.
        assertTrue(multi.run(EditCommand.NEW_LINE));
        multi.run(EditCommand.TAB);
        assertEquals("ab\n\t", text());
        KeyInputHandler single = field("ab", 2, 2, true, false);
        // In a single-line field with no handler for Done, NEW_LINE is not handled and inserts
        // nothing.
        assertFalse(single.run(EditCommand.NEW_LINE));
        List<Object> actions = new ArrayList<>();
        state.imeDispatcher.session.keyboardActions.handlers.put(EditorInfo.IME_ACTION_DONE, a -> actions.add(a));
        // Once a Done handler exists, NEW_LINE runs it instead of inserting anything.
        assertTrue(single.run(EditCommand.NEW_LINE));
        // TAB is not handled in a single-line field, so the text stays "ab".
        assertFalse(single.run(EditCommand.TAB));
        assertEquals("ab", text());
        assertEquals(List.of(EditorInfo.IME_ACTION_DONE), actions);
    }

    @Test
    public void undoAndRedo() {
        KeyInputHandler field = field("abc", 3, 3, false, false);
        field.run(EditCommand.UNDO);
        assertTrue("a single node restores nothing", changes.isEmpty());
        field.run(EditCommand.DELETE_PREV_CHAR);
        field.run(EditCommand.UNDO);
        assertEquals("abc", text());
        // storedLength is 3 after the undo and 5 after the redo, which matches "abc" alone and
        // then "abc" plus "ab".
        assertEquals(3, field.undoManager.storedLength);
        field.run(EditCommand.REDO);
        assertEquals("ab", text());
        assertEquals(5, field.undoManager.storedLength);
        field.run(EditCommand.REDO);
        // Three changes: the delete, the undo and one redo; the second redo has nothing left to
        // redo.
        assertEquals(3, changes.size());
    }

    @Test
    public void deleteSurroundingText() {
        EditBuffer buffer = new EditBuffer(new EditValue(new StyledText("abcdef"), PackedRange.of(3, 3)));
        // From caret 3 in "abcdef" it removes one character before, "c", and up to ten after,
        // which clamps to the three that remain; the caret ends at 2.
        new DeleteSurroundingTextCommand(1, 10).applyTo(buffer);
        assertEquals("ab", buffer.text.toString());
        assertEquals(2, buffer.selectionStart);
        try {
            // The constructor rejects a negative length before any buffer is touched.
            new DeleteSurroundingTextCommand(-1, 0);
            throw new AssertionError("negative length accepted");
        } catch (IllegalArgumentException expected) {
            // a negative length is refused
        }
    }
}
