// Stand-in for a library handle on work it may have pending (SwitchFunction variant 22 cancels it).
package unnamed;

public final class Handle {
    /** The work still to run; null when there is none. */
    public Cancellable pending;
}
