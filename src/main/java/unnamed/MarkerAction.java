package unnamed;

/**
 * The scope a box hands its content, chosen by kind: 1 sets the box's guides state to what the content
 * gives it.
 */
public final class MarkerAction implements Scope {
    public final ObservableValue markers;
    public final int kind;

    public MarkerAction(ObservableValue markers, int kind) {
        this.markers = markers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        markers.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
