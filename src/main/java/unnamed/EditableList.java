package unnamed;

import java.util.List;

/**
 * A mutable List type that declares no members of its own.
 */
public interface EditableList extends List, KMutableCollectionMarker {
}
