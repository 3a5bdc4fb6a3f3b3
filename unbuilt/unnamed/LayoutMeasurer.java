/*
 * A measure policy that copies the current layout direction, density and font scale into a shared
 * scope, runs the measure block, and wraps the result together with how far the block advanced a
 * counter. A lookahead measure, or a root with no lookahead root, uses the main scope and
 * measureIndex. Otherwise the lookahead scope and lookaheadIndex are used.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurer extends NamedMeasurePolicy {
    public final MeasurePolicyHolder slotReusePolicy;
    public final Function2 block;

    public LayoutMeasurer(MeasurePolicyHolder measurePolicyHolder, Function2 function2, String str) {
        super(str);
        this.slotReusePolicy = measurePolicyHolder;
        this.block = function2;
    }

    @Override
    public final MeasureResult measure(
            MeasureScope measureScope,
            List list,
            long j) {
        MeasurePolicyHolder measurePolicyHolder = this.slotReusePolicy;
        // The scope is refreshed before the block runs, so the block sees this pass's direction,
        // density and font scale.
        LayoutState intrinsicsPolicy = measurePolicyHolder.scope;
        intrinsicsPolicy.layoutDirection = measureScope.getLayoutDirection();
        intrinsicsPolicy.density = measureScope.getDensity();
        intrinsicsPolicy.fontScale = measureScope.getFontScale();
        boolean lAsPlaced = measureScope.isLookingAhead();
        Function2 block = this.block;
        if (lAsPlaced || measurePolicyHolder.root.lookaheadRoot == null) {
            // The counter is reset to 0 before the block and read after it, so PlacementResult
            // receives the count reached during this measure only.
            measurePolicyHolder.measureIndex = 0;
            MeasureResult measureResultInvoke = (MeasureResult) block.invoke(
                    intrinsicsPolicy,
                    new Constraints(j));
            int i = measurePolicyHolder.measureIndex;
            return new PlacementResult(
                    measureResultInvoke,
                    measurePolicyHolder,
                    i,
                    measureResultInvoke,
                    1);
        }
        // The same reset-then-read pattern is applied here to lookaheadIndex, with the block
        // running against the lookahead scope.
        measurePolicyHolder.lookaheadIndex = 0;
        MeasureResult measureResultInvoke2 = (MeasureResult) block.invoke(
                measurePolicyHolder.lookaheadScope,
                new Constraints(j));
        int i2 = measurePolicyHolder.lookaheadIndex;
        return new PlacementResult(
                measureResultInvoke2,
                measurePolicyHolder,
                i2,
                measureResultInvoke2,
                0);
    }
}
