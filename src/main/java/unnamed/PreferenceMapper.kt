/*
 * PreferenceMapper sits in front of a downstream collector and converts each emitted item before
 * passing it on, using the integer mode fixed at construction. Mode 0 unwraps a State: a success
 * value is forwarded, a failure's exception is rethrown, and the other states raise an error.
 * Modes 1 to 4 read a single Preferences key and parse it into screens, entries, the order string
 * or the layout. Any other mode yields the background. The parsers fall back to defaults instead
 * of throwing, so a stored value that is missing or malformed still produces an emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PreferenceMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // mode selects which value is derived from the incoming item before it is passed on
        when (mode) {
            // A value that is not a State throws ClassCastException out of emit, and the two
            // invalid states throw IllegalStateException through error().
            0 -> when (val state = value as State) {
                is Failure -> throw state.exception
                is Success -> downstream.emit(state.value)
                is UnexpectedState, is InvalidState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            1 -> downstream.emit(getScreens(value as Preferences))
            2 -> downstream.emit(getEntires(value as Preferences))
            3 -> downstream.emit(getOrderString(value as Preferences))
            4 -> downstream.emit(getLayout(value as Preferences))
            else -> downstream.emit(getBackground(value as Preferences))
        }
    }

    //get & parse different things
    private fun getLayout(prefs: Preferences): LayoutConfig {
        val layoutString = prefs[PreferenceKeys.LAYOUT] ?: ""
        val spans = prefs[PreferenceKeys.SPANS] ?: false
        val scrollDirection = prefs[PreferenceKeys.SCROLL_DIRECTION] ?: "vertical"
        val snapDirection = prefs[PreferenceKeys.SNAP_DIRECTION] ?: "top"
        val badgeType = prefs[PreferenceKeys.BADGE_TYPE] ?: "slate"
        val invert = prefs[PreferenceKeys.INVERT] ?: false

        // Only the stored "grid" is renamed to "freescreen". Every other string, including the
        // empty default, passes through unchanged.
        val normalizedLayout = when (layoutString) {
            "grid" -> "freescreen"
            else -> layoutString
        }

        // The arguments are positional, so their order must match LayoutConfig's constructor, with
        // spans ahead of the layout string.
        return LayoutConfig(
            spans,
            normalizedLayout,
            scrollDirection,
            snapDirection,
            badgeType,
            invert
        )
    }

    private fun getBackground(prefs: Preferences): BackgroundConfig {
        val defaultDarkGrey = -13421773
        val defaultNearBlack = -16250872

        val jsonString = prefs[PreferenceKeys.BACKGROUND] ?: ""

        // Try parsing JSON, return default for empty strings or invalid JSON
        return try {
            // JSONObject("") throws, so an absent background ends in the catch and returns
            // BackgroundConfig(). A parsable object gets per-field defaults instead:
            // {"mode":"image"} keeps image mode while solidColor becomes defaultNearBlack.
            val json = org.json.JSONObject(jsonString)
            BackgroundConfig(
                mode = json.optString("mode", "solid"),
                solidColor = json.optInt("solidColor", defaultNearBlack),
                gradientStart = json.optInt("gradientStart", defaultNearBlack),
                gradientEnd = json.optInt("gradientEnd", defaultDarkGrey),
                gradientDirection = json.optString("gradientDirection", "top_to_bottom"),
                imagePath = json.optString("imagePath", ""),
                imageDominantColor = json.optInt("imageDominantColor", defaultDarkGrey)
            )
        } catch (e: Exception) {
            // Return default config for empty strings or invalid JSON
            BackgroundConfig()
        }
    }

    // parsing functions
    private fun getOrderString(prefs: Preferences): String =
        prefs[PreferenceKeys.ENTRY_ORDER] ?: ""

    private fun getScreens(prefs: Preferences): List<ScreenEntry> {
        val screensString = prefs[PreferenceKeys.SCREENS] ?: ""
        // Returning early on a blank string avoids a parse exception for the common empty case.
        if (screensString.isBlank()) return emptyList()

        return try {
            val jsonArray = org.json.JSONArray(screensString)
            buildList {
                // Entries come out in the same order as the stored array.
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    add(
                        ScreenEntry(
                            id = obj.getString("id"),
                            orientation = Orientation.valueOf(obj.getString("orientation")),
                            positionDp = obj.getDouble("positionDp").toFloat()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // One bad element discards the whole list, not just that entry. Causes include a
            // missing key, a non-object item, or an orientation that is not an Orientation
            // constant.
            emptyList()
        }
    }

    private fun getEntires(prefs: Preferences): List<Entry> {
        val entriesString = prefs[PreferenceKeys.ENTRIES] ?: ""
        if (entriesString.isBlank()) return emptyList()

        return try {
            val jsonArray = org.json.JSONArray(entriesString)
            buildList {
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    add(EntryParser.parse(obj))
                }
            }
        } catch (e: Exception) {
            // Any exception from EntryParser.parse or JSON access likewise empties the entire
            // result.
            emptyList()
        }
    }
}
