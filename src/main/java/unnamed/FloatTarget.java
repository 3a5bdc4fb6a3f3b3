package unnamed;

/** The value one axis of a moving entry settles to. */
public final class FloatTarget {
    public float value;

    public FloatTarget(float value) {
        this.value = value;
    }
}
