package unnamed;

/**
 * The home mode chosen on the drawer toolbar. A tap on an entry follows it: LAUNCH starts the app,
 * SELECT toggles the entry in the selection, PIN adds the entry to the home screen or takes it off,
 * and in MOVE and ARRANGE a tap does nothing (entries are dragged or arranged instead).
 */
public enum DrawerModel {
    LAUNCH,
    MOVE,
    SELECT,
    PIN,
    ARRANGE
}
