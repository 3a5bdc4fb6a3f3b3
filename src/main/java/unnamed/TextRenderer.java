package unnamed;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Shows a text (or the placeholder when the text is empty) laid out with modifier; a click calls
 * onClick with the text.
 */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void render(String text, Function1 onClick, ModifierChain modifier, String placeholder, ComposerState composer, int changed) {
        TextView view = composer.emitView(TextView.class, TextView::new, modifier.clickable(() -> onClick.invoke(text)));
        view.setText(text.isEmpty() ? placeholder : text);
    }
}
