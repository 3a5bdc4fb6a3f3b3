// Stand-in for Jetpack Compose's text savers: a SpanStyleData from its saved colour, and a list of them
// from a saved list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Converters {
    public static final ConverterHolder objectHolder = new ConverterHolder((UnaryFunction) saved -> new SpanStyleData(((Number) saved).longValue()));

    public static final ConverterHolder listHolder = new ConverterHolder((UnaryFunction) saved -> {
        UnaryFunction restore = (UnaryFunction) objectHolder.converter;
        List restored = new ArrayList();
        for (Object item : (List) saved) {
            restored.add(restore.invoke(item));
        }
        return restored;
    });

    private Converters() {
    }
}
