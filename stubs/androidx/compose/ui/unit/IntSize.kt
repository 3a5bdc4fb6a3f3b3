// Stand-in for Jetpack Compose's androidx.compose.ui.unit.IntSize: a width and height in pixels.
package androidx.compose.ui.unit

data class IntSize(@JvmField val width: Int, @JvmField val height: Int)
