// Stand-in for Compose's TextInputSession.updateState as the edit path calls it: told of each value
// the processor produces (the old value is null when unknown).
package unnamed;

public interface EditListener {
    void onEdit(EditValue oldValue, EditValue newValue);
}
