/*
 * Mutable holder for four optional drawing objects, a bitmap, its canvas, a draw scope and a
 * border path, all null until assigned. equals, hashCode and toString all use those four fields,
 * so two holders with equal fields compare equal.
 */
package unnamed;

public final class BorderCache {
    public BitmapWrapper imageBitmap = null;
    public CanvasHolder canvas = null;
    public CanvasDrawScopeHolder canvasDrawScope = null;
    public PathHolder borderPath = null;

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two caches are equal only when every one of the four field pairs matches under
            // Comparisons.areEqual.
            return (obj instanceof BorderCache) && Comparisons.areEqual(this.imageBitmap, ((BorderCache) obj).imageBitmap) && Comparisons.areEqual(this.canvas, ((BorderCache) obj).canvas) && Comparisons.areEqual(this.canvasDrawScope, ((BorderCache) obj).canvasDrawScope) && Comparisons.areEqual(this.borderPath, ((BorderCache) obj).borderPath);
        }
        return true;
    }

    public final int hashCode() {
        BitmapWrapper bitmapWrapper = this.imageBitmap;
        int i = 0;
        // Combines the field hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with null counting as
        // 0; all four null gives 0.
        int hashCode = (bitmapWrapper == null ? 0 : bitmapWrapper.hashCode()) * 31;
        CanvasHolder canvasHolder = this.canvas;
        int canvasHash = (hashCode + (canvasHolder == null ? 0 : canvasHolder.hashCode())) * 31;
        CanvasDrawScopeHolder canvasDrawScopeHolder = this.canvasDrawScope;
        int scopeHash = (canvasHash + (canvasDrawScopeHolder == null ? 0 : canvasDrawScopeHolder.hashCode())) * 31;
        PathHolder pathHolder = this.borderPath;
        if (pathHolder != null) {
            i = pathHolder.hashCode();
        }
        return scopeHash + i;
    }

    public final String toString() {
        BitmapWrapper bitmapWrapper = this.imageBitmap;
        CanvasHolder canvasHolder = this.canvas;
        CanvasDrawScopeHolder canvasDrawScopeHolder = this.canvasDrawScope;
        PathHolder pathHolder = this.borderPath;
        StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(bitmapWrapper);
        sb.append(", canvas=");
        sb.append(canvasHolder);
        sb.append(", canvasDrawScope=");
        sb.append(canvasDrawScopeHolder);
        sb.append(", borderPath=");
        sb.append(pathHolder);
        sb.append(")");
        return sb.toString();
    }
}
