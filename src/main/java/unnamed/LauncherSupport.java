package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** Launcher helpers the entry handlers share. */
public final class LauncherSupport {
    /** The divider row of a menu the menu builder lays out. */
    public static final Object DIVIDER = MenuDivider.INSTANCE;

    private LauncherSupport() {
    }

    /**
     * The main activity of the package for the user with the given serial number, or null when that
     * user or a launchable activity of the package for it is not there.
     */
    public static LaunchTarget findLaunchTarget(Context context, String packageName, long userSerial) {
        UserManager userManager = context.getSystemService(UserManager.class);
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (userManager == null || launcherApps == null) {
            return null;
        }
        UserHandle user = userManager.getUserForSerialNumber(userSerial);
        if (user == null) {
            return null;
        }
        List<LauncherActivityInfo> activities = launcherApps.getActivityList(packageName, user);
        if (activities == null || activities.isEmpty()) {
            return null;
        }
        return new LaunchTarget(launcherApps, activities.get(0).getComponentName(), user);
    }
}
