// Stand-in for DataStore's preferences store (androidx.datastore.preferences): Preferences kept in a file
// in the app's files dir, `data` as a Flow of them, and `edit` applied through editingTransform and
// freezingTransform.
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class SettingsStore(@JvmField val file: File) {
    constructor(context: Context, name: String) : this(File(context.filesDir, "$name.preferences_json"))

    private val lock = Mutex()

    /** UnexpectedState until the file is first read, then Success(Preferences) or Failure(read error). */
    private val state = MutableStateFlow<State>(UnexpectedState)

    /** The stored Preferences, read from the file on first collection, then every saved edit. */
    @JvmField
    val data: Flow<Preferences> = object : Flow<Preferences> {
        override suspend fun collect(collector: FlowCollector<Preferences>) {
            readOnce()
            @Suppress("UNCHECKED_CAST")
            state.collect(PreferenceMapper(collector as FlowCollector<Any?>, 0))
        }
    }

    /** Runs block on an editable copy of the stored Preferences, saves the result and returns it frozen. */
    suspend fun edit(block: suspend (Preferences) -> Unit): Preferences = lock.withLock {
        readOnce()
        val current = state.value.value as Preferences
        val updated = freezingTransform(editingTransform(block))(current)
        if (updated != current) {
            withContext(Dispatchers.IO) { write(updated) }
        }
        state.value = Success(updated)
        updated
    }

    private suspend fun readOnce() {
        if (state.value !== UnexpectedState) return
        val read: State = try {
            Success(withContext(Dispatchers.IO) { read() })
        } catch (e: Exception) {
            Failure(e)
        }
        state.compareAndSet(UnexpectedState, read)
    }

    private fun read(): Preferences {
        val map = LinkedHashMap<PreferenceKey<*>, Any>()
        if (file.exists()) {
            val json = JSONObject(file.readText())
            for (name in json.keys()) {
                val entry = json.getJSONArray(name)
                map[PreferenceKey<Any>(name)] = decode(entry.getString(0), entry.get(1))
            }
        }
        return Preferences(map, true)
    }

    private fun write(prefs: Preferences) {
        val json = JSONObject()
        for ((key, value) in prefs.asMap()) {
            json.put(key.name, encode(value))
        }
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        scratch.writeText(json.toString())
        if (!scratch.renameTo(file)) error("Cannot save settings to $file")
    }

    /** A value as [type, value]; the type lets a read give back the same Kotlin type. */
    private fun encode(value: Any): JSONArray = when (value) {
        is Boolean -> JSONArray().put("boolean").put(value)
        is Int -> JSONArray().put("int").put(value)
        is Long -> JSONArray().put("long").put(value.toString())
        is Float -> JSONArray().put("float").put(value.toString())
        is Double -> JSONArray().put("double").put(value.toString())
        is String -> JSONArray().put("string").put(value)
        is Set<*> -> JSONArray().put("set").put(JSONArray(value.map { it as String }))
        else -> throw IllegalArgumentException("Cannot store ${value.javaClass.name} in settings")
    }

    private fun decode(type: String, value: Any): Any = when (type) {
        "boolean" -> value as Boolean
        "int" -> (value as Number).toInt()
        "long" -> value.toString().toLong()
        "float" -> value.toString().toFloat()
        "double" -> value.toString().toDouble()
        "string" -> value as String
        "set" -> (value as JSONArray).let { array -> (0 until array.length()).map { array.getString(it) }.toSet() }
        else -> throw IllegalStateException("Unknown settings type $type")
    }
}
