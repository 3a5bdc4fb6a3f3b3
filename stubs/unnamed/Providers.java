// Stand-in for Jetpack Compose's LocalDensity (androidx.compose.ui.platform.CompositionLocalsKt) under the name
// the files use; the host provides the density of its view for it.
package unnamed;

public final class Providers {
    public static final LocalKey density = new LocalKey("LocalDensity", null);

    private Providers() {
    }
}
