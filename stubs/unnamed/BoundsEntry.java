// Stand-in for the row grouping of Jetpack Compose's semantics ordering: an entry whose value is the
// row's bounds.
package unnamed;

public final class BoundsEntry {
    public final Object value;

    public BoundsEntry(Object value) {
        this.value = value;
    }
}
