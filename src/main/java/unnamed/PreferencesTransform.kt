package unnamed

import java.util.LinkedHashMap

/**
 * Runs [transform] and marks the preferences it returns as frozen.
 */
internal fun freezingTransform(
    transform: suspend (Preferences) -> Preferences
): suspend (Preferences) -> Preferences = { prefs ->
    val transformed = transform(prefs)
    transformed.frozenState.flag.set(true)
    transformed
}

/**
 * Runs [block] on a mutable, unfrozen copy of the preferences and returns that copy.
 */
internal fun editingTransform(
    block: suspend (Preferences) -> Unit
): suspend (Preferences) -> Preferences = { prefs ->
    val result = Preferences(LinkedHashMap(prefs.asMap()), false)
    block(result)
    result
}
