package unnamed;

/**
 * Composable content without a scope: runs with the composer at the current place.
 */
public interface PlursState {
    void apply(ComposerState composer, int changed);
}
