/*
 * Named typed keys for the settings store, so writers and readers reach each setting under the
 * same name.
 */
package unnamed

/** The keys the launcher stores its settings under. */
object PreferenceKeys {
    @JvmField val LAYOUT = PreferenceKey<String>("layout")
    @JvmField val SPANS = PreferenceKey<Boolean>("spans")
    @JvmField val SCROLL_DIRECTION = PreferenceKey<String>("scroll_direction")
    @JvmField val SNAP_DIRECTION = PreferenceKey<String>("snap_direction")
    @JvmField val BADGE_TYPE = PreferenceKey<String>("badge_type")
    @JvmField val INVERT = PreferenceKey<Boolean>("invert")
    @JvmField val BACKGROUND = PreferenceKey<String>("background")
    @JvmField val ENTRY_ORDER = PreferenceKey<String>("entry_order")
    /**
     * Holds the guides as a JSON array string of id, orientation and positionDp, which
     * MainActivity writes when guides are saved.
     */
    @JvmField val SCREENS = PreferenceKey<String>("screens")
    @JvmField val ENTRIES = PreferenceKey<String>("entries")
    @JvmField val USE_COLORS = PreferenceKey<Boolean>("use_colors")
    @JvmField val COLOR_PRIMARY = PreferenceKey<Int>("color_primary")
    @JvmField val COLOR_SECONDARY = PreferenceKey<Int>("color_secondary")
}
