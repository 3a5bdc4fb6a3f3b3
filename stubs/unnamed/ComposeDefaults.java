// Stand-in for Jetpack Compose's Alignment.Companion: TopStart (a box's default) and CenterVertically.
package unnamed;

import android.view.Gravity;

public final class ComposeDefaults {
    public static final Alignment alignment = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL);

    private ComposeDefaults() {
    }
}
