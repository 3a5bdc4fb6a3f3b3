// Stand-in for Compose's SaveableStateHolder: the registry entries of the keyed contents now shown
// (ScopeMap) and the saved values of those gone (restored), handed back when a key shows again.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SaveableRegistry {
    public final ScopeMap entries = new ScopeMap();
    public final Map<Object, Map<String, Object>> restored = new HashMap<>();
}
