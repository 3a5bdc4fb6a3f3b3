package unnamed;

import kotlin.jvm.functions.Function2;

/** An item picked from the drawer's menu: its label and the suspending action it runs with a Context. */
public final class PickedItem {
    public final String label;
    /** suspend (Context) -> Unit, called as invoke(context, continuation). */
    public final Function2 action;

    public PickedItem(String label, Function2 action) {
        this.label = label;
        this.action = action;
    }
}
