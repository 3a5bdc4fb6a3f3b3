// Static holder for library functions under the name the files use: kotlinx.coroutines' launch (with
// Kotlin's default-argument mask). The text composable that IconSettingsContent calls through this
// name sits beside it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LaunchKt {
    private LaunchKt() {
    }

    /**
     * Starts block as a new coroutine of scope. Bit 0 of mask takes the default context (none
     * added) and bit 1 the default start (DEFAULT), as Kotlin's default arguments do.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.valueOf(start.name()), block);
    }

    /** Compose's Text: a TextView showing text at the current place. */
    public static void text(String text, ComposerState composer, int changed) {
        composer.emitView(android.widget.TextView.class, android.widget.TextView::new, null).setText(text);
    }
}
