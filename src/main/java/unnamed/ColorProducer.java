package unnamed;

import android.content.ComponentName;

/**
 * Turns an icon pack's component string into the key the app list looks icons up by.
 */
public final class ColorProducer {
    private static final String PREFIX = "ComponentInfo{";

    private ColorProducer() {
    }

    /**
     * "ComponentInfo{pkg/cls}" gives "pkg"; anything without that form, or with an empty package or
     * class, gives null.
     */
    public static String componentKey(String component) {
        if (!component.startsWith(PREFIX) || !component.endsWith("}")) {
            return null;
        }
        ComponentName name = ComponentName.unflattenFromString(component.substring(PREFIX.length(), component.length() - 1));
        if (name == null || name.getPackageName().isEmpty()) {
            return null;
        }
        return name.getPackageName();
    }
}
