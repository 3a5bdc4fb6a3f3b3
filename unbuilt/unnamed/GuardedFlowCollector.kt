/*
 * Collects upstream into the given collector. If that throws, the cause is passed to sink through
 * invokeCompletion and rethrown. Otherwise sink is completed through a ContextCollector bound to
 * the current coroutine context, which is released even if completion throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class GuardedFlowCollector(private val upstream: FlowCollectorSource, private val sink: ChannelSink) : FlowSource {
    override suspend fun collect(collector: FlowCollectorValue) {
        try {
            upstream.collect(collector)
        } catch (cause: Throwable) {
            val failure = ChannelFailure(cause)
            invokeCompletion(failure, sink, cause)
            throw cause
        }

        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            sink.complete(safeCollector, null)
        } finally {
            safeCollector.release()
        }
    }
}
