package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Moves an entry along one axis: invoke(entry, value) gives the entry at that x (kind 9) or that y
 * (kind 10), everything else as it was.
 */
public final class EntryMover implements Function2 {
    public final int kind;

    public EntryMover(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry, Object value) {
        float position = ((Number) value).floatValue();
        // Bits 1 to 10 keep the entry's values; the moved axis's bit is left clear.
        return kind == 9
                ? AppEntry.copy((AppEntry) entry, null, 0, false, 0, 0, null, 0f, position, 0f, 0, 0x7FE & ~(1 << 8))
                : AppEntry.copy((AppEntry) entry, null, 0, false, 0, 0, null, 0f, 0f, position, 0, 0x7FE & ~(1 << 9));
    }
}
