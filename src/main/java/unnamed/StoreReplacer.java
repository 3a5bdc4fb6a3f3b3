package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A store transform that puts the given entries in place of the stored ones with the same key
 * (kind 0, the one the files build). Entries without a replacement stay as they are, in their order.
 */
public final class StoreReplacer implements Function1 {
    public final Map byKey;
    public final int kind;

    public StoreReplacer(Map byKey, int kind) {
        this.byKey = byKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entries) {
        List<AppEntry> list = (List<AppEntry>) entries;
        ArrayList<AppEntry> replaced = new ArrayList<>(list.size());
        for (AppEntry entry : list) {
            AppEntry replacement = (AppEntry) byKey.get(EntryKeys.keyOf(entry));
            replaced.add(replacement != null ? replacement : entry);
        }
        return replaced;
    }
}
