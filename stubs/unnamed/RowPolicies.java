// Stand-in for Jetpack Compose's RowKt.rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** The policy of a row whose children are placed by arrangement along it and by alignment across it. */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, Alignment alignment, ComposerState composer, int changed) {
        return new RowMeasurePolicy(arrangement.gravity | alignment.gravity);
    }
}
