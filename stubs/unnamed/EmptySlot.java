// Stand-in for Jetpack Compose's Composer.Empty: the marker a slot holds before anything is remembered in it.
package unnamed;

public final class EmptySlot {
    public static final EmptySlot value = new EmptySlot();

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
