// Stand-in for Compose's EditCommand interface (the IME edit operations, under another name here
// because EditCommand names the key commands): one change applied to an EditBuffer.
package unnamed;

public interface EditOperation {
    void applyTo(EditBuffer buffer);
}
