// Stand-in for the element type that kotlinx.coroutines' resizable atomic slot array (SlotArray) holds.
package unnamed;

public interface SlotEntry {
}
