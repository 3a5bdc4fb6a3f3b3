// Stand-in for Compose's suspending pointer input node (what Modifier.pointerInput installs): on the
// host it sits on a node's view as its touch listener, turns each MotionEvent into a PointerEvent and
// runs the handler in a coroutine on Dispatchers.Main, where it awaits those events.
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.IntSize
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ViewPointerInput private constructor(private val view: View) : PointerScope, View.OnTouchListener {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private val last = HashMap<Int, PointerInputChange>()
    private var job: Job? = null
    private var key: Any? = null
    private var handler: PointerInputEventHandler? = null

    override val size: IntSize
        get() = IntSize(view.width, view.height)

    private val eventScope = object : AwaitPointerEventScope {
        override val size: IntSize
            get() = this@ViewPointerInput.size

        override suspend fun awaitPointerEvent(): PointerEvent = events.receive()
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = eventScope.block()

    /** (Re)starts the handler when it or its key differs from the running one. */
    private fun start(key: Any?, handler: PointerInputEventHandler) {
        if (job != null && this.handler == handler && this.key == key) return
        job?.cancel()
        this.key = key
        this.handler = handler
        job = CoroutineScope(Dispatchers.Main).launch { with(handler) { this@ViewPointerInput.invoke() } }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        val changes = ArrayList<PointerInputChange>(event.pointerCount)
        for (i in 0 until event.pointerCount) {
            val id = event.getPointerId(i)
            val position = Offset(event.getX(i), event.getY(i))
            val released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val previous = last[id]
            val change = PointerInputChange(id.toLong(), position, !released, previous?.position ?: position, previous?.pressed ?: false)
            if (released) last.remove(id) else last[id] = change
            changes.add(change)
        }
        events.trySend(PointerEvent(changes))
        return true
    }

    /** Ends the handler and takes the listener off the view. */
    private fun stop() {
        job?.cancel()
        job = null
        view.setOnTouchListener(null)
    }

    companion object {
        private val installed = WeakHashMap<View, ViewPointerInput>()

        /** Puts a pointer input with this handler on the view, keeping a running one whose handler and key are equal. */
        @JvmStatic
        fun attach(view: View, key: Any?, handler: PointerInputEventHandler) {
            val input = installed.getOrPut(view) { ViewPointerInput(view) }
            view.setOnTouchListener(input)
            input.start(key, handler)
        }

        /** Removes the view's pointer input, if it has one. */
        @JvmStatic
        fun detach(view: View) {
            installed.remove(view)?.stop()
        }
    }
}
