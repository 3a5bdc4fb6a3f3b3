// Stand-in for Compose's TextForegroundStyle.Unspecified: no colour and no brush.
package unnamed;

public final class UnspecifiedColorSpec extends ColorSpec {
    public static final UnspecifiedColorSpec INSTANCE = new UnspecifiedColorSpec();

    private UnspecifiedColorSpec() {
        super(UNSPECIFIED, null, Float.NaN);
    }
}
