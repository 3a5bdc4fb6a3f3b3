package unnamed

/** A guide line on the home surface: vertical guides sit at an x, horizontal ones at a y. */
data class Marker(
    @JvmField val id: String,
    @JvmField val orientation: MarkerOrientation,
    @JvmField val position: Float,
)

enum class MarkerOrientation { VERTICAL, HORIZONTAL }

/** The guides' stored orientation is the marker's orientation under its stored name. */
typealias Orientation = MarkerOrientation

/** Converts a guide's position (in dp along the surface) to pixels and back. */
class CoordinateConverter(@JvmField val density: Float) {
    fun valueToPixel(value: Float): Float = value * density

    fun pixelToValue(pixel: Float): Float = pixel / density
}
