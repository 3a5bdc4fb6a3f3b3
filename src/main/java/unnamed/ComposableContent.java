package unnamed;

/**
 * Composable content without a scope: runs with the composer at the current place.
 */
public interface ComposableContent {
    void apply(ComposerState composer, int changed);
}
