/*
 * Draw callback that draws the node's content first and then a border over it. filled selects a
 * plain full-size border. Otherwise the width, held in the high float of size, is compared with
 * threshold. A narrower width draws through an inset clip, and a width at or above threshold draws
 * at the given offsets with a clamped size and the brush.
 */
package unnamed;

public final class BorderDrawer implements Function1 {
    public final boolean filled;
    public final BorderFill shape;
    public final long size;
    public final float threshold;
    public final float inset;
    public final long offsetX;
    public final long offsetY;
    public final BackgroundSettings brush;

    public BorderDrawer(
            boolean filled,
            ConcreteFill shape,
            long size,
            float threshold,
            float inset,
            long offsetX,
            long offsetY,
            BackgroundSettings brush) {
        this.filled = filled;
        this.shape = shape;
        this.size = size;
        this.threshold = threshold;
        this.inset = inset;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object context) {
        NodeDrawScope drawScope = (NodeDrawScope) context;
        drawScope.drawContent();
        CanvasScopeState quadPath = drawScope.canvasScope;
        if (this.filled) {
            CanvasScope.drawBorder(
                    drawScope,
                    shape,
                    0L,
                    0L,
                    size,
                    null,
                    246);
        } else {
            // size packs the width as a float in the high 32 bits and the height in the low 32
            // bits. For example, a width of 6 with threshold 10 takes the clipped branch.
            float f = Float.intBitsToFloat((int) (size >> 32));
            if (f < threshold) {
                // Below the threshold, draw through a clip inset on every side
                long size5 = quadPath.getSize();
                // The clip runs from (inset, inset) to (width minus inset, height minus inset) of
                // the canvas. For example, a 100 by 50 canvas with inset 2 gives 2, 2, 98, 48.
                float f2 = Float.intBitsToFloat(
                        (int) (size5 >> 32)) - inset;
                long size2 = quadPath.getSize();
                float f3 = Float.intBitsToFloat((int) (size2 & 4294967295L)) - inset;
                CanvasHolder canvasHolder = quadPath.drawContext;
                long savedSize = canvasHolder.getSize();
                // The canvas is saved before clipping and restored in the finally block, along
                // with the saved draw size. This keeps the clip from carrying over into later
                // drawing even if drawBorder throws.
                canvasHolder.getCanvas().save();
                try {
                    CanvasHolder innerHolder =
                            (CanvasHolder) ((TransformHolder) canvasHolder.transform).inner;
                    float left = inset;
                    innerHolder.getCanvas().clipRect(left, left, f2, f3, 0);
                    CanvasScope.drawBorder(
                            drawScope,
                            shape,
                            0L,
                            0L,
                            size,
                            null,
                            246);
                } finally {
                    canvasHolder.getCanvas().restore();
                    canvasHolder.setSize(savedSize);
                }
            } else {
                // Only this branch uses the offsets and the brush, and the size passed here is
                // first limited by GraphicsUtils.clampOffset against threshold.
                CanvasScope.drawBorder(
                        drawScope,
                        shape,
                        offsetX,
                        offsetY,
                        GraphicsUtils.clampOffset(size, threshold),
                        brush,
                        208);
            }
        }
        return Unit.INSTANCE;
    }
}
