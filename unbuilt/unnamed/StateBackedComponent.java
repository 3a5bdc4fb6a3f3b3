/*
 * UI node that keeps its latest layout coordinates in a snapshot value, which starts as null and
 * is replaced on each placement. Pointer input is handled by a delegated PointerInputNode with a
 * handler bound to this node.
 */
package unnamed;

public final class StateBackedComponent extends DelegatingUiNode implements LocalsConsumer, PlacementObserver
{
    public final SnapshotValue mutableState;
    public ScopeOwner scopeOwner;

    public StateBackedComponent(final ScopeOwner scopeOwner) {
        this.scopeOwner = scopeOwner;
        this.mutableState = new SnapshotValue(null, ComposeDefaults.MUTATION_POLICY);
        final NodeLambda handler = new NodeLambda(5, this);
        final PointerEventKey pointerKey = PointerDefaults.KEY;
        this.addDelegate(new PointerInputNode(null, null, handler));
    }

    @Override
    public final void onPlaced(final LayoutCoords coordinates) {
        // Writes go through snapshot state, so readers of mutableState see the newest placement.
        this.mutableState.setValue(coordinates);
    }
}
