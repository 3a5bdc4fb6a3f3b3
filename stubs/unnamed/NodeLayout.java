// Stand-in for Jetpack Compose's LayoutNode: a layout node is a LinearLayout whose orientation and gravity come
// from its measure policy; it keeps the locals, key hash and modifier the node setters give it.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class NodeLayout extends LinearLayout {
    public MeasurePolicy measurePolicy;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public ModifierChain modifier = BaseModifier.INSTANCE;

    public NodeLayout(Context context) {
        super(context);
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        setOrientation(policy.orientation);
        setGravity(policy.gravity);
    }
}
