// Stand-in for the event a library callback receives and ignores (SwitchFunction variants 0 and 8).
package unnamed;

public final class Event {
}
