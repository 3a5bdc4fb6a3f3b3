// Stand-in for Compose's Dp constructor (androidx.compose.ui.unit.Dp): a dp value is its float.
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static float dp(float value) {
        return value;
    }
}
