package unnamed

import org.json.JSONObject

// PROVISIONAL (lead): H4a replaces this file wholesale with the real AppEntry.
data class AppEntry(@JvmField val packageName: String, @JvmField val userSerial: Long) {
    companion object {
        @JvmStatic
        fun fromJson(obj: JSONObject): AppEntry = AppEntry(obj.getString("packageName"), obj.getLong("userSerial"))
    }
}
