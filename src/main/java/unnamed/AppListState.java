package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A summary of the app list: its distinct keys, the distinct profile serials (badges) it holds and
 * its apps grouped by package name in first-seen order.
 */
public final class AppListState {
    public final Set keys;
    public final Set badgeCounts;
    public final Map<String, List> groups;
    public final int kind;

    public AppListState(Set keys, Set badgeCounts, Map groups, int kind) {
        this.keys = keys;
        this.badgeCounts = badgeCounts;
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "AppListState(keys=" + keys + ", badgeCounts=" + badgeCounts + ", groups=" + groups.keySet() + ")";
    }
}
