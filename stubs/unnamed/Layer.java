// Stand-in for Jetpack Compose's graphics layer properties (Modifier.graphicsLayer): scale, rotation in degrees
// and alpha of what a node draws.
package unnamed;

public final class Layer {
    public final float scale;
    public final float rotation;
    public final float alpha;

    public Layer(float scale, float rotation, float alpha) {
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
    }
}
