// Stand-in for a library item ordered by its name, ignoring case (OrderingComparator kind 11).
package unnamed;

public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
