// Stand-in for Jetpack Compose's MutableFloatState (mutableFloatStateOf) as the files read and write it
// (read/write, and floatValue as Compose's FloatState); every change tells the host views.
package unnamed;

public class FloatCell extends SnapshotFloatState implements FloatState {
    public FloatCell(float value) {
        super(value);
    }

    public float read() {
        return getFloat();
    }

    public void write(float value) {
        setFloat(value);
    }

    @Override
    public float floatValue() {
        return getFloat();
    }
}
