// Stand-in for Jetpack Compose's Android overscroll factory: what it is built from (context, density, and
// the SettingsSnapshot's two values).
package unnamed;

import android.content.Context;

public final class SettingsSession {
    public final Context context;

    public final DensityScope density;

    public final long timeMillis;

    public final Object settings;

    public SettingsSession(Context context, DensityScope density, long timeMillis, Object settings) {
        this.context = context;
        this.density = density;
        this.timeMillis = timeMillis;
        this.settings = settings;
    }
}
