// Stand-in for Jetpack Compose's Alignment: kept as the Android gravity it stands for.
package unnamed;

public final class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
