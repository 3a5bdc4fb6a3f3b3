// Stand-in for Jetpack Compose's Density (androidx.compose.ui.unit.Density): converts between dp and pixels with
// the density of the host view.
package unnamed;

public final class DensityScope {
    public final float density;
    public final float fontScale;

    public DensityScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    public float toDp(float px) {
        return px / density;
    }
}
