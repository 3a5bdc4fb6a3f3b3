// Stand-in for Jetpack Compose's ColumnScope (ColumnScopeInstance): the receiver of a column's content.
package unnamed;

public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
