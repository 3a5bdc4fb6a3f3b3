// Stand-in for Jetpack Compose's BoxKt.maybeCachedBoxMeasurePolicy: a box lays its children out vertically here,
// aligned as asked.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.column(alignment.gravity);
    }
}
