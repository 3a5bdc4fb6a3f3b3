// Stand-in for Compose's TextContextMenuComponent: one entry of a text context menu (a button, a
// text-classification action or a separator).
package unnamed;

public interface MenuEntry {
}
