/*
 * Dispatcher that passes work to an underlying dispatcher but keeps at most parallelism workers
 * running at once. Tasks go into a shared queue. A worker is started only while the running count
 * is under the limit, and each worker pulls tasks through nextTask until the queue is empty. The
 * count is changed atomically but checked and changed under the lock, so the limit holds and a
 * task is not left queued with no worker. Delay scheduling goes to the dispatcher's own delay
 * support, or to a default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends TaskDispatcher implements DelayCapable
{
    /**
     * Atomic updater over runningWorkers$volatile, the number of workers currently started on the
     * underlying dispatcher.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
    private volatile int runningWorkers$volatile;
    public final DelayCapable delegate;
    public final int parallelism;
    public final TaskDispatcher dispatcher;
    public final Object lock;
    public final TaskQueue queue = new TaskQueue();

    /**
     * Uses the dispatcher as the delay source only if it implements DelayCapable; otherwise it
     * uses DefaultDelay.
     */
    public LimitedParallelismDispatcher(final TaskDispatcher dispatcher, final int parallelism) {
        DelayCapable cast;
        if (dispatcher instanceof DelayCapable) {
            cast = (DelayCapable)dispatcher;
        }
        else {
            cast = null;
        }
        if (cast == null) {
            cast = DefaultDelay.INSTANCE;
        }
        this.delegate = cast;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.lock = new Object();
    }

    @Override
    public final CancelHandle scheduleTimeout(final long n, final TimedTask task, final CoroutineCtx context) {
        return this.delegate.scheduleTimeout(n, task, context);
    }

    @Override
    public final void scheduleResume(final long n, final ResumableCont continuation) {
        this.delegate.scheduleResume(n, continuation);
    }

    @Override
    public final void dispatch(final CoroutineCtx context, final Runnable runnable) {
        // Enqueues first, so a worker that is already running can pick up the task even when no
        // new worker is started.
        this.queue.add(runnable);
        // Unlocked fast path; the check is repeated under the lock because another thread may have
        // started a worker in between.
        if (LimitedParallelismDispatcher.runningWorkersUpdater.get(this) >= this.parallelism) {
            return;
        }
        synchronized (this.lock) {
            if (LimitedParallelismDispatcher.runningWorkersUpdater.get(this) >= this.parallelism) {
                return;
            }
            LimitedParallelismDispatcher.runningWorkersUpdater.incrementAndGet(this);
        }
        final Runnable nextTask = this.nextTask();
        // Null means the queue was drained by other workers; nextTask has already given back the
        // count taken above.
        if (nextTask == null) {
            return;
        }
        final WorkerRunner worker = new WorkerRunner(this, nextTask);
        this.dispatcher.dispatch(this, worker);
    }

    /**
     * Returns the next queued task, or null after giving back this worker's slot. Worked example:
     * the poll finds the queue empty, but another thread enqueues before the lock is taken. The
     * size check then sees one item, the count is restored, and the loop polls again, so that task
     * is not stranded.
     */
    public final Runnable nextTask() {
        while (true) {
            final Runnable runnable = (Runnable)this.queue.poll();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                LimitedParallelismDispatcher.runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                LimitedParallelismDispatcher.runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        // Produces text such as the dispatcher's own string followed by ".limitedParallelism(2)".
        return StringUtils2.closeWith(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("), this.parallelism, ')');
    }

    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
    }
}
