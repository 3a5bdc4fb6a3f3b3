// Stand-in for the value a library callback receives and ignores (SwitchFunction variant 5).
package unnamed;

public final class Wrapper {
}
