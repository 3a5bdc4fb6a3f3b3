/*
 * Shape factory holding two floats and an optional key c. createShape builds a ShapeImpl from the
 * floats and the brush that the scope's resolver returns for c, using a null brush when c is null.
 * The one-argument constructor fills in 1.0 and 1500.0 for the floats.
 */
package unnamed;

public final class fa1 implements ShapeFactory {
    public final float a;
    public final float b;
    public final Object c;

    public fa1(float a, float b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public fa1(Object c) {
        this(1.0f, 1500.0f, c);
    }

    @Override
    public final ShapeGroup createShape(ShapeScope shapeScope) {
        ShapeGroup shapeImpl;
        Object obj = this.c;
        shapeImpl = new ShapeImpl(this.a, this.b, (ShapeBrush) (obj == null ? null : shapeScope.resolver.get(obj)));
        return shapeImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof fa1) {
            fa1 other = (fa1) obj;
            if (other.a == this.a && other.b == this.b && Comparisons.areEqual(other.c, this.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.c;
        // Hash mixes a with c's hash times 31 (0 when c is null) through StringUtils2.combine,
        // then adds b's hash.
        return Float.hashCode(this.b) + StringUtils2.combine(this.a, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }
}
