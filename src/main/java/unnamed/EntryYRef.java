package unnamed;

/** The reference AppEntry::y: an entry's y on the free screen. */
public final class EntryYRef extends PropertyRef {
    public static final EntryYRef INSTANCE = new EntryYRef();

    @Override
    public Object invoke(Object entry) {
        return ((AppEntry) entry).y;
    }
}
