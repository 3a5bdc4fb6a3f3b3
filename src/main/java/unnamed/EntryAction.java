package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The store transform a tap makes in PIN mode (kind 1): an entry already on the home screen (same
 * key) is taken off, any other is added at the end.
 */
public final class EntryAction implements Function1 {
    public final AppEntry entry;
    public final int kind;

    public EntryAction(AppEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        List<AppEntry> entries = (List<AppEntry>) obj;
        String key = EntryKeys.keyOf(entry);
        ArrayList<AppEntry> result = new ArrayList<>(entries.size() + 1);
        boolean found = false;
        for (AppEntry current : entries) {
            if (EntryKeys.keyOf(current).equals(key)) {
                found = true;
            } else {
                result.add(current);
            }
        }
        if (!found) {
            result.add(entry);
        }
        return result;
    }
}
