// Stand-in for a library item ordered by its score, highest first (OrderingComparator kind 9).
package unnamed;

public final class ScoredItem {
    private final int score;

    public ScoredItem(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
