// Stand-in for Jetpack Compose's tap gesture detection (foundation's detectTapGestures): tap and long
// press on a pointerInput node, in the Java form the files call.
package unnamed

import android.view.ViewConfiguration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.awaitFirstDown
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

object GestureDetectors {
    /**
     * Detects gestures until the handler's coroutine is cancelled: a press held for the long-press
     * timeout calls onLongPress, a press released before it calls onTap, each with the pointer's
     * position. mask holds the arguments left to their defaults (bit 0 double tap, bit 2 press), which
     * get no handler. Returns COROUTINE_SUSPENDED while it waits, as a suspend function does.
     */
    @JvmStatic
    fun detectGestures(
        scope: PointerScope,
        onLongPress: ((Any?) -> Any?)?,
        onPress: ((Any?) -> Any?)?,
        onTap: ((Any?) -> Any?)?,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? {
        val press = if (mask and 4 != 0) null else onPress
        return suspend { scope.detect(onLongPress, press, onTap) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun PointerScope.detect(onLongPress: ((Any?) -> Any?)?, onPress: ((Any?) -> Any?)?, onTap: ((Any?) -> Any?)?) {
        val timeout = ViewConfiguration.getLongPressTimeout().toLong()
        while (true) {
            awaitPointerEventScope {
                val down = awaitFirstDown()
                down.consume()
                onPress?.invoke(down.position)
                // null: still held at the timeout; the change is the release, or no change when cancelled
                val up = withTimeoutOrNull(timeout) { arrayOf(awaitUpOrCancel()) }
                if (up == null) {
                    onLongPress?.invoke(down.position)
                    awaitRelease()
                } else {
                    val change = up[0]
                    if (change != null) {
                        change.consume()
                        onTap?.invoke(change.position)
                    }
                }
            }
        }
    }

    /** The release of the pointer, or null when it leaves the node or another handler consumes it. */
    private suspend fun AwaitPointerEventScope.awaitUpOrCancel(): PointerInputChange? {
        while (true) {
            val changes = awaitPointerEvent().changes
            if (changes.all { !it.pressed }) return changes.firstOrNull()
            if (changes.any { it.isConsumed || it.isOutside(size.width, size.height) }) return null
        }
    }

    private suspend fun AwaitPointerEventScope.awaitRelease() {
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.pressed })
    }

    private fun PointerInputChange.isOutside(width: Int, height: Int): Boolean {
        val p: Offset = position
        return p.x < 0f || p.y < 0f || p.x > width || p.y > height
    }
}
