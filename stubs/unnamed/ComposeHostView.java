// Stand-in for Jetpack Compose's ComposeView: a FrameLayout that runs a root composable (composer, changed) and
// turns what it emits into child views. Whenever a state is written, every host composes its whole tree again
// on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public class ComposeHostView extends FrameLayout {
    private static final ArrayList<WeakReference<ComposeHostView>> HOSTS = new ArrayList<>();

    public final ComposerState composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2 content;
    private boolean pending;

    public ComposeHostView(Context context) {
        super(context);
        composer = new ComposerState(this);
        synchronized (HOSTS) {
            HOSTS.add(new WeakReference<>(this));
        }
    }

    /** Makes content the root composable and composes it now. */
    public void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    private void compose() {
        synchronized (HOSTS) {
            pending = false;
        }
        if (content != null) {
            composer.compose(content);
        }
    }

    /** Asks every live host to compose again on the main looper; writes close together give one pass. */
    public static void stateWritten() {
        synchronized (HOSTS) {
            for (Iterator<WeakReference<ComposeHostView>> it = HOSTS.iterator(); it.hasNext(); ) {
                ComposeHostView host = it.next().get();
                if (host == null) {
                    it.remove();
                } else if (!host.pending) {
                    host.pending = true;
                    host.handler.post(host::compose);
                }
            }
        }
    }
}
