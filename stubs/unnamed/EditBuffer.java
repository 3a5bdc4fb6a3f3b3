// Stand-in for Compose's EditingBuffer: the text being edited and its selection, changed in place
// by edit operations.
package unnamed;

public final class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public EditBuffer(EditValue value) {
        this.text = new StringBuilder(value.text.text);
        this.selectionStart = PackedRange.min(value.selection);
        this.selectionEnd = PackedRange.max(value.selection);
    }

    /** Removes start..end; selection ends inside it move to start, those after it move back. */
    public void delete(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.delete(from, to);
        selectionStart = afterDelete(selectionStart, from, to);
        selectionEnd = afterDelete(selectionEnd, from, to);
    }

    private static int afterDelete(int offset, int from, int to) {
        return offset <= from ? offset : offset >= to ? offset - (to - from) : from;
    }

    /** Replaces start..end with replacement and puts the cursor after it. */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
        setCursor(start + replacement.length());
    }

    public void setCursor(int offset) {
        selectionStart = offset;
        selectionEnd = offset;
    }

    public EditValue toValue() {
        return new EditValue(new StyledText(text.toString()), PackedRange.of(selectionStart, selectionEnd));
    }
}
