// Stand-in for Compose's TextFieldKeyInput: runs a key command (TextEditAction kind 14) on the
// field's value, sends its edits through the field's processor (kind 13) and a moved selection to
// onValueChange.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class KeyInputHandler {
    public final TextFieldState textState;
    public final TextSelectionManager selectionManager;
    public final boolean singleLine;
    public final int imeAction;
    public final UndoManager undoManager;
    public final Function1 onValueChange;
    public final SelectionState selectionState = new SelectionState();

    public KeyInputHandler(TextFieldState textState, TextSelectionManager selectionManager, boolean singleLine, int imeAction, UndoManager undoManager) {
        this.textState = textState;
        this.selectionManager = selectionManager;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.undoManager = undoManager;
        this.onValueChange = textState.onValueChange;
    }

    /** Applies edit operations as one batch through the field's processor. */
    public void applyCommands(List commands) {
        new TextEditAction(textState.processor, onValueChange, textState.listenerRef, 13).invoke(commands);
    }

    /**
     * Runs command on the current value and tells whether the key was consumed. The value being
     * left is recorded for undo first, unless the command is an undo or redo.
     */
    public boolean run(EditCommand command) {
        EditValue value = textState.value();
        if (undoManager != null && command != EditCommand.UNDO && command != EditCommand.REDO) {
            undoManager.record(value);
        }
        Ref.BooleanRef consumed = new Ref.BooleanRef();
        consumed.element = true;
        SelectionEditor editor = new SelectionEditor(value, textState.layoutHolder(), selectionState);
        new TextEditAction(command, this, consumed, 14).invoke(editor);
        if (editor.selection != value.selection && textState.value() == value) {
            onValueChange.invoke(EditValue.copy(value, null, editor.selection, 1));
        }
        return consumed.element;
    }
}
