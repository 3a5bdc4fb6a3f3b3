// Stand-in for Compose's text-field UndoManager: an undo and a redo stack of values (ValueNode
// chains) and how many characters the undo stack stores. TextEditAction kind 14 pops and pushes
// them for undo and redo.
package unnamed;

public final class UndoManager {
    public ValueNode undoTop;
    public ValueNode redoTop;
    public int storedLength;
    public final int maxStoredLength;

    public UndoManager(int maxStoredLength) {
        this.maxStoredLength = maxStoredLength;
    }

    /**
     * Makes value an undo step and forgets the redo steps. A value equal to the top is no step, and
     * one with the top's text only replaces its selection. Past maxStoredLength the oldest step goes.
     */
    public void record(EditValue value) {
        ValueNode top = undoTop;
        if (top != null && value.equals(top.item)) {
            return;
        }
        if (top != null && value.text.equals(((EditValue) top.item).text)) {
            top.item = value;
            return;
        }
        undoTop = new ValueNode(top, 26, value);
        redoTop = null;
        storedLength += value.text.text.length();
        if (storedLength > maxStoredLength && undoTop.next != null) {
            ValueNode node = undoTop;
            while (((ValueNode) node.next).next != null) {
                node = (ValueNode) node.next;
            }
            storedLength -= ((EditValue) ((ValueNode) node.next).item).text.text.length();
            node.next = null;
        }
    }
}
