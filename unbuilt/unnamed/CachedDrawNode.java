/*
 * Draw modifier node that builds a draw result once through DrawCacheBuilder, with the reads made
 * during that build observed, then replays the stored block on each draw. A change in density,
 * layout direction, measure result, observed reads, or a node reset clears the result and
 * invalidates drawing, so the next draw rebuilds it.
 */
package unnamed;

public final class CachedDrawNode extends ModifierNodeBase implements ReadObserver, DrawCacheParams, DrawNode
{
    public final DrawCache cache;
    public boolean drawn;
    public Callback1 drawBlock;

    public CachedDrawNode(final DrawCache cache, final Callback1 drawBlock) {
        this.cache = cache;
        this.drawBlock = drawBlock;
        // Gives the cache a back-reference to this node while it builds.
        cache.node = this;
    }

    @Override
    public final void onDensityChanged() {
        this.resetDrawState();
    }

    @Override
    public final void draw(final ContentDrawer drawer) {
        if (!this.drawn) {
            final DrawCache cache = this.cache;
            // Cleared before the build so the null check below can tell whether the builder set a
            // result.
            cache.drawResult = null;
            ObserverNodes.observeReads(this, new DrawCacheBuilder(this, 3, cache));
            if (cache.drawResult == null) {
                throw StringUtils2.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            // Set only after a successful build, so a build that throws leaves the node to retry
            // on the next draw.
            this.drawn = true;
        }
        final DrawOutcome result = this.cache.drawResult;
        result.getClass();
        ((Callback1)result.block).invoke(drawer);
    }

    @Override
    public final void onObservedReadsChanged() {
        this.resetDrawState();
    }

    @Override
    public final ScreenDensity getDensity() {
        return LaunchKt.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return UiUtils.toSize(LaunchKt.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return LaunchKt.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onLayoutDirectionChanged() {
        this.resetDrawState();
    }

    @Override
    public final void onMeasureResultChanged() {
        this.resetDrawState();
    }

    /**
     * Shared by every invalidation callback: forgets the built result and requests a fresh draw.
     */
    public final void resetDrawState() {
        this.drawn = false;
        this.cache.drawResult = null;
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onReset() {
        this.resetDrawState();
    }
}
