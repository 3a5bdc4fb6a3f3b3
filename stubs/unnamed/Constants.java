// Stand-in for a library constant that SwitchFunction variant 23 reads.
package unnamed;

public final class Constants {
    public static int value;

    private Constants() {
    }
}
