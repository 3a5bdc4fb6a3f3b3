package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The free screen's layout while entries are dragged: the start positions of the selected entries by
 * key, the offset they are dragged by, and the measured size of each entry by key.
 */
public final class LayoutState {
    public final MutableValue positions = new MutableValue(MapsKt.emptyMap());
    public final MutableValue offset = new MutableValue(new PackedOffset(0L));
    public final Map<String, PackedOffset> sizes = new HashMap<>();
}
