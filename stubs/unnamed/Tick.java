// Stand-in for the value a library callback receives and ignores (SwitchFunction variant 14).
package unnamed;

public final class Tick {
}
