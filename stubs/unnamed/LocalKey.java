// Stand-in for Jetpack Compose's CompositionLocal: a key into the composition locals, with the value read
// where no one provides one.
package unnamed;

public final class LocalKey {
    public final String name;
    public final Object defaultValue;

    public LocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
