package unnamed;

import androidx.compose.ui.geometry.Offset;

/**
 * The drag-select rectangle's corners as states: where the drag started (null before a drag) and
 * where the pointer is now.
 */
public final class OffsetHolder {
    public final ObservableValue start = new ObservableValue(null);
    public final ObservableValue current = new ObservableValue(new Offset(0L));
}
