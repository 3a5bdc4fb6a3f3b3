// Stand-in for Jetpack Compose's MutableIntState (mutableIntStateOf): an int whose every change tells the
// host views, which compose their content again.
package unnamed;

import androidx.compose.runtime.MutableState;

public class IntState implements MutableState<Object> {
    private volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }

    public void setInt(int value) {
        if (this.value != value) {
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
        setInt(((Number) value).intValue());
    }
}
