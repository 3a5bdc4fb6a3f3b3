// Stand-in for Compose's SaveableStateHolder RegistryHolder: the saveable value providers of one keyed
// content, whose values are saved under its key when the content leaves.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SaveableEntry {
    public final Object key;
    public final Map<String, Function0<Object>> providers = new HashMap<>();

    public SaveableEntry(Object key) {
        this.key = key;
    }

    /** Stores the providers' values under this entry's key, or drops the key when there are none. */
    public void saveTo(Map<Object, Map<String, Object>> saved) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, Function0<Object>> provider : providers.entrySet()) {
            values.put(provider.getKey(), provider.getValue().invoke());
        }
        if (values.isEmpty()) {
            saved.remove(key);
        } else {
            saved.put(key, values);
        }
    }
}
