// Stand-in for Jetpack Compose's Saver, as far as restoring goes: the function that turns a saved value back.
package unnamed;

public final class ConverterHolder {
    public final Object converter;

    public ConverterHolder(Object converter) {
        this.converter = converter;
    }
}
