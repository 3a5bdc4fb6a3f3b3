// Stand-in for Compose's PointerInputChange as the text field's drag loop reads it: the position
// (an Offset's packed floats) and whether a handler consumed it.
package unnamed;

public final class PointerChange {
    public final long position;
    public boolean consumed;

    public PointerChange(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }
}
