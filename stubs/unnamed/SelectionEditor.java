// Stand-in for Compose's TextFieldPreparedSelection: a working copy of a field's selection that the
// key commands move over the value's text and, once the field is laid out, its layout.
package unnamed;

import java.text.BreakIterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SelectionEditor {
    public final EditValue value;
    public final StyledText text;
    public long selection;
    public final SelectionState state;
    public final LayoutHolder layoutHolder;
    public final LayoutResult layout;

    public SelectionEditor(EditValue value, LayoutHolder layoutHolder, SelectionState state) {
        this.value = value;
        this.text = value.text;
        this.selection = value.selection;
        this.state = state;
        this.layoutHolder = layoutHolder;
        this.layout = layoutHolder != null ? layoutHolder.layout : null;
    }

    public void setSelection(int start, int end) {
        selection = PackedRange.of(start, end);
    }

    private void setCursor(int offset) {
        setSelection(offset, offset);
    }

    /** Left to right unless a layout says the paragraph at the selection's end runs right to left. */
    public boolean isLtr() {
        return layout == null || layout.isLtr(PackedRange.end(selection));
    }

    public void moveLeft() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            moveByCharacter(isLtr() ? -1 : 1);
        }
    }

    public void moveRight() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            moveByCharacter(isLtr() ? 1 : -1);
        }
    }

    private void moveByCharacter(int direction) {
        int offset = characterOffset(direction);
        if (offset >= 0) {
            setCursor(offset);
        }
    }

    /** The character boundary before (-1) or after (+1) the selection's end, or -1 when there is none. */
    public int characterOffset(int direction) {
        String string = text.text;
        int end = PackedRange.end(selection);
        if (direction < 0 ? end <= 0 : end >= string.length()) {
            return -1;
        }
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(string);
        int offset = direction < 0 ? iterator.preceding(end) : iterator.following(end);
        return offset == BreakIterator.DONE ? -1 : offset;
    }

    /** The end of the next word after the selection's end, or the text's end. */
    public Number nextWordOffset() {
        String string = text.text;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(string);
        int offset = PackedRange.end(selection);
        while (offset < string.length()) {
            offset = iterator.following(offset);
            if (offset == BreakIterator.DONE) {
                break;
            }
            if (Character.isLetterOrDigit(string.codePointBefore(offset))) {
                return offset;
            }
        }
        return string.length();
    }

    /** The start of the word before the selection's end, or 0. */
    public Number previousWordOffset() {
        String string = text.text;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(string);
        int offset = PackedRange.end(selection);
        while (offset > 0) {
            offset = iterator.preceding(offset);
            if (offset == BreakIterator.DONE) {
                break;
            }
            if (offset < string.length() && Character.isLetterOrDigit(string.codePointAt(offset))) {
                return offset;
            }
        }
        return 0;
    }

    public void moveToNextParagraph() {
        state.cachedX = null;
        String string = text.text;
        if (string.length() > 0) {
            int max = PackedRange.max(selection);
            int end = paragraphEnd(max);
            if (end == max && end != string.length()) {
                end = paragraphEnd(end + 1);
            }
            setCursor(end);
        }
    }

    public void moveToPreviousParagraph() {
        state.cachedX = null;
        if (text.text.length() > 0) {
            int min = PackedRange.min(selection);
            int start = paragraphStart(min);
            if (start == min && start != 0) {
                start = paragraphStart(start - 1);
            }
            setCursor(start);
        }
    }

    private int paragraphEnd(int offset) {
        int newline = text.text.indexOf('\n', offset);
        return newline < 0 ? text.text.length() : newline;
    }

    private int paragraphStart(int offset) {
        return text.text.lastIndexOf('\n', offset - 1) + 1;
    }

    public void moveToLineStart() {
        state.cachedX = null;
        Integer offset = lineStartOffset();
        if (text.text.length() > 0 && offset != null) {
            setCursor(offset);
        }
    }

    public void moveToLineEnd() {
        state.cachedX = null;
        Integer offset = lineEndOffset();
        if (text.text.length() > 0 && offset != null) {
            setCursor(offset);
        }
    }

    /** The start of the laid-out line holding the selection's start; null before a layout exists. */
    public Integer lineStartOffset() {
        return layout == null ? null : layout.lineStart(layout.lineForOffset(PackedRange.min(selection)));
    }

    /** The visible end of the laid-out line holding the selection's end; null before a layout exists. */
    public Integer lineEndOffset() {
        return layout == null ? null : layout.lineEnd(layout.lineForOffset(PackedRange.max(selection)));
    }

    /** The offset lines away from the selection's end, at the x the first vertical move started from. */
    public int verticalMoveOffset(LayoutResult layout, int lines) {
        int end = PackedRange.end(selection);
        if (state.cachedX == null) {
            state.cachedX = layout.cursorX(end);
        }
        int line = layout.lineForOffset(end) + lines;
        if (line < 0) {
            return 0;
        }
        if (line >= layout.lineCount()) {
            return text.text.length();
        }
        return layout.offsetForHorizontal(line, state.cachedX);
    }

    /** The offset a visible page (the holder's page height) above or below the selection's end. */
    public int pageMoveOffset(LayoutHolder holder, int pages) {
        LayoutResult layout = holder.layout;
        int end = PackedRange.end(selection);
        float y = layout.lineTop(layout.lineForOffset(end)) + holder.pageHeight * pages;
        return layout.offsetForPosition(layout.cursorX(end), y);
    }

    /**
     * The commands that delete the selection, or when it is collapsed the command the rule gives,
     * or null when the rule finds nothing to delete.
     */
    public List deletionCommands(DeleteRule rule) {
        if (!PackedRange.isCollapsed(selection)) {
            return CollectionsKt.listOf(new CommitText("", 1));
        }
        Object command = rule.invoke(this);
        return command == null ? null : CollectionsKt.listOf(command);
    }

    /** Keeps the original selection's start and takes the moved end, making the move a selection. */
    public void extendSelection() {
        if (text.text.length() > 0) {
            selection = PackedRange.of(PackedRange.start(value.selection), PackedRange.end(selection));
        }
    }
}
