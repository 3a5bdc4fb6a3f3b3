// Stand-in for a kotlinx.coroutines state that is not settled yet (SwitchFunction variant 2).
package unnamed;

public final class Pending extends Signal {
}
