// Stand-in for the value a library callback receives and ignores (SwitchFunction variant 16).
package unnamed;

public final class Ping {
}
