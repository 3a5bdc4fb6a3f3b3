// Stand-in for the label lambdas of Compose's text context menu rows: kind 4 a menu button's label,
// 15 a text classification's label, 16 a remote action's title.
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function0;

public final class LabelContent implements Function0<Object> {
    public final int kind;
    public final Object source;

    public LabelContent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return ((MenuButton) source).label;
            case 15:
                return String.valueOf(((TextClassification) source).getLabel());
            case 16:
                return String.valueOf(((RemoteAction) source).getTitle());
            default:
                Support.unreachable();
                return null;
        }
    }
}
