package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's entries. Handlers change them only by passing a transform of the whole list
 * (StoreReplacer, PairCallback kind 3, EntryAction kind 1), which update applies and publishes.
 */
public final class ItemStore {
    public final ObservableValue entries;

    public ItemStore(List<AppEntry> initial) {
        this.entries = new ObservableValue(initial);
    }

    public List<AppEntry> items() {
        return (List<AppEntry>) entries.getValue();
    }

    public void update(Function1 transform) {
        entries.setValue(transform.invoke(items()));
    }
}
