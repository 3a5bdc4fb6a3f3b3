// Stand-in for Jetpack Compose's CompositionLocalMap (PersistentCompositionLocalMap): the values the host
// provides for composition locals, read by key.
package unnamed;

import java.util.HashMap;

public final class CompositionLocalMap {
    private final HashMap<LocalKey, Object> values;

    public CompositionLocalMap() {
        this(new HashMap<>());
    }

    private CompositionLocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** A map with key bound to value on top of these. */
    public CompositionLocalMap with(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new CompositionLocalMap(copy);
    }

    /** The value provided for key, or the key's default. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
