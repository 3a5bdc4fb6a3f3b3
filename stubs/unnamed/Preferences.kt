// Stand-in for DataStore's Preferences, Preferences.Key and MutablePreferences (the editor an edit block
// gets): a map of typed keys to values, with the frozen flag that freezingTransform sets once an edit is done.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class PreferenceKey<T>(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferenceKey<*> && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}

class FrozenState(frozen: Boolean) {
    @JvmField val flag = AtomicBoolean(frozen)
}

/** What an edit block writes through: put sets (or, with null, removes) the value of a key. */
interface SettingsEditor {
    fun put(key: PreferenceKey<*>, value: Any?)
}

class Preferences(private val map: MutableMap<PreferenceKey<*>, Any>, startFrozen: Boolean) : SettingsEditor {
    @JvmField val frozenState = FrozenState(startFrozen)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PreferenceKey<T>): T? = map[key] as T?

    fun asMap(): Map<PreferenceKey<*>, Any> = java.util.Collections.unmodifiableMap(map)

    /** Sets (or, with null, removes) a value; only an unfrozen copy may change. */
    override fun put(key: PreferenceKey<*>, value: Any?) {
        check(!frozenState.flag.get()) { "Preferences are frozen once an edit is done." }
        if (value == null) map.remove(key) else map[key] = value
    }

    override fun equals(other: Any?): Boolean = other is Preferences && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
