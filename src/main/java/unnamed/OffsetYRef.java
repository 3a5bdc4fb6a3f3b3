package unnamed;

/** The reference to the y (height) half of a PackedOffset. */
public final class OffsetYRef extends PropertyRef {
    public static final OffsetYRef INSTANCE = new OffsetYRef();

    @Override
    public Object invoke(Object offset) {
        return ((PackedOffset) offset).y();
    }
}
