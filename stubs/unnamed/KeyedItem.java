// Stand-in for a library item ordered by its key (OrderingComparator kinds above 11).
package unnamed;

public final class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
