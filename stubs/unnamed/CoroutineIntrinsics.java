// Static holder: Kotlin's coroutine intrinsics (throwOnFailure) under the name the files use, and the
// app's surface composable that the files call through this name.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** Rethrows the exception a failed result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A surface: a box laid out with modifier and the look that state holds, content inside it with scope. */
    public static void content(Scope scope, ModifierChain modifier, Content content, ModifierState look, ComposerState composer, int changed) {
        MeasurePolicy box = BoxLayout.measurePolicy(ComposeDefaults.alignment, true);
        LayoutUtils.layout(composer, box, modifier.then(look.modifier()), (s, c, ch) -> {
            content.render(scope, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
