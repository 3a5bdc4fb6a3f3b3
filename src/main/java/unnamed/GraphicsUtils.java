package unnamed;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;

/**
 * Static holder: the app's drawing helpers, and Kotlin's compareValues under the name the files use.
 */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /** Orders two values, null first. */
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** A box laid out with modifier whose drawing is scaled, rotated and faded as layer says, around content. */
    public static void draw(ModifierChain modifier, Layer layer, ComposableContent content, ComposerState composer, int changed) {
        ModifierChain layered = modifier.then(view -> {
            view.setScaleX(layer.scale);
            view.setScaleY(layer.scale);
            view.setRotation(layer.rotation);
            view.setAlpha(layer.alpha);
        });
        LayoutUtils.layout(composer, BoxLayout.measurePolicy(ComposeDefaults.alignment, true), layered, (scope, c, ch) -> {
            content.apply(composer, 0);
            return Unit.INSTANCE;
        });
    }
}
