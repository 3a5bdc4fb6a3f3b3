package unnamed

/** A guide line on the home surface: vertical guides sit at an x, horizontal ones at a y. */
data class Marker(
    @JvmField val id: String,
    @JvmField val orientation: MarkerOrientation,
    @JvmField val position: Float,
) {
    // The same name also keys the text-selection menu's items (Compose's TextContextMenuKeys) and
    // stands for the fill draw style (DrawStyles.FILL): distinct values by id.
    companion object {
        @JvmField val CUT = Marker("cut", MarkerOrientation.HORIZONTAL, 0f)
        @JvmField val COPY = Marker("copy", MarkerOrientation.HORIZONTAL, 0f)
        @JvmField val PASTE = Marker("paste", MarkerOrientation.HORIZONTAL, 0f)
        @JvmField val SELECT_ALL = Marker("selectAll", MarkerOrientation.HORIZONTAL, 0f)
        @JvmField val AUTOFILL = Marker("autofill", MarkerOrientation.HORIZONTAL, 0f)
        @JvmField val FILL = Marker("fill", MarkerOrientation.HORIZONTAL, 0f)
    }
}

enum class MarkerOrientation { VERTICAL, HORIZONTAL }

/** The guides' stored orientation is the marker's orientation under its stored name. */
typealias Orientation = MarkerOrientation

/** Converts a guide's position (in dp along the surface) to pixels and back. */
class CoordinateConverter(@JvmField val density: Float) {
    fun valueToPixel(value: Float): Float = value * density

    fun pixelToValue(pixel: Float): Float = pixel / density
}
