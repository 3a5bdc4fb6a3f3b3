// Stand-in for Jetpack Compose's node constructor (ComposeUiNode.Constructor): makes the view of a layout node.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeConstructor {
    View create(Context context);
}
