// Stand-in for the companion of Jetpack Compose's BringIntoViewSpec, which holds the default one.
package unnamed;

public final class DefaultConfigCompanion {
    public static final DefaultConfigCompanion instance = new DefaultConfigCompanion();

    private DefaultConfigCompanion() {
    }
}
