// Stand-in for a library map of saved entries, restored from its saved Map (SwitchFunction variant 25).
package unnamed;

import java.util.Map;

public final class EntryMap {
    public final Map entries;

    public EntryMap(Map entries) {
        this.entries = entries;
    }
}
