// Stand-in for the value a library callback receives and ignores (SwitchFunction variant 19).
package unnamed;

public final class Holder {
}
