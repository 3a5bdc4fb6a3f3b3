// Stand-in for Jetpack Compose's OverscrollConfiguration: the glow colour (packed) and the draw padding a
// composition local provides.
package unnamed;

public final class SettingsSnapshot {
    public final long timeMillis;

    public final Object settings;

    public SettingsSnapshot(long timeMillis, Object settings) {
        this.timeMillis = timeMillis;
        this.settings = settings;
    }
}
