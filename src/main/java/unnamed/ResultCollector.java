package unnamed;

/**
 * Receives the results a loader hands on and keeps the latest as state the screens read.
 */
public final class ResultCollector extends ObservableValue {
    public ResultCollector() {
        super(null);
    }

    public void collect(Object result) {
        setValue(result);
    }
}
