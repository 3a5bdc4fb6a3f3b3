/*
 * Callback over a list host with two modes. Mode 0 returns the index of the first item whose key
 * equals the argument, or -1. Any other mode checks that the argument is a valid index, launches a
 * scroll-to-index task in the host's coroutine scope, and returns true.
 */
package unnamed;

public final class ListIndexFunction implements Callback1
{
    public final int mode;
    public final ListHost state;

    public ListIndexFunction(final ListHost state, final int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final ListHost state = this.state;
        switch (mode) {
            default: {
                final int intValue = (int)o;
                final KeyedItems items = (KeyedItems)state.itemProvider.current();
                // Worked example: with 5 items, index 5 or -1 is reported as out of bounds [0, 5).
                if (intValue < 0 || intValue >= items.size()) {
                    Failures.fail(StringUtils2.joinAround(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(items.size())
                            .append(')').toString());
                }
                LaunchKt.launch(state.coroutineScope(), null, null, new ScrollToIndexTask(state, intValue, null), 3);
                return Boolean.TRUE;
            }
            case 0: {
                final KeyedItems items = (KeyedItems)state.itemProvider.current();
                // Linear scan from the start, so when keys repeat the lowest index wins.
                for (int count = items.size(), i = 0; i < count; ++i) {
                    if (items.keyAt(i).equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        }
    }
}
