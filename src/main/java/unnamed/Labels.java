package unnamed;

import android.widget.Button;
import android.widget.TextView;

import kotlin.Unit;

/**
 * The app's labelled controls: a text that acts when clicked, and a text with a click and a long-click
 * action.
 */
public final class Labels {
    private Labels() {
    }

    /** A control showing text, laid out with modifier; a click calls onClick. */
    public static void show(ModifierChain modifier, String text, Callback onClick, ComposerState composer, int changed) {
        control(composer, modifier, text, onClick);
    }

    /** Text whose click calls onClick and whose long click calls onLongClick. */
    public static void showPair(String text, Callback onClick, Callback onLongClick, ComposerState composer, int changed) {
        TextView view = composer.emitView(TextView.class, TextView::new, BaseModifier.INSTANCE.clickable(() -> onClick.invoke(Unit.INSTANCE)));
        view.setText(text);
        view.setOnLongClickListener(v -> {
            onLongClick.invoke(Unit.INSTANCE);
            return true;
        });
    }

    /** A button at the current place showing text; a click calls onClick with Unit. */
    static Button control(ComposerState composer, ModifierChain modifier, String text, Callback onClick) {
        Button button = composer.emitView(Button.class, Button::new, modifier.clickable(() -> onClick.invoke(Unit.INSTANCE)));
        button.setText(text);
        return button;
    }
}
