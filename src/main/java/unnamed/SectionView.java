package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A titled section: its title is a control that shows or hides the items, which list as
 * Comparisons.itemList does (label per item, a tap calls onPick with the item).
 */
public final class SectionView {
    private SectionView() {
    }

    public static void content(SectionState section, Function1 label, Callback onPick, ComposerState composer, int changed) {
        LayoutUtils.column(composer, BaseModifier.INSTANCE, (scope, c, ch) -> {
            boolean expanded = (Boolean) section.expanded.getValue();
            Labels.control(composer, BaseModifier.INSTANCE, section.title, ignored -> {
                section.expanded.setValue(!expanded);
                return Unit.INSTANCE;
            }).setActivated(expanded);
            if (expanded) {
                Comparisons.itemList(section.items, label, onPick, composer, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
