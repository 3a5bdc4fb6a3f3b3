/*
 * A static initializer that works out the class names used to label coroutine stack frames. Each
 * name has a fixed fallback if the class lookup throws. STACK_INDEX is always 0, and the computed
 * names stay in locals of the initializer.
 */
package unnamed;

public abstract class CoroutineDebugInfo {
    public static final int STACK_INDEX;

    static {
        STACK_INDEX = 0;
        // The top frame of a fresh exception supplies the file name and line for a synthetic frame
        // named after GraphicsUtils with the "_COROUTINE." prefix.
        Throwable th = new Exception();
        String simpleName = GraphicsUtils.class.getSimpleName();
        StackTraceElement element = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // Each class name falls back to a fixed name when the lookup fails
        Object objCreateFailure;
        try {
            objCreateFailure = SuspendWrapper.class.getCanonicalName();
        } catch (Throwable th2) {
            objCreateFailure = new ThrowableWrapper(th2);
        }
        // A failed lookup is stored as a ThrowableWrapper. exceptionOrNull then finds the
        // throwable, and the fixed name is used instead of the canonical name.
        String baseContinuationName = (String) (ResultHelper.exceptionOrNull(objCreateFailure) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : objCreateFailure);
        Object objCreateFailure2;
        try {
            objCreateFailure2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th3) {
            objCreateFailure2 = new ThrowableWrapper(th3);
        }
        String recoveryName = (String) (ResultHelper.exceptionOrNull(objCreateFailure2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : objCreateFailure2);
    }
}
