// Stand-in for Compose's CommitTextCommand: replaces the selection with text and places the cursor
// relative to it (newCursorPosition > 0: after the text, less one; else before it, plus the value).
package unnamed;

public final class CommitText implements EditOperation {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int start = buffer.selectionStart;
        buffer.replace(start, buffer.selectionEnd, text);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        buffer.setCursor(Math.max(0, Math.min(cursor, buffer.text.length())));
    }
}
