// Stand-in for Jetpack Compose's CompositionLocalAccessorScope.currentValue: the value of a composition
// local where the locals are read (provided, or the local's default).
package unnamed;

public final class LocalAccess {
    private LocalAccess() {
    }

    public static Object read(CompositionLocalMap locals, LocalKey key) {
        return locals.get(key);
    }
}
