// Stand-in for androidx.collection's MutableScatterMap as the saveable registry uses it.
package unnamed;

import java.util.HashMap;

public final class ScopeMap extends HashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
