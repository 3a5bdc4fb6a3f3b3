// Stand-in for two Compose text-field internals under the one name the files give them: a node of
// the UndoManager's stacks (the value and the node beneath it) and the EditProcessor, a node whose
// item is the field's current value, to which it applies edit operations.
package unnamed;

import java.util.List;

public final class ValueNode {
    public Object next;
    /** The tag the files construct a node with (26 for the undo and redo stacks). */
    public final int kind;
    public Object item;

    public ValueNode(ValueNode next, int kind, Object item) {
        this.next = next;
        this.kind = kind;
        this.item = item;
    }

    /** Applies the operations in order to a buffer over the held value, then holds the result. */
    public EditValue apply(List commands) {
        EditBuffer buffer = new EditBuffer((EditValue) item);
        for (Object command : commands) {
            ((EditOperation) command).applyTo(buffer);
        }
        EditValue updated = buffer.toValue();
        item = updated;
        return updated;
    }
}
