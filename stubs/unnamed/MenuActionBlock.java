// Stand-in for the suspend blocks of Compose's text-field selection menu: kind 1 cuts, 2 copies
// (keeping the selection), 3 pastes, through the selection manager.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * invoke makes a new block bound to the completion and runs it straight through without
 * suspending, returning Unit after the one manager call.
 */
public final class MenuActionBlock extends SuspendLambda implements Function2 {
    public final TextSelectionManager manager;
    public final int kind;

    public MenuActionBlock(TextSelectionManager manager, Continuation completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new MenuActionBlock(manager, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MenuActionBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                manager.cut();
                break;
            case 2:
                manager.copy(false);
                break;
            case 3:
                manager.paste();
                break;
            default:
                Support.unreachable();
        }
        return Unit.INSTANCE;
    }
}
