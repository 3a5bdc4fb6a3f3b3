// Stand-in for Jetpack Compose's SnapshotMutableFloatStateImpl (mutableFloatStateOf): a float whose every change
// tells the host views, which compose their content again.
package unnamed;

public class SnapshotFloatState implements StoredFloatState {
    private volatile float value;

    public SnapshotFloatState(float value) {
        this.value = value;
    }

    @Override
    public float getFloat() {
        return value;
    }

    @Override
    public void setFloat(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            ComposeHostView.stateWritten();
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        setFloat(((Number) value).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")";
    }
}
