// Stand-in for the mutable list a text context menu builder scope collects its entries in.
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Object> {
}
