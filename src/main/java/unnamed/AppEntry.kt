package unnamed

import org.json.JSONObject

/**
 * One entry of the home screen: an app of one profile (package and user serial), the name it shows
 * or the user's own label, and where and how large it sits on the free screen (in dp).
 */
data class AppEntry @JvmOverloads constructor(
    @JvmField val packageName: String,
    @JvmField val userSerial: Long,
    @JvmField val name: String = "",
    @JvmField val color: Int = 0,
    @JvmField val hideLabel: Boolean = false,
    @JvmField val screen: Int = 0,
    @JvmField val rotation: Int = 0,
    @JvmField val label: String? = null,
    @JvmField val size: Float = 40f,
    @JvmField val x: Float = 0f,
    @JvmField val y: Float = 0f,
    @JvmField val layer: Int = 0,
) {
    companion object {
        @JvmStatic
        fun fromJson(obj: JSONObject): AppEntry = AppEntry(
            obj.getString("packageName"),
            obj.getLong("userSerial"),
            obj.optString("name", ""),
            obj.optInt("color", 0),
            obj.optBoolean("hideLabel", false),
            obj.optInt("screen", 0),
            obj.optInt("rotation", 0),
            if (obj.isNull("label")) null else obj.getString("label"),
            obj.optDouble("size", 40.0).toFloat(),
            obj.optDouble("x", 0.0).toFloat(),
            obj.optDouble("y", 0.0).toFloat(),
            obj.optInt("layer", 0),
        )

        /**
         * The entry with the given values; bit i + 1 of [defaults] keeps the entry's own value for the
         * i-th of them instead (as Kotlin's copy with default arguments does). Package and user stay.
         */
        @JvmStatic
        fun copy(
            entry: AppEntry, name: String?, color: Int, hideLabel: Boolean, screen: Int, rotation: Int,
            label: String?, size: Float, x: Float, y: Float, layer: Int, defaults: Int,
        ): AppEntry {
            fun keep(i: Int) = defaults and (1 shl (i + 1)) != 0
            return entry.copy(
                name = if (keep(0)) entry.name else name ?: "",
                color = if (keep(1)) entry.color else color,
                hideLabel = if (keep(2)) entry.hideLabel else hideLabel,
                screen = if (keep(3)) entry.screen else screen,
                rotation = if (keep(4)) entry.rotation else rotation,
                label = if (keep(5)) entry.label else label,
                size = if (keep(6)) entry.size else size,
                x = if (keep(7)) entry.x else x,
                y = if (keep(8)) entry.y else y,
                layer = if (keep(9)) entry.layer else layer,
            )
        }
    }
}
