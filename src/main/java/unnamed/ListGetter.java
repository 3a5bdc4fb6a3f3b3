/*
 * Function1 whose invoke reads the list element at the given Number index and always returns null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListGetter implements Function1 {
    public final int kind;

    public final List items;

    public ListGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int kind = this.kind;
        List items = this.items;
        // Every kind takes the same path, so kind never changes the result; an out-of-range index
        // fails inside items.get.
        switch (kind) {
            case 0: {
                items.get(((Number) index).intValue());
                return null;
            }
            case 1: {
                items.get(((Number) index).intValue());
                return null;
            }
            default: {
                items.get(((Number) index).intValue());
                return null;
            }
        }
    }
}
