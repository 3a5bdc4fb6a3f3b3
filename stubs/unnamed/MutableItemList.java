// Stand-in for Compose's observable list (androidx.compose.runtime.snapshots.SnapshotStateList):
// a mutable list whose changes tell the host views to compose again.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class MutableItemList extends ArrayList<Object> {
    @Override
    public boolean add(Object item) {
        super.add(item);
        ComposeHostView.stateWritten();
        return true;
    }

    @Override
    public boolean addAll(Collection<?> items) {
        boolean changed = super.addAll(items);
        if (changed) {
            ComposeHostView.stateWritten();
        }
        return changed;
    }

    @Override
    public void clear() {
        boolean changed = !isEmpty();
        super.clear();
        if (changed) {
            ComposeHostView.stateWritten();
        }
    }
}
