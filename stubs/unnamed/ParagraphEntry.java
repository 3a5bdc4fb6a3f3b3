// Stand-in for Compose's ParagraphInfo: one paragraph of a ParagraphGroup and where its text starts.
package unnamed;

public final class ParagraphEntry {
    public final TextParagraph paragraph;
    public final int startIndex;

    public ParagraphEntry(TextParagraph paragraph, int startIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
    }
}
