// Stand-in for Jetpack Compose's ComposeUiNode.Companion: the constructor of a layout node and the setters the
// composer writes into it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiNodeOps {
    public static final UiNodeOps INSTANCE = new UiNodeOps();
    public static final NodeConstructor CONSTRUCTOR = NodeLayout::new;
    public static final Function2<NodeLayout, Object, Unit> SET_MEASURE_POLICY = (node, policy) -> {
        node.setMeasurePolicy((MeasurePolicy) policy);
        return Unit.INSTANCE;
    };
    public static final Function2<NodeLayout, Object, Unit> SET_LOCALS = (node, locals) -> {
        node.locals = (CompositionLocalMap) locals;
        return Unit.INSTANCE;
    };
    public static final Function2<NodeLayout, Object, Unit> SET_KEY_HASH = (node, hash) -> {
        node.compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };
    /** Clears what the last modifier put on the node's view, so the next one starts clean. */
    public static final Function1<NodeLayout, Unit> SET_DEFAULTS = node -> {
        ModifierChain.reset(node);
        return Unit.INSTANCE;
    };
    public static final Function2<NodeLayout, Object, Unit> SET_MODIFIER = (node, modifier) -> {
        node.modifier = (ModifierChain) modifier;
        node.modifier.applyTo(node);
        return Unit.INSTANCE;
    };

    private UiNodeOps() {
    }
}
