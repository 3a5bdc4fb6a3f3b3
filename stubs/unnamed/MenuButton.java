// Stand-in for Compose's TextContextMenuItem: a menu button with its key, label, icon (a theme
// attribute id, 0 for none) and onClick, which receives the menu session (MenuHost).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MenuButton implements MenuEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final Function1 action;

    public MenuButton(Object key, String label, int icon, Function1 action) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
