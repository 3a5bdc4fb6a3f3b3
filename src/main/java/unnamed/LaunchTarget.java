package unnamed;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

/** What starting an entry needs: the LauncherApps service, the activity and the user to start it for. */
public final class LaunchTarget {
    public final LauncherApps launcherApps;
    public final ComponentName component;
    public final UserHandle user;

    public LaunchTarget(LauncherApps launcherApps, ComponentName component, UserHandle user) {
        this.launcherApps = launcherApps;
        this.component = component;
        this.user = user;
    }
}
