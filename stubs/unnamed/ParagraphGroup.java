// Stand-in for Compose's MultiParagraph: a text split at its line breaks into paragraphs stacked
// top to bottom, with the group's width, height and whether it runs past its line limit.
package unnamed;

import android.text.TextPaint;

import java.util.ArrayList;

public final class ParagraphGroup {
    public final ArrayList entries = new ArrayList();
    public final float width;
    public final float height;
    public final boolean exceededMaxLines;

    public ParagraphGroup(String text, TextPaint paint, int width, int maxLines) {
        float total = 0F;
        int lines = 0;
        int start = 0;
        while (true) {
            int end = text.indexOf('\n', start);
            TextParagraph paragraph = new TextParagraph(text.substring(start, end < 0 ? text.length() : end), paint, width);
            entries.add(new ParagraphEntry(paragraph, start));
            total += paragraph.height();
            lines += paragraph.layout.getLineCount();
            if (end < 0) {
                break;
            }
            start = end + 1;
        }
        this.width = width;
        this.height = total;
        this.exceededMaxLines = lines > maxLines;
    }

    /** Paints every paragraph with the brush, each below the one before. */
    public static void paint(ParagraphGroup group, DrawCanvas canvas, BrushValue brush, float alpha, ShadowValue shadow, Decoration decoration, Marker drawStyle) {
        canvas.save();
        for (Object item : group.entries) {
            TextParagraph paragraph = ((ParagraphEntry) item).paragraph;
            paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0F, paragraph.height());
        }
        canvas.restore();
    }
}
