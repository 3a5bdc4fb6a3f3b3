// Stand-in for the Modifier.Element subtype a library lambda picks out of a chain's elements
// (SwitchFunction variant 11).
package unnamed;

public final class Derived implements Element {
}
