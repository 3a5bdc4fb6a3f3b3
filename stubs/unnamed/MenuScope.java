// Stand-in for Compose's TextContextMenuBuilderScope: collects the entries a menu provider adds.
package unnamed;

public final class MenuScope {
    public final ItemList items = new ItemList();
}
