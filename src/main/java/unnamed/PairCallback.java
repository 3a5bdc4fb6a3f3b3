package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A callback holding two captured values; kind selects what invoke does with them. Kind 3 is a store
 * transform: the entries whose key is in first (a set of keys) are replaced by what second (a
 * transform of one entry) makes of them, the others stay. Kind 19 is a text-menu item's click: it
 * closes the menu session it gets, runs second (when there is one) and then first.
 */
public final class PairCallback implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 19:
                ((MenuHost) obj).close();
                if (second != null) {
                    ((Function0) second).invoke();
                }
                ((Function0) first).invoke();
                return Unit.INSTANCE;
            default: {
                Set selected = (Set) first;
                Function1 transform = (Function1) second;
                List<AppEntry> entries = (List<AppEntry>) obj;
                ArrayList<AppEntry> result = new ArrayList<>(entries.size());
                for (AppEntry entry : entries) {
                    result.add(selected.contains(EntryKeys.keyOf(entry)) ? (AppEntry) transform.invoke(entry) : entry);
                }
                return result;
            }
        }
    }
}
