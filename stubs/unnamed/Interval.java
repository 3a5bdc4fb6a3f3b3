// Stand-in for a library half-open interval of ints, written [start, end) (SwitchFunction variant 21).
package unnamed;

public final class Interval {
    public final int start;

    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
