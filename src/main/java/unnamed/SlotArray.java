/*
 * Growable slot array backed by an AtomicReferenceArray. put swaps in a larger copy when an index
 * lies past the end, and the volatile field lets readers see the new array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
   private volatile AtomicReferenceArray<Object> array;

   public SlotArray(int capacity) {
      this.array = new AtomicReferenceArray<>(capacity);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> current = this.array;
      // Indexes past the end read as null instead of failing.
      return index < current.length() ? current.get(index) : null;
   }

   public final void put(int index, SlotEntry value) {
      AtomicReferenceArray<Object> current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
      } else {
         int newLength;
         // Length 4 grows to 8 for index 5 and to 11 for index 10; an empty array grows to index +
         // 1.
         if (index + 1 < length * 2) {
            newLength = length * 2;
         } else {
            newLength = index + 1;
         }

         AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newLength);

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, value);
         this.array = grown;
      }
   }
}
