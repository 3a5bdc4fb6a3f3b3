// Stand-in for Compose's LegacyTextFieldState: what one text field keeps between compositions: its
// edit processor (holding the current value), the wrapped onValueChange every edit goes through,
// the layout once laid out, the highlight ranges and paint, and the IME connection.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TextFieldState {
    public final ValueNode processor;
    public final Function1 onValueChange;
    /** The input session's listener (an EditListener), read when an edit is applied. */
    public final Ref.ObjectRef listenerRef = new Ref.ObjectRef();
    public final ImeDispatcher imeDispatcher = new ImeDispatcher();
    public final ObservableValue selectionHighlight = new ObservableValue(new PackedRange(0L));
    public final ObservableValue textHighlight = new ObservableValue(new PackedRange(0L));
    public final HighlightPaint highlightPaint = new HighlightPaint();
    public long selectionColor;
    public LayoutHolder layout;

    /** onValueChange is the field owner's callback; the processor follows every value it is given. */
    public TextFieldState(EditValue value, long selectionColor, Function1 onValueChange) {
        this.processor = new ValueNode(null, 0, value);
        this.selectionColor = selectionColor;
        this.onValueChange = changed -> {
            processor.item = changed;
            return onValueChange.invoke(changed);
        };
    }

    public EditValue value() {
        return (EditValue) processor.item;
    }

    public LayoutHolder layoutHolder() {
        return layout;
    }
}
