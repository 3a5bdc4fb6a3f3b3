// Stand-in for Jetpack Compose's Modifier: an immutable chain of plain parts (size, padding, click, pointer
// input, drawing) that the host applies to the view of the node or widget it is given to.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class ModifierChain {
    /** One part of a chain: what it does to a view. */
    public interface Part {
        void apply(View view);
    }

    public final List<Part> parts;

    protected ModifierChain(List<Part> parts) {
        this.parts = parts;
    }

    /** This chain followed by part. */
    public ModifierChain then(Part part) {
        ArrayList<Part> all = new ArrayList<>(parts);
        all.add(part);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** This chain followed by other. */
    public ModifierChain then(ModifierChain other) {
        ArrayList<Part> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** This chain followed by a click that runs onClick. */
    public ModifierChain clickable(Function0<?> onClick) {
        return then(view -> view.setOnClickListener(v -> onClick.invoke()));
    }

    /** This chain followed by padding of dp on every side. */
    public ModifierChain padding(float dp) {
        return then(view -> {
            int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
            view.setPadding(px, px, px, px);
        });
    }

    /** Applies every part in order to view. */
    public void applyTo(View view) {
        for (Part part : parts) {
            part.apply(view);
        }
        view.requestLayout();
    }

    /** Takes off what any modifier may have put on view: size, weight, padding, listeners. */
    public static void reset(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = 0;
        }
        view.setPadding(0, 0, 0, 0);
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setOnTouchListener(null);
    }

    @Override
    public String toString() {
        return "Modifier" + parts;
    }
}
