package unnamed;

/** The measured size of a box as a packed PackedOffset, or null before it is measured. */
public interface SizeSource {
    Object get();
}
