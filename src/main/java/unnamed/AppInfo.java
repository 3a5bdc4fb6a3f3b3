package unnamed;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import kotlin.jvm.functions.Function2;

/**
 * One launchable app of one profile as the app list shows it.
 */
public final class AppInfo {
    public final String label;
    public final String packageName;
    /** The serial number of the app's profile; apps of one profile share it and its badge. */
    public final long badgeCount;
    public final UserHandle userHandle;
    public final Drawable icon;
    /** Badges a bitmap for the app's work profile; null for the current user's apps. */
    public final Function2 badge;

    public AppInfo(String label, String packageName, long badgeCount, UserHandle userHandle, Drawable icon, Function2 badge) {
        this.label = label;
        this.packageName = packageName;
        this.badgeCount = badgeCount;
        this.userHandle = userHandle;
        this.icon = icon;
        this.badge = badge;
    }

    /** The key the list keeps one app for, the same key an icon pack maps a drawable under. */
    public String key() {
        return packageName;
    }

    public String label() {
        return label;
    }

    @Override
    public String toString() {
        return label + " (" + packageName + ", profile " + badgeCount + ")";
    }
}
