/*
 * Sets a view's pointer icon to the system icon for a SystemPointerIcon's type, or to system type
 * 1000 for any other spec.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconSetter {
    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void setPointerIcon(View view, PointerIconSpec pointerIcon) {
        Context context = view.getContext();
        PointerIcon systemIcon;
        if (pointerIcon instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIcon).type);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }

        // The setter is skipped when the view already holds an equal icon.
        if (!Equality.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }

    }
}
