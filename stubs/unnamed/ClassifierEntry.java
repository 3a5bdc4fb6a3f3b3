// Stand-in for Compose's text-classification menu item: a TextClassification and which of its actions
// the item stands for (a negative index: the classification itself).
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassifierEntry implements MenuEntry {
    public final TextClassification classification;
    public final int actionIndex;

    public ClassifierEntry(TextClassification classification, int actionIndex) {
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
