// Stand-in for Jetpack Compose Material's SliderColors: thumb, active and inactive track colours (packed Colors).
package unnamed;

public final class SliderPalette {
    public final long thumb;
    public final long activeTrack;
    public final long inactiveTrack;

    public SliderPalette(long thumb, long activeTrack, long inactiveTrack) {
        this.thumb = thumb;
        this.activeTrack = activeTrack;
        this.inactiveTrack = inactiveTrack;
    }
}
