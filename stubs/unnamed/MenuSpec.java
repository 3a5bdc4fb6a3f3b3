// Stand-in for Compose's TextContextMenuData: the entries of a text context menu, in order.
package unnamed;

import java.util.List;

public final class MenuSpec {
    public final List items;

    public MenuSpec(List items) {
        this.items = items;
    }
}
