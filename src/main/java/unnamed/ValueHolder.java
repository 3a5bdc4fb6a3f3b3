package unnamed;

/**
 * A value the screens read and write as state, with the rank that orders holders against each other.
 */
public class ValueHolder extends ObservableValue {
    public final int rank;

    public ValueHolder(Object value, int rank) {
        super(value);
        this.rank = rank;
    }
}
