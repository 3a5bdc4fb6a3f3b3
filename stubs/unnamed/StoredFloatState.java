// Stand-in for Jetpack Compose's MutableFloatState: a float state read and written without boxing.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StoredFloatState extends MutableState<Object> {
    float getFloat();

    void setFloat(float value);
}
