/*
 * Keeps saveable state keyed by string: restored values given at construction, plus value
 * providers registered under keys at run time. register appends a provider to a per-key list in a
 * lazily created table. saveAll invokes every provider and merges the results with the restored
 * lists into one map. consumeRestored hands out restored values one at a time per key. Every
 * non-null provided value must pass the predicate before it is saved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrefixRegistry implements StateRegistry {
    public final UnaryFunction predicate;
    /**
     * Restored key-to-list table; null when construction got no entries.
     */
    public final OpenHashMap staticTrie;
    /**
     * Null until the first register call creates it.
     */
    public OpenHashMap dynamicTrie;

    @SuppressWarnings("unchecked")
    public PrefixRegistry(Map staticResults, UnaryFunction predicate) {
        this.predicate = predicate;
        OpenHashMap restored;
        if (staticResults != null && !staticResults.isEmpty()) {
            restored = new OpenHashMap(staticResults.size());
            for (Map.Entry entry : (Set<Map.Entry>) staticResults.entrySet()) {
                restored.put(entry.getKey(), entry.getValue());
            }
        } else {
            restored = null;
        }
        this.staticTrie = restored;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RegistryEntry register(String key, NullaryFunction result) {
        int length = key.length();
        for (int i = 0; i < length; i++) {
            // The key is accepted at its first non-whitespace character, so " a" is stored as "
            // a", while "" or "   " falls through to the error.
            if (!NodeSupport.isWhitespace(key.charAt(i))) {
                OpenHashMap providers = this.dynamicTrie;
                if (providers == null) {
                    // Touches the shared defaults before the table is created
                    long[] emptyMetadata = HashTableDefaults.emptyMetadata;
                    providers = new OpenHashMap();
                    this.dynamicTrie = providers;
                }

                // Registering twice under one key keeps both providers, in order, in one list.
                Object list = providers.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    providers.put(key, list);
                }

                ((List) list).add(result);
                return new RegistryEntry(providers, key, result);
            }
        }
        Errors.illegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return (Boolean) this.predicate.invoke(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Map saveAll() {
        OpenHashMap restored = this.staticTrie;
        // When neither table exists, the shared empty map is returned instead of a new one.
        if (restored == null && this.dynamicTrie == null) {
            return EmptyMap.INSTANCE;
        }
        int restoredSize = restored != null ? restored.size : 0;
        OpenHashMap providers = this.dynamicTrie;
        int providerCount = providers != null ? providers.size : 0;
        // Sized for both tables. A key present in both ends with the provided values, since those
        // are put last.
        Map map = new HashMap<>(restoredSize + providerCount);
        if (restored != null) {
            Object[] keys = restored.keys;
            Object[] values = restored.values;
            long[] metadata = restored.metadata;
            // Metadata holds one byte per slot, eight per long, lowest byte first. A byte below
            // 128 marks an occupied slot at index group * 8 + slot, so group 2, slot 3 reads index
            // 19.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skips groups in which no slot is occupied
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group but the last scans 8 slots and the last scans 7, because the
                        // sign bit of group - lastGroup flips only at the last group. A metadata
                        // array of length 3 therefore scans 15 slots.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // Restored lists are copied as they are, without invoking or
                                // checking anything.
                                map.put((String) key, list);
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        OpenHashMap providerTable = this.dynamicTrie;
        if (providerTable != null) {
            Object[] keys = providerTable.keys;
            Object[] values = providerTable.values;
            long[] metadata = providerTable.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skips groups in which no slot is occupied
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                List list = (List) values[index];
                                String key = (String) keys[index];
                                // A single provider saves as a one-element list, and a null result
                                // leaves the key out. With several providers, every result is kept
                                // in order, nulls included.
                                if (list.size() == 1) {
                                    Object value = ((NullaryFunction) list.get(0)).invoke();
                                    if (value != null) {
                                        // A non-null value the predicate rejects stops the whole
                                        // save with IllegalStateException.
                                        if (!canBeSaved(value)) {
                                            String message = RuntimeHelpers.describeUnsavable(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        map.put(key, NodeSupport.listOfSingle(value));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList saved = new ArrayList<>(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((NullaryFunction) list.get(i)).invoke();
                                        if (value != null && !canBeSaved(value)) {
                                            String message = RuntimeHelpers.describeUnsavable(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        saved.add(value);
                                    }
                                    map.put(key, saved);
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object consumeRestored(String keyword) {
        OpenHashMap restored = this.staticTrie;
        List list;
        if (restored != null) {
            // Removing first means the key is looked up only once; a missing key or an empty list
            // yields null.
            list = (List) restored.remove(keyword);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            // For restored ["a", "b", "c"], successive calls return "a", "b", "c". The key holds
            // ["b", "c"], then ["c"], and is finally gone.
            if (list.size() > 1 && restored != null) {
                // Puts the remaining values back for later lookups
                List rest = list.subList(1, list.size());
                int index = restored.findInsertIndex(keyword);
                if (index < 0) {
                    // A negative index is complemented to get the slot the key belongs in.
                    index ^= 0xffffffff;
                }
                Object[] values = restored.values;
                Object previous = values[index];
                restored.keys[index] = keyword;
                values[index] = rest;
                List previousList = (List) previous;
            }
            return list.get(0);
        }
        return null;
    }
}
