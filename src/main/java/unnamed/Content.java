package unnamed;

/**
 * Composable content that runs inside a box or surface, with the scope that box hands it.
 */
public interface Content {
    void render(Scope scope, ComposerState composer, int changed);
}
