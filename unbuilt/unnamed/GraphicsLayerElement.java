/*
 * Immutable description of a graphics layer that creates and updates LayerModifierNode instances
 * from its scale, alpha, rotation, transform origin, shape, clip and shadow color fields. create
 * builds a node from these values plus a fixed camera distance and blend mode. update rewrites an
 * existing node and, once it is attached, pushes its layer block to the wrapped coordinator.
 * equals and hashCode cover the same fields and fixed values, so equal elements hash alike.
 * toString prints the fixed properties as literals.
 */
package unnamed;

final class GraphicsLayerElement extends NodeFactory {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float rotationZ;
    public final long transformOrigin;
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public GraphicsLayerElement(float scaleX,
                                float scaleY, float alpha, float rotationZ, long transformOrigin, OutlineShape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.rotationZ = rotationZ;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    @Override
    public final ElementNode create() {
        LayerModifierNode m = new LayerModifierNode();
        m.scaleX = this.scaleX;
        m.scaleY = this.scaleY;
        m.alpha = this.alpha;

        m.rotationZ = this.rotationZ;
        // Camera distance and blend mode are not element fields, so every node gets 8.0 and blend
        // mode 3.
        m.cameraDistance = 8.0F;
        m.transformOrigin = this.transformOrigin;

        m.shape = this.shape;

        m.clip = this.clip;

        m.ambientShadowColor = this.ambientShadowColor;
        m.spotShadowColor = this.spotShadowColor;

        m.blendMode = 3;
        // The layer block is built once per node, around that node.
        m.layerBlock = new SwitchLambda(20, m);

        return m;
    }

    @Override
    public final void update(ElementNode node) {
        LayerModifierNode layerNode = (LayerModifierNode) node;
        layerNode.scaleX = this.scaleX;
        layerNode.scaleY = this.scaleY;
        layerNode.alpha = this.alpha;

        layerNode.rotationZ = this.rotationZ;
        layerNode.cameraDistance = 8.0F;
        layerNode.transformOrigin = this.transformOrigin;

        layerNode.shape = this.shape;

        layerNode.clip = this.clip;

        layerNode.ambientShadowColor = this.ambientShadowColor;
        layerNode.spotShadowColor = this.spotShadowColor;

        layerNode.blendMode = 3;
        SwitchLambda layerBlock = layerNode.layerBlock;
        // A detached node only has its fields rewritten. An attached node also hands its block to
        // the wrapped coordinator, and a missing wrapped coordinator is skipped.
        if (layerNode.node.isAttached) {
            LayoutCoordinator wrapped = NodeSupport.requireCoordinator(layerNode, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayerBlock(layerBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them. The fixed zero properties and camera
        // distance 8.0 are mixed in as constants, so the hash keeps the full property sequence.
        int hash = Float.hashCode(this.scaleX) * 31;
        int mixed = HashHelpers.mixFloat(this.scaleY, hash, 31);
        int mixed1 = HashHelpers.mixFloat(0.0F, HashHelpers.mixFloat(0.0F, HashHelpers.mixFloat(0.0F, HashHelpers.mixFloat(0.0F, HashHelpers.mixFloat(0.0F, HashHelpers.mixFloat(this.alpha, mixed, 31), 31), 31), 31), 31), 31);
        int mixed2 = HashHelpers.mixFloat(8.0F, HashHelpers.mixFloat(this.rotationZ, mixed1, 31), 31);
        int originDefault = TransformOrigins.defaultValue;
        int mixed3 = HashHelpers.mixLong(this.transformOrigin, mixed2, 31);
        // The shape's own hashCode is added before the clip flag is mixed in.
        int mixed4 = HashHelpers.mixBoolean((this.shape.hashCode() + mixed3) * 31, 961, this.clip);
        int colorDefault = ColorValues.defaultValue;
        int mixed5 = HashHelpers.mixLong(this.ambientShadowColor, mixed4, 31);
        return HashHelpers.mixInt(3, HashHelpers.mixInt(0, HashHelpers.mixLong(this.spotShadowColor, mixed5, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GraphicsLayerElement) {
                GraphicsLayerElement element = (GraphicsLayerElement) other;
                // The constant comparisons always hold, so only scale, alpha and rotation decide
                // this test. Float.compare makes NaN equal NaN and 0.0 differ from -0.0.
                if (Float.compare(this.scaleX, element.scaleX) == 0 && Float.compare(this.scaleY, element.scaleY) == 0 && Float.compare(this.alpha, element.alpha) == 0
                        && Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0
                        && Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0
                        && Float.compare(0.0F, 0.0F) == 0 && Float.compare(this.rotationZ, element.rotationZ) == 0
                        && Float.compare(8.0F, 8.0F) == 0) {
                    long origin = element.transformOrigin;
                    int originDefault = TransformOrigins.defaultValue;
                    // Transform origins are compared as raw packed longs.
                    if (this.transformOrigin != origin) {
                        return false;
                    }
                    // Shadow colors are compared through ColorValues.equalsPacked rather than ==.
                    if (Equality.areEqual(this.shape, element.shape) && this.clip == element.clip && ColorValues.equalsPacked(this.ambientShadowColor, element.ambientShadowColor) && ColorValues.equalsPacked(this.spotShadowColor, element.spotShadowColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GraphicsLayerElement(scaleX=");
        builder.append(this.scaleX);
        builder.append(", scaleY=");
        builder.append(this.scaleY);
        builder.append(", alpha=");
        builder.append(this.alpha);
        // Properties the element does not store are printed as their fixed values.
        builder.append(", translationX=0.0, translationY=0.0, shadowElevation=0.0, rotationX=0.0, rotationY=0.0, rotationZ=");
        builder.append(this.rotationZ);
        builder.append(", cameraDistance=8.0, transformOrigin=");
        int originDefault = TransformOrigins.defaultValue;
        builder.append("TransformOrigin(packedValue=" + this.transformOrigin + ")");
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        builder.append(", renderEffect=null, ambientShadowColor=");
        HashHelpers.appendColor(this.ambientShadowColor, builder, ", spotShadowColor=");
        return builder.append(ColorValues.describe(this.spotShadowColor)).append(", compositingStrategy=CompositingStrategy(value=0), blendMode=")
                .append(BlendModes.describe(3)).append(", colorFilter=null)").toString();
    }
}
