// Stand-in for Compose's TextLayoutResult: a text laid out with android.text.StaticLayout for its
// geometry (lines, offsets, directions, selection paths), its paragraphs for painting, and the
// laid-out size (int width high, height low) within the input's constraints.
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class LayoutResult {
    public final LayoutInput input;
    public final StaticLayout layout;
    public final ParagraphGroup paragraphs;
    public final long size;

    public LayoutResult(LayoutInput input) {
        this.input = input;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(input.style.fontSize);
        String text = input.text.text;
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, input.maxWidth).build();
        this.paragraphs = new ParagraphGroup(text, paint, input.maxWidth, input.maxLines);
        int width = Math.min(input.maxWidth, (int) Math.ceil(paragraphs.width));
        int height = Math.min(input.maxHeight, (int) Math.ceil(paragraphs.height));
        this.size = (long) width << 32 | height & 0xffffffffL;
    }

    /** The outline of the text between start and end, as a selection highlight covers it. */
    public Path pathForRange(int start, int end) {
        Path path = new Path();
        layout.getSelectionPath(start, end, path);
        return path;
    }

    public boolean isLtr(int offset) {
        return layout.getParagraphDirection(lineForOffset(offset)) == Layout.DIR_LEFT_TO_RIGHT;
    }

    public int lineCount() {
        return layout.getLineCount();
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }

    /** The line's end without its trailing whitespace and line break. */
    public int lineEnd(int line) {
        return layout.getLineVisibleEnd(line);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float cursorX(int offset) {
        return layout.getPrimaryHorizontal(offset);
    }

    public int offsetForHorizontal(int line, float x) {
        return layout.getOffsetForHorizontal(line, x);
    }

    public int offsetForPosition(float x, float y) {
        return offsetForHorizontal(layout.getLineForVertical((int) y), x);
    }
}
