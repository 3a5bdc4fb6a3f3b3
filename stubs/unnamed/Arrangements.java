// Stand-in for Jetpack Compose's Arrangement.Start, a row's default arrangement.
package unnamed;

import android.view.Gravity;

public final class Arrangements {
    public static final Arrangement ROW_ARRANGEMENT = new Arrangement(Gravity.START);

    private Arrangements() {
    }
}
