// Stand-in for a library pair of bounds, restored from a saved list (SwitchFunction variant 15).
package unnamed;

public final class MinMax {
    public final int min;

    public final int max;

    public MinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
