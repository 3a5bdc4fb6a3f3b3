// Stand-in for Compose's TextContextMenuSeparator: the one separator entry.
package unnamed;

public final class MenuDivider implements MenuEntry {
    public static final MenuDivider INSTANCE = new MenuDivider();

    private MenuDivider() {
    }
}
