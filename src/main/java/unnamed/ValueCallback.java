package unnamed;

/** Receives one value: a changed entry, a settled offset or a state update. */
public interface ValueCallback {
    void accept(Object value);
}
