/*
 * An undo record for one key of an EntryMap. revert writes the key's EntryValue back into maps as
 * a Map, or removes the key when that Map is empty.
 */
package unnamed;

import java.util.Map;

public final class MapEntryUpdate implements Revertible {

    public final EntryMap entryMap;

    public final Object key;
    public final EntryValue entryValue;

    public MapEntryUpdate(EntryMap entryMap, Object obj, EntryValue entryValue) {
        this.entryMap = entryMap;
        this.key = obj;
        this.entryValue = entryValue;
    }

    @Override
    public final void revert() {
        EntryMap entryMap = this.entryMap;
        Store store = entryMap.store;
        Object obj = this.key;
        Object objA = store.get(obj);
        EntryValue entryValue = this.entryValue;
        // only write back while the store still holds this value
        if (objA == entryValue) {
            Map maps = entryMap.maps;
            Map map = entryValue.toMap();
            if (map.isEmpty()) {
                maps.remove(obj);
            } else {
                maps.put(obj, map);
            }
        }
    }
}
