// Stand-in for a library counter that SwitchFunction variant 5 reads.
package unnamed;

public final class Tally {
    public static int count;

    private Tally() {
    }
}
