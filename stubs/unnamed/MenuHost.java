// Stand-in for Compose's TextContextMenuSession: the open text context menu, which its items close.
package unnamed;

public final class MenuHost {
    public final ObservableValue shown = new ObservableValue(Boolean.TRUE);

    public void close() {
        shown.setValue(Boolean.FALSE);
    }
}
