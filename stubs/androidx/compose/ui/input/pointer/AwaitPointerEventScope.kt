// Stand-in for Jetpack Compose's pointer input types (androidx.compose.ui.input.pointer): the scope a
// pointerInput handler awaits events in, an event, and one pointer's change.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface AwaitPointerEventScope {
    /** Size of the node that receives the events, in pixels. */
    val size: IntSize

    /** Suspends until the next pointer event reaches the node. */
    suspend fun awaitPointerEvent(): PointerEvent
}

class PointerEvent(val changes: List<PointerInputChange>)

class PointerInputChange(
    val id: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
