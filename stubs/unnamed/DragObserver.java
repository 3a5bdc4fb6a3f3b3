// Stand-in for Compose's mouse-selection observer of a text field: moves one end of the selection
// to the offset under the pointer, snapped by the selection adjustment.
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class DragObserver {
    public final TextSelectionManager manager;

    public DragObserver(TextSelectionManager manager) {
        this.manager = manager;
    }

    public void updateSelection(EditValue value, long position, boolean isStartHandle, Support adjustment) {
        LayoutResult layout = manager.state.layoutHolder().layout;
        int offset = layout.offsetForPosition(Offset.x(position), Offset.y(position));
        long selection = value.selection;
        int start = isStartHandle ? offset : PackedRange.start(selection);
        int end = isStartHandle ? PackedRange.end(selection) : offset;
        long adjusted = adjustment.adjust(value.text.text, PackedRange.of(start, end));
        if (adjusted != selection) {
            manager.state.onValueChange.invoke(EditValue.copy(value, null, adjusted, 1));
        }
    }
}
