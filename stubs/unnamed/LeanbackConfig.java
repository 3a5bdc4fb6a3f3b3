// Stand-in for Jetpack Compose's pivot BringIntoViewSpec, used on TV (leanback) devices.
package unnamed;

public final class LeanbackConfig {
    public static final LeanbackConfig instance = new LeanbackConfig();

    private LeanbackConfig() {
    }
}
