// Stand-in for a library box around an int, restored from its saved Integer (SwitchFunction default variant).
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
