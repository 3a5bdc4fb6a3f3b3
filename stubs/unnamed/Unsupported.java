// Stand-in for the value of a library callback that has no conversion for it (SwitchFunction variants 9 and 10).
package unnamed;

public final class Unsupported {
}
