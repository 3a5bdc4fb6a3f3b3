// Stand-in for the icon composables of Compose's text context menu rows: kind 0 a menu button's
// icon (a theme attribute), 1 a drawable, 2 a remote action's icon; composed as an ImageView.
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object source;

    public IconContent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Drawable drawable(Context context) {
        switch (kind) {
            case 0: {
                TypedArray attributes = context.obtainStyledAttributes(new int[] {((MenuButton) source).icon});
                Drawable drawable = attributes.getDrawable(0);
                attributes.recycle();
                return drawable;
            }
            case 1:
                return (Drawable) source;
            case 2:
                return ((RemoteAction) source).getIcon().loadDrawable(context);
            default:
                Support.unreachable();
                return null;
        }
    }

    /**
     * The changed bits are ignored and the drawable is loaded again on every composition, whereas
     * Compose's generated composables use those bits to skip a call whose inputs are unchanged.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerState state = (ComposerState) composer;
        ImageView view = state.emitView(ImageView.class, ImageView::new, null);
        view.setImageDrawable(drawable(state.context));
        return Unit.INSTANCE;
    }
}
