package unnamed

/** The launcher's layout settings as read back from the settings store. */
data class LayoutConfig(
    @JvmField val spans: Boolean,
    @JvmField val layout: String,
    @JvmField val scrollDirection: String,
    @JvmField val snapDirection: String,
    @JvmField val badgeType: String,
    @JvmField val invert: Boolean,
)

/** The home background: a solid colour, a gradient or an image. */
data class BackgroundConfig(
    @JvmField val mode: String = "solid",
    @JvmField val solidColor: Int = -16250872,
    @JvmField val gradientStart: Int = -16250872,
    @JvmField val gradientEnd: Int = -13421773,
    @JvmField val gradientDirection: String = "top_to_bottom",
    @JvmField val imagePath: String = "",
    @JvmField val imageDominantColor: Int = -13421773,
)

/** A stored guide of a home screen, its position in dp. */
data class ScreenEntry(
    @JvmField val id: String,
    @JvmField val orientation: Orientation,
    @JvmField val positionDp: Float,
)
