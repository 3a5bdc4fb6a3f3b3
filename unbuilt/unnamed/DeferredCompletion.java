/*
 * Holds a continuation and a handle; onError resumes the continuation with a failure carrying the
 * error, and does nothing after reset has cleared both fields.
 */
package unnamed;

public final class DeferredCompletion extends sb {
    public ResultContinuation continuation;
    public d10 handle;

    @Override
    public final void onError(Throwable error) {
        ResultContinuation resultContinuation = this.continuation;
        if (resultContinuation != null) {
            resultContinuation.resume(CoroutineIntrinsics.failure(error));
        }
    }

    @Override
    public final void reset() {
        this.handle = null;
        this.continuation = null;
    }
}
