// Stand-in for Kotlin's ClosedFloatingPointRange (rangeTo on floats): the range of a slider.
package unnamed;

public final class FloatBounds {
    public final float start;
    public final float endInclusive;

    public FloatBounds(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
