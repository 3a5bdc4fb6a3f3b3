// Stand-in for a library's global listener list: the listeners, and the lock they are added and called under.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Listeners {
    public static final Object lock = new Object();

    public static final List items = new ArrayList();

    private Listeners() {
    }
}
