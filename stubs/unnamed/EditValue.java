// Stand-in for Compose's TextFieldValue: a text and its selection (a PackedRange long), the
// selection kept inside the text.
package unnamed;

public final class EditValue {
    public final StyledText text;
    public final long selection;

    public EditValue(StyledText text, long selection) {
        this.text = text;
        int length = text.text.length();
        this.selection = PackedRange.of(Math.max(0, Math.min(PackedRange.start(selection), length)),
                Math.max(0, Math.min(PackedRange.end(selection), length)));
    }

    /**
     * Kotlin's copy with default arguments: bit 0 of mask keeps this value's text, bit 1 its
     * selection; bit 2 stands for the composition, which this value does not hold.
     */
    public static EditValue copy(EditValue value, StyledText text, long selection, int mask) {
        return new EditValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditValue && ((EditValue) other).text.equals(text) && ((EditValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + new PackedRange(selection) + ")";
    }
}
