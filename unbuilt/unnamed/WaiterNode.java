package unnamed;

public final class WaiterNode
{
    /**
     * Shared marker node, built with the constructor that records no thread.
     */
    public static final
    WaiterNode sentinel = new WaiterNode(0);

    public volatile
    Thread thread;

    public volatile
    WaiterNode next;

    /**
     * Records the constructing thread on the node.
     */
    public
    WaiterNode()
    {
        AbstractFutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread
    public
    WaiterNode(int marker)
    {
    }
}
