// Stand-in for Jetpack Compose's FloatState: a float state read without boxing.
package unnamed;

public interface FloatState {
    float floatValue();
}
