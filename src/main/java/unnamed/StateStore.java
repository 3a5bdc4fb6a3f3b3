package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * Holds at most one pending job that runs action; a newer job replaces (cancels) the pending one.
 */
public final class StateStore {
    /** The pending job, or null when none is pending. */
    public final AtomicReference pending = new AtomicReference();
    /** The work each job runs: a suspend block (CoroutineScope, Continuation). */
    public final Function2 action;

    public StateStore(Function2 action) {
        this.action = action;
    }
}
