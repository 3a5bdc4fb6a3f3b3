// Stand-in for the one-capture onClick lambda of Compose's text context menus: kind 19 sends a
// remote action's PendingIntent.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleCapture implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public SingleCapture(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind != 19) {
            Support.unreachable();
        }
        try {
            ((RemoteAction) captured).getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // A cancelled intent has nothing left to start.
        }
        return Unit.INSTANCE;
    }
}
