package unnamed;

/**
 * What a tap or long press on a node acts on, handed to the gesture's handler. order places targets
 * among each other (OrderingComparator kind 7).
 */
public final class GestureTarget {
    public final int order;

    public GestureTarget(int order) {
        this.order = order;
    }
}
