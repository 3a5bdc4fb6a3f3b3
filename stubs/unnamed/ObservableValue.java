// Stand-in for Jetpack Compose's SnapshotMutableState (mutableStateOf): a value whose every change tells the
// host views, which compose their content again.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public class ObservableValue implements MutableState<Object>, State {
    private volatile Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Stores value; a value equal to the one held changes nothing. */
    @Override
    public void setValue(Object value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            ComposeHostView.stateWritten();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
