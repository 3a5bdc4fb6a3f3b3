/*
 * Marker interface joining java.util.List with Kotlin's mutable-collection marker, adding no
 * members.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMutableCollection;

public interface EditableList extends List, KMutableCollection {
}
