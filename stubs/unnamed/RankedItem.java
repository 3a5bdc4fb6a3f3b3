// Stand-in for a library item ordered by its rank (OrderingComparator kinds 5 and 6).
package unnamed;

public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
