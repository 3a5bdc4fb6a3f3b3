package unnamed

import org.json.JSONObject

/** A stored home entry is the app entry the home screen shows. */
typealias Entry = AppEntry

object EntryParser {
    @JvmStatic
    fun parse(obj: JSONObject): Entry = AppEntry.fromJson(obj)
}
