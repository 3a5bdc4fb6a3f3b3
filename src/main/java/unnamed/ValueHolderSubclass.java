package unnamed;

/**
 * The kind of ValueHolder that a rank check accepts.
 */
public class ValueHolderSubclass extends ValueHolder {
    public ValueHolderSubclass(Object value, int rank) {
        super(value, rank);
    }
}
