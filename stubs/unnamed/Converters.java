// Stand-in for Jetpack Compose's text savers: a SpanStyleData from its saved colour, and a list of them
// from a saved list.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Converters {
    public static final ConverterHolder objectHolder = new ConverterHolder((Function1) saved -> new SpanStyleData(((Number) saved).longValue()));

    public static final ConverterHolder listHolder = new ConverterHolder((Function1) saved -> {
        Function1 restore = (Function1) objectHolder.converter;
        List restored = new ArrayList();
        for (Object item : (List) saved) {
            restored.add(restore.invoke(item));
        }
        return restored;
    });

    private Converters() {
    }
}
