// Stand-in for Jetpack Compose's RowMeasurePolicy: children side by side.
package unnamed;

import android.widget.LinearLayout;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(int gravity) {
        super(LinearLayout.HORIZONTAL, gravity);
    }
}
