// Stand-in for DataStore's Preferences and Preferences.Key: a map of typed keys to values, with the
// frozen flag that freezingTransform sets once an edit is done.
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

class Preferences(private val map: MutableMap<PreferenceKey<*>, Any>, startFrozen: Boolean) {
    @JvmField val frozenState = FrozenState(startFrozen)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PreferenceKey<T>): T? = map[key] as T?

    fun asMap(): Map<PreferenceKey<*>, Any> = java.util.Collections.unmodifiableMap(map)

    /** Sets (or, with null, removes) a value; only an unfrozen copy may change. */
    operator fun <T> set(key: PreferenceKey<T>, value: T?) {
        check(!frozenState.flag.get()) { "Preferences are frozen once an edit is done." }
        if (value == null) map.remove(key) else map[key] = value
    }

    override fun equals(other: Any?): Boolean = other is Preferences && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
