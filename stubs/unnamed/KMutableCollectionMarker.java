// Stand-in for Kotlin's mutable-collection marker (kotlin.jvm.internal.markers.KMutableCollection)
// under the name the files use.
package unnamed;

public interface KMutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
