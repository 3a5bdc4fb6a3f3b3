// Stand-in for Compose's dropdown ContextMenuScope: the rows a text context menu shows (an Item, or
// the divider row).
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MenuBuilder {
    public final ArrayList items = new ArrayList();

    /** One row: its label, its icon (null for none) and what a click runs. */
    public static final class Item {
        public final LabelContent label;
        public final ComposableBlock icon;
        public final Function0 onClick;

        Item(LabelContent label, ComposableBlock icon, Function0 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    /** Adds a row; mask is Kotlin's default-argument mask of the parameters left out (all rows are enabled). */
    public static void addItem(MenuBuilder builder, LabelContent label, ComposableBlock icon, Function0 onClick, int mask) {
        builder.items.add(new Item(label, icon, onClick));
    }
}
