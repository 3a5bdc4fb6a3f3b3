/*
 * Lays out one horizontal row, centred vertically, that holds a square swatch of the given colour
 * followed by the text.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;

/**
 * A background colour shown as a swatch of the given size beside its name.
 */
public final class Background {
    private Background() {
    }

    public static void draw(ModifierChain modifier, String text, float sizeDp, long color, ComposerState composer, int changed) {
        MeasurePolicy row = new MeasurePolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);
        LayoutUtils.layout(composer, row, modifier, (scope, c, ch) -> {
            View swatch = composer.emitView(View.class, View::new, null);
            // The dp size becomes whole pixels, and that one value goes to both width and height
            // so the swatch stays square.
            int px = composer.density.roundToPx(sizeDp);
            swatch.getLayoutParams().width = px;
            swatch.getLayoutParams().height = px;
            swatch.setBackgroundColor(ColorBox.argb(color));
            LaunchKt.text(text, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
