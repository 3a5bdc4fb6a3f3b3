// Stand-in for Jetpack Compose Material's Slider: a SeekBar whose positions cover the range (steps stops between
// the ends, or a fine continuous scale when steps is 0); moving it hands the float to onValueChange.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.SeekBar;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposable {
    /** Positions of a slider without steps. */
    static final int CONTINUOUS = 1000;

    private SliderComposable() {
    }

    /** Bit 3 of defaults takes the default for enabled (true), as Kotlin's default arguments do. */
    public static void slider(float value, Function1 onValueChange, ModifierChain modifier, boolean enabled, ClosedFloatingPointRange<Float> range, int steps,
                              SliderPalette colors, Object interactionSource, ComposerState composer, int changed, int defaults) {
        SeekBar bar = composer.emitView(SeekBar.class, SeekBar::new, modifier);
        int max = steps > 0 ? steps + 1 : CONTINUOUS;
        float span = range.getEndInclusive() - range.getStart();
        bar.setOnSeekBarChangeListener(null);
        bar.setMax(max);
        bar.setProgress(Math.round((Math.max(range.getStart(), Math.min(range.getEndInclusive(), value)) - range.getStart()) / span * max));
        bar.setEnabled((defaults & 8) != 0 || enabled);
        if (colors != null) {
            bar.setThumbTintList(ColorStateList.valueOf(ColorBox.argb(colors.thumb)));
            bar.setProgressTintList(ColorStateList.valueOf(ColorBox.argb(colors.activeTrack)));
            bar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorBox.argb(colors.inactiveTrack)));
        }
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onValueChange.invoke(range.getStart() + progress * span / max);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
