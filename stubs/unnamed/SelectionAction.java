// Stand-in for the selection-menu lambdas of Compose's TextFieldSelectionManager: kind 0 selects all,
// 1 asks for the selection menu again (for the new selection), 2 requests autofill.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0<Object> {
    public final TextSelectionManager manager;
    public final int kind;

    public SelectionAction(TextSelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                manager.selectAll();
                break;
            case 1:
                manager.menuShown = true;
                break;
            case 2:
                manager.autofill();
                break;
            default:
                Support.unreachable();
        }
        return Unit.INSTANCE;
    }
}
