package unnamed;

/**
 * A drawer action chosen by kind: 6 opens the drawer's menu, or closes it when it shows.
 */
public final class MenuHandler implements Callback {
    public final DrawerState drawer;
    public final int kind;

    public MenuHandler(DrawerState drawer, int kind) {
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        drawer.showMenu(!drawer.isExpanded());
        return kotlin.Unit.INSTANCE;
    }
}
