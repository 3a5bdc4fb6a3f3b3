// Stand-in for Jetpack Compose's Modifier.Element: one element of a modifier chain.
package unnamed;

public interface Element {
}
