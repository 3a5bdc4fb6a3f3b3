// Stand-in for the onDispose of Jetpack Compose's SaveableStateHolder registration: when the content under
// key leaves, its entry saves its state into the registry's restored values and is unregistered.
package unnamed;

public final class DisposeHandle {
    public final SaveableRegistry registry;

    public final Object key;

    public final SaveableEntry entry;

    public DisposeHandle(SaveableRegistry registry, Object key, SaveableEntry entry) {
        this.registry = registry;
        this.key = key;
        this.entry = entry;
    }

    public void dispose() {
        entry.saveTo(registry.restored);
        registry.entries.remove(key);
    }
}
