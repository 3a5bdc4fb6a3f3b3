// Stand-in for the onClick lambdas of Compose's text context menus: kind 6 runs a menu button's
// action with the menu session, 18 starts a text classification's intent, 19 launches a suspend
// block in a coroutine scope without dispatching.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClickAction implements Function0<Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                ((MenuButton) first).action.invoke(second);
                break;
            case 18: {
                Intent intent = ((TextClassification) second).getIntent();
                if (intent != null) {
                    ((Context) first).startActivity(intent);
                }
                break;
            }
            case 19:
                LaunchKt.launch((CoroutineScope) first, null, CoroutineStart.UNDISPATCHED, (Function2) second, 1);
                break;
            default:
                Support.unreachable();
        }
        return Unit.INSTANCE;
    }
}
