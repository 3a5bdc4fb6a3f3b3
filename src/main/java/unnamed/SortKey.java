package unnamed;

/**
 * An app in a sorted list together with the key it sorts under; info is its AppInfo.
 */
public final class SortKey {
    public final Object key;

    public final Object info;

    public SortKey(Object key, Object info) {
        this.key = key;
        this.info = info;
    }
}
