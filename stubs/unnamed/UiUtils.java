// Stand-in for Jetpack Compose's focus-search eligibility check (isEligibleForFocusSearch).
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    /** A focus node takes part in focus search when it is attached to a layout node and can focus. */
    public static boolean isFocusable(FocusNode node) {
        return node.uiNode != null && node.canFocus;
    }
}
