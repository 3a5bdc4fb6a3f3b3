package unnamed;

/** The reference to the x (width) half of a PackedOffset. */
public final class OffsetXRef extends PropertyRef {
    public static final OffsetXRef INSTANCE = new OffsetXRef();

    @Override
    public Object invoke(Object offset) {
        return ((PackedOffset) offset).x();
    }
}
