// Stand-in for Jetpack Compose's MutableState<T> (mutableStateOf) under the name the files use.
package unnamed;

public class MutableValue extends ObservableValue {
    public MutableValue(Object value) {
        super(value);
    }
}
