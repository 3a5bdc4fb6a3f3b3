package unnamed;

import kotlin.Unit;

/**
 * Static holder: the app's drawing helpers.
 */
public final class GraphicsUtils {
    private GraphicsUtils() {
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
