package unnamed;

/** Receives an x and a y, such as the current position of an entry still moving. */
public interface FloatPairCallback {
    void accept(float x, float y);
}
