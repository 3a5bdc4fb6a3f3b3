// Stand-in for Jetpack Compose's PointerInputScope: what a pointerInput handler runs in. The host's
// pointer-input runtime implements it for a node's view.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

interface PointerScope {
    /** Size of the node that receives the events, in pixels. */
    val size: IntSize

    /** Runs block with the node's pointer events; it returns what block returns. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
