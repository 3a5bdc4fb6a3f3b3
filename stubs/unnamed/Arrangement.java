// Stand-in for Jetpack Compose's Arrangement: kept as the Android gravity along the main axis.
package unnamed;

public final class Arrangement {
    public final int gravity;

    public Arrangement(int gravity) {
        this.gravity = gravity;
    }
}
