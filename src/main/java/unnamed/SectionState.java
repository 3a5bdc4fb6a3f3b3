package unnamed;

import java.util.ArrayList;

/**
 * A titled section of a list: its items and whether it shows them.
 */
public final class SectionState {
    public final String title;
    public final ArrayList items;
    public final ObservableValue expanded;

    public SectionState(String title, ArrayList items, boolean expanded) {
        this.title = title;
        this.items = items;
        this.expanded = new ObservableValue(expanded);
    }
}
