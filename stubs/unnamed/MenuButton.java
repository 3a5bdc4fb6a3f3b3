// Stand-in for Compose's TextContextMenuItem: a menu button with its key, label, icon (a theme
// attribute id, 0 for none) and onClick, which receives the menu session (MenuHost).
package unnamed;

public final class MenuButton implements MenuEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final UnaryFunction action;

    public MenuButton(Object key, String label, int icon, UnaryFunction action) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
