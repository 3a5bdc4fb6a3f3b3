// Stand-in for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext,
// for which the host provides its view's context.
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalContext = new LocalKey("LocalContext", null);

    private AndroidCompositionLocals_androidKt() {
    }
}
