// Stand-in for Jetpack Compose's androidx.compose.foundation.gestures.detectDragGestures (without touch slop):
// each drag reports its start, every move as the change and its delta, and its end.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import unnamed.PointerScope

suspend fun PointerScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDrag: (PointerInputChange, Offset) -> Unit,
) {
    while (true) {
        awaitPointerEventScope {
            val down = awaitFirstDown(requireUnconsumed = false)
            onDragStart(down.position)
            var last = down.position
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) break
                onDrag(change, Offset(Offset.minus(change.position.packedValue, last.packedValue)))
                last = change.position
            }
            onDragEnd()
        }
    }
}
