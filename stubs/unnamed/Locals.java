// Stand-in for Jetpack Compose's LocalOverscrollConfiguration: the local a SettingsSnapshot is provided under,
// none by default.
package unnamed;

public final class Locals {
    public static final LocalKey snapshot = new LocalKey("LocalOverscrollConfiguration", null);

    private Locals() {
    }
}
