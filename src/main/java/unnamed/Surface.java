package unnamed;

import kotlin.Unit;

/** The app's surface composable. */
public final class Surface {
    private Surface() {
    }

    /** A surface: a box laid out with modifier and the look that state holds, content inside it with scope. */
    public static void content(Scope scope, ModifierChain modifier, Content content, ModifierState look, ComposerState composer, int changed) {
        MeasurePolicy box = BoxLayout.measurePolicy(ComposeDefaults.alignment, true);
        LayoutUtils.layout(composer, box, modifier.then(look.modifier()), (s, c, ch) -> {
            content.render(scope, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
