package unnamed;

/** The reference AppEntry::x: an entry's x on the free screen. */
public final class EntryXRef extends PropertyRef {
    public static final EntryXRef INSTANCE = new EntryXRef();

    @Override
    public Object invoke(Object entry) {
        return ((AppEntry) entry).x;
    }
}
