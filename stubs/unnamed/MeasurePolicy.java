// Stand-in for Jetpack Compose's MeasurePolicy: how a node lays out its children, kept as the orientation and
// gravity of the LinearLayout that is the node (row: horizontal; column and box: vertical).
package unnamed;

import android.widget.LinearLayout;

public class MeasurePolicy {
    public final int orientation;
    public final int gravity;

    public MeasurePolicy(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    public static MeasurePolicy column(int gravity) {
        return new MeasurePolicy(LinearLayout.VERTICAL, gravity);
    }
}
