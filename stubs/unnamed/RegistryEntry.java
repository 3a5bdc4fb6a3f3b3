// Stand-in for Jetpack Compose's SaveableStateRegistry.Entry: one registered value provider, which
// unregister takes out of its registry again.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RegistryEntry {
    public final SaveableEntry registry;
    public final String key;
    public final Function0<Object> provider;

    public RegistryEntry(SaveableEntry registry, String key, Function0<Object> provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    public void unregister() {
        registry.providers.remove(key, provider);
    }
}
