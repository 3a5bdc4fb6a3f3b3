// Stand-in for Compose's TextFieldSelectionManager: a field's selection actions (copy, cut, paste
// through Android's ClipboardManager, select all, autofill) and its selection menu's state.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.autofill.AutofillManager;

public final class TextSelectionManager {
    public final TextFieldState state;
    public final Context context;
    public final ClipboardManager clipboard;
    public final ObservableValue pasteAvailable;
    public boolean enabled = true;
    public boolean editable = true;
    /** Whether the selection menu should show (again) for the current selection. */
    public boolean menuShown;
    /** The field's view, the one autofill is requested for. */
    public View view;

    public TextSelectionManager(TextFieldState state, Context context) {
        this.state = state;
        this.context = context;
        this.clipboard = context.getSystemService(ClipboardManager.class);
        this.pasteAvailable = new ObservableValue(clipboard != null && clipboard.hasPrimaryClip());
        if (clipboard != null) {
            // Text put on the clipboard from anywhere (another field, another app) makes paste available.
            clipboard.addPrimaryClipChangedListener(() -> pasteAvailable.setValue(clipboard.hasPrimaryClip()));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEditable() {
        return editable;
    }

    public EditValue currentValue() {
        return state.value();
    }

    private String selectedText(EditValue value) {
        return value.text.text.substring(PackedRange.min(value.selection), PackedRange.max(value.selection));
    }

    private void replaceSelection(EditValue value, String replacement) {
        String text = value.text.text;
        int min = PackedRange.min(value.selection);
        int cursor = min + replacement.length();
        String updated = text.substring(0, min) + replacement + text.substring(PackedRange.max(value.selection));
        state.onValueChange.invoke(new EditValue(new StyledText(updated), PackedRange.of(cursor, cursor)));
    }

    private void setClip(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        pasteAvailable.setValue(true);
    }

    /** Puts the selected text on the clipboard; with cancelSelection the caret then goes to its end. */
    public void copy(boolean cancelSelection) {
        EditValue value = currentValue();
        if (PackedRange.isCollapsed(value.selection) || clipboard == null) {
            return;
        }
        setClip(selectedText(value));
        menuShown = false;
        if (cancelSelection) {
            int max = PackedRange.max(value.selection);
            state.onValueChange.invoke(EditValue.copy(value, null, PackedRange.of(max, max), 1));
        }
    }

    /** Replaces the selection with the clipboard's text. */
    public void paste() {
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        menuShown = false;
        replaceSelection(currentValue(), clip.getItemAt(0).coerceToText(context).toString());
    }

    /** Moves the selected text to the clipboard. */
    public void cut() {
        EditValue value = currentValue();
        if (PackedRange.isCollapsed(value.selection) || clipboard == null) {
            return;
        }
        setClip(selectedText(value));
        menuShown = false;
        replaceSelection(value, "");
    }

    public void selectAll() {
        EditValue value = currentValue();
        state.onValueChange.invoke(EditValue.copy(value, null, PackedRange.of(0, value.text.text.length()), 1));
    }

    /** Asks Android's autofill service to fill the field's view. */
    public void autofill() {
        AutofillManager autofill = context.getSystemService(AutofillManager.class);
        if (autofill != null && view != null) {
            autofill.requestAutofill(view);
        }
    }
}
