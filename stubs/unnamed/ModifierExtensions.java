// Stand-in for Jetpack Compose's drawing and pointer modifiers (Modifier.drawWithContent, Modifier.pointerInput):
// parts a chain applies to the view of its node.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** modifier followed by drawing: block gets a DrawHost over the view's area after its content is drawn. */
    public static ModifierChain attach(ModifierChain modifier, Function1 block) {
        return modifier.then(view -> view.setForeground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                DrawHost host = new DrawHost(new DrawCanvas(canvas));
                host.width = getBounds().width();
                host.height = getBounds().height();
                host.density = view.getResources().getDisplayMetrics().density;
                block.invoke(host);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        }));
    }

    /** modifier followed by pointer input: handler runs on the view's touches until it or key changes. */
    public static ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(view -> ViewPointerInput.attach(view, key, handler));
    }
}
