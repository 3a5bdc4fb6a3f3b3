// Stand-in for Jetpack Compose Material's SliderDefaults.colors and SwitchDefaults.colors: the theme's control
// colours, or the ones given.
package unnamed;

/**
 * Gives fixed default colours, where Material reads them from the current theme.
 */
public final class ThemedControlColors {
    private static final long PRIMARY = ColorBox.pack(0xFF3F51B5);
    private static final long TRACK = ColorBox.pack(0xFFC5CAE9);

    private ThemedControlColors() {
    }

    public static SliderPalette sliderColors(ComposerState composer) {
        return new SliderPalette(PRIMARY, PRIMARY, TRACK);
    }

    public static SliderPalette sliderColors(long thumb, long activeTrack, long inactiveTrack, ComposerState composer) {
        return new SliderPalette(thumb, activeTrack, inactiveTrack);
    }

    public static SwitchPalette switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, ComposerState composer) {
        return new SwitchPalette(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack);
    }
}
