// Stand-in for Compose's DrawScope with its DrawContext: what a draw block draws on.
package unnamed;

public final class DrawHost {
    private final DrawCanvas canvas;
    /** The drawn area's size in pixels and the density (pixels per dp); set by whoever draws. */
    public float width;
    public float height;
    public float density = 1F;

    public DrawHost(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    /** The scope's draw context; this stand-in is its own. */
    public DrawHost drawContext() {
        return this;
    }

    public DrawCanvas canvas() {
        return canvas;
    }
}
