// Stand-in for Jetpack Compose's rememberSaveable holder (androidx.compose.runtime.saveable.SaveableHolder):
// the value remembered under a key, with the saver and registry that keep it across recreation. Once
// registered, the registry asks it (invoke) for the value to save.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveableHolder implements Function0<Object> {
    public StateSaver saver;
    public SaveableEntry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public SaveableHolder(StateSaver saver, SaveableEntry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Registers this holder's value under key with the registry, when there is one. */
    public void register() {
        if (registry != null) {
            registry.providers.put(key, this);
            entry = new RegistryEntry(registry, key, this);
        }
    }

    @Override
    public Object invoke() {
        return saver.save(value);
    }
}
