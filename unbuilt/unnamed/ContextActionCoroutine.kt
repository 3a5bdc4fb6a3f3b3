/*
 * Runs one of three suspending jobs, picked by mode. Mode 0 shows a floating context menu for an
 * ActionTarget and suspends until a ContextWaiter completes, then closes it. Mode 1 publishes a
 * ChannelSource in a holder's current slot until its completion. Mode 2 loads a ChannelBinding and
 * turns a thrown error into a FailureOutcome. owner and argument are cast at run time, so they
 * must match mode.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View

class ContextActionCoroutine(private val owner: Any?, private val argument: Any, private val mode: Int) {

    /**
     * This constructor fixes mode 2, which never reads owner, so null is passed for it.
     */
    constructor(binding: ChannelBinding) : this(null, binding, 2)

    /**
     * Any mode other than 0 or 1 runs runSuspension. A mismatched owner or argument throws
     * ClassCastException at the cast.
     */
    suspend fun run(): Any {
        return when (mode) {
            0 -> runContextMenu(owner as ActionTarget, argument as TextFieldScope)
            1 -> runChannel(owner as ChannelHolder, argument as ChannelSource)
            else -> runSuspension(argument as ChannelBinding)
        }
    }

    private suspend fun runContextMenu(
        target: ActionTarget,
        scope: TextFieldScope
    ) {
        val state = target.menuState
        val view = target.view

        val waiter = ContextWaiter()
        val callback = ContextCallback(waiter, ContextRunner(target, scope, 0), ContextRunner(target, scope, 1), view)
        val templateCallback = target.callbackDecorator?.invoke(callback) ?: callback
        // The menu can only be started directly when the current thread's looper is the view's
        // looper. Otherwise the show is posted to the view.
        val mainThread = Looper.myLooper() == view.handler?.looper

        if (mainThread) {
            val actionMode = view.startActionMode(ContextCallbackWrapper(templateCallback), ActionMode.TYPE_FLOATING)
            // Returning here happens before the try block, so state.reset and finishContextMenu
            // are not run.
            if (actionMode == null) {
                return
            }

            target.actionMode = actionMode
        } else {
            // The posted runnable is cached on the target, so finishContextMenu can remove the
            // same instance later.
            val showAction = target.pendingShow ?: ContextPoster(target, templateCallback, waiter, 0).also { target.pendingShow = it }
            view.post(showAction)
        }

        try {
            waiter.completion.await()
        } finally {
            state.reset()
            finishContextMenu(target, view)
        }
    }

    private fun finishContextMenu(
        target: ActionTarget,
        view: View
    ) {
        val mainThread2 = Looper.myLooper() == view.handler?.looper
        if (mainThread2) {
            target.actionMode?.finish()
        } else {
            // The finish runnable is cached on the target and reused, just like the show runnable.
            val cleanup = target.pendingFinish ?: IndexedRunnable(2, target).also { target.pendingFinish = it }
            view.post(cleanup)
        }

        // Removing a still-pending show keeps a menu from appearing after it has already been
        // finished.
        target.pendingShow?.let { view.removeCallbacks(it) }
        target.actionMode = null
    }

    private suspend fun runChannel(
        holder: ChannelHolder,
        source: ChannelSource
    ) {
        val current = holder.current
        try {
            // current holds the source only while its completion is awaited. The finally block
            // clears it even on cancellation.
            current.value = source
            source.completion.await()
        } finally {
            current.value = null
        }
    }

    private suspend fun runSuspension(binding: ChannelBinding): Pair<Outcome, Boolean> {
        val outcome: Outcome = try {
            binding.load(true)
        } catch (e: Throwable) {
            FailureOutcome(e, binding.tracker().count())
        }
        return Pair(outcome, true)
    }
}
