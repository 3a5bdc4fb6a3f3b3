// Stand-in for Kotlin's kotlin.ranges.IntProgression: first, the last value actually reached and step.
package unnamed;

import kotlin.internal.ProgressionUtilKt;

public final class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }
}
