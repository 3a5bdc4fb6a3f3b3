// Stand-in for a kotlinx.coroutines state as a library predicate checks it: settled, or Pending.
package unnamed;

public class Signal {
}
