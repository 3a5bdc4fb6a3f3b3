package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The drawer's screen state: the mode the toolbar chose (which taps follow), the selected entry keys
 * and the key the selection started at, whether the picker and the menu show, whether entries are
 * being arranged, and the settings and guide-pattern toggles. Each value is a state the screens
 * observe.
 */
public final class DrawerState {
    public final ObservableValue modeState = new ObservableValue(DrawerModel.LAUNCH);
    public final ObservableValue selectedKeysState = new ObservableValue(new LinkedHashSet<String>());
    public final ObservableValue selectionStart = new ObservableValue(null);
    public final ObservableValue pickerVisible = new ObservableValue(Boolean.FALSE);
    public final ObservableValue menuVisible = new ObservableValue(Boolean.FALSE);
    public final ObservableValue arranging = new ObservableValue(Boolean.FALSE);
    public final ObservableValue settingsOpen = new ObservableValue(Boolean.FALSE);
    public final ObservableValue patternOpen = new ObservableValue(Boolean.FALSE);

    public DrawerModel mode() {
        return (DrawerModel) modeState.getValue();
    }

    /** The mode a tap on an entry follows: the one the toolbar chose. */
    public DrawerModel tapMode() {
        return mode();
    }

    public void selectMode(DrawerModel mode) {
        modeState.setValue(mode);
    }

    public boolean isSelecting() {
        return mode() == DrawerModel.SELECT;
    }

    public boolean isExpanded() {
        return (Boolean) menuVisible.getValue();
    }

    /** The selected entries' keys, which the toolbar's selection actions work on. */
    public Collection items() {
        return selectedKeys();
    }

    public Set selectedKeys() {
        return (Set) selectedKeysState.getValue();
    }

    /** Starts a new selection holding only the given key. */
    public void startSelection(String key) {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        keys.add(key);
        selectionStart.setValue(key);
        selectedKeysState.setValue(keys);
    }

    public void showPicker(boolean visible) {
        pickerVisible.setValue(visible);
    }

    public void showMenu(boolean visible) {
        menuVisible.setValue(visible);
    }

    public void toggleSettings() {
        settingsOpen.setValue(!settingsShown());
    }

    public void togglePattern() {
        patternOpen.setValue(!patternShown());
    }

    public boolean settingsShown() {
        return (Boolean) settingsOpen.getValue();
    }

    public boolean patternShown() {
        return (Boolean) patternOpen.getValue();
    }
}
