package unnamed;

/**
 * The key that names a home entry in selections, position and size maps: its package and user, so
 * one app of one profile has one key however the entry is moved or renamed.
 */
public final class EntryKeys {
    private EntryKeys() {
    }

    public static String keyOf(AppEntry entry) {
        return entry.packageName + "/" + entry.userSerial;
    }
}
