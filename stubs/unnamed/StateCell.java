// Stand-in for Jetpack Compose's MutableIntState as the files read it (read).
package unnamed;

public class StateCell extends IntState {
    public StateCell(int value) {
        super(value);
    }

    public int read() {
        return getInt();
    }
}
