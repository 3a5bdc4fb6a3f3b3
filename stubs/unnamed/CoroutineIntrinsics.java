// Static holder: Kotlin's coroutine intrinsics (throwOnFailure) under the name the files use.
package unnamed;

import kotlin.ResultKt;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** Rethrows the exception a failed result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
