// Stand-in for Compose's DisposableEffectScope, which a disposable effect (TextEditAction kind 10)
// receives; the effect returns its own DisposeHandle.
package unnamed;

public final class DisposableScope {
}
