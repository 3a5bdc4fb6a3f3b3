// Stand-in for Compose's ValidatingOffsetMapping (identity mapping): checks that an offset lies in
// the text it maps.
package unnamed;

public final class OffsetValidator {
    public final int length;

    public OffsetValidator(int length) {
        this.length = length;
    }

    public int check(int offset) {
        if (offset < 0 || offset > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " is not in range of transformed text [0, " + length + "]");
        }
        return offset;
    }
}
