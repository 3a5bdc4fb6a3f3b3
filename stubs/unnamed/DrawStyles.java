// Stand-in for Compose's DrawStyle values: Fill (text drawn filled; any other style strokes it).
// The files type a draw style as Marker.
package unnamed;

public final class DrawStyles {
    public static final Marker FILL = Marker.FILL;

    private DrawStyles() {
    }
}
