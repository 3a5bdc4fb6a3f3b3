// Stand-in for Jetpack Compose's default BringIntoViewSpec (touch devices).
package unnamed;

public final class DefaultConfig {
    public static final DefaultConfig instance = new DefaultConfig();

    private DefaultConfig() {
    }
}
