/*
 * Comparator whose behavior is picked by an integer kind. Each kind casts both arguments to one
 * element type and orders them by fixed keys. The kinds cover focus order through ancestor chains,
 * bounds order in both horizontal directions, depth order both ways, and rank, order, score, key
 * and case-insensitive text comparisons. The five shared instances cover kinds 0 to 4; other kinds
 * need the constructor, and any kind above 11 falls to the key comparison. Arguments of the wrong
 * type fail with ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingComparator implements Comparator {
   public static final OrderingComparator FOCUS_ORDER = new OrderingComparator(0);
   public static final OrderingComparator BOUNDS_ORDER = new OrderingComparator(1);
   public static final OrderingComparator LAYER_ORDER = new OrderingComparator(2);
   public static final OrderingComparator BOUNDS_REVERSE = new OrderingComparator(3);
   public static final OrderingComparator TOP_BOTTOM_ORDER = new OrderingComparator(4);
   public final int kind;

   public OrderingComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            FocusNode a = (FocusNode) first;
            FocusNode b = (FocusNode) second;
            boolean aFocusable = UiUtils.isFocusable(a);
            int comp = 0;
            // Focusable nodes sort before non-focusable ones: only a focusable gives -1, only b
            // focusable gives 1, and two non-focusable nodes compare equal.
            if (aFocusable && UiUtils.isFocusable(b)) {
               UiNode nodeA = NodeSupport.requireUiNode(a);
               UiNode nodeB = NodeSupport.requireUiNode(b);
               // The same underlying UiNode gives 0 without walking any chain.
               if (!Intrinsics.areEqual(nodeA, nodeB)) {
                  // Ancestor chain of the first node, root first
                  Object[] pathA = new UiNode[16];
                  int sizeA = 0;
                  // Each ancestor is inserted at index 0 after the others shift right, so for
                  // node, parent and root the array ends as [root, parent, node].
                  for (; nodeA != null; nodeA = nodeA.getParent()) {
                     int needed = sizeA + 1;
                     if (pathA.length < needed) {
                        int length = pathA.length;
                        // Capacity doubles, so the seventeenth ancestor grows the array from 16 to
                        // 32 slots.
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(pathA, 0, grown, 0, length);
                        pathA = grown;
                     }
                     if (sizeA != 0) {
                        System.arraycopy(pathA, 0, pathA, 1, sizeA);
                     }
                     pathA[0] = nodeA;
                     sizeA++;
                  }

                  // Ancestor chain of the second node, root first
                  Object[] pathB = new UiNode[16];
                  int sizeB = 0;
                  for (; nodeB != null; nodeB = nodeB.getParent()) {
                     int needed = sizeB + 1;
                     if (pathB.length < needed) {
                        int length = pathB.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(pathB, 0, grown, 0, length);
                        pathB = grown;
                     }
                     if (sizeB != 0) {
                        System.arraycopy(pathB, 0, pathB, 1, sizeB);
                     }
                     pathB[0] = nodeB;
                     sizeB++;
                  }

                  // Only indexes present in both chains are compared. Chains [r, p, x] and [r, q]
                  // match at r, then compare p against q by place order.
                  int last = Math.min(sizeA - 1, sizeB - 1);
                  if (last >= 0) {
                     int i = 0;
                     while (true) {
                        if (!Intrinsics.areEqual(pathA[i], pathB[i])) {
                           return Integer.compare(((UiNode) pathA[i]).getPlaceOrder(), ((UiNode) pathB[i]).getPlaceOrder());
                        }
                        if (i == last) {
                           break;
                        }
                        i++;
                     }
                  }

                  // Reached only when one chain is a prefix of the other, meaning one node is an
                  // ancestor of the other.
                  Errors.illegalState("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else if (UiUtils.isFocusable(a)) {
               comp = -1;
            } else if (UiUtils.isFocusable(b)) {
               comp = 1;
            }
            return comp;
         }
         case 1: {
            BoundedElement nodeA = (BoundedElement) first;
            BoundedElement nodeB = (BoundedElement) second;
            Bounds a = nodeA.getBounds();
            Bounds b = nodeB.getBounds();
            // Ascending by left, then top, bottom and right; Float.compare puts NaN after every
            // other value and -0.0 before 0.0.
            int comp = Float.compare(a.left, b.left);
            if (comp == 0) {
               comp = Float.compare(a.top, b.top);
               if (comp == 0) {
                  comp = Float.compare(a.bottom, b.bottom);
                  if (comp == 0) {
                     comp = Float.compare(a.right, b.right);
                  }
               }
            }

            return comp;
         }
         case 2: {
            UiNode a = (UiNode) first;
            UiNode b = (UiNode) second;
            // The arguments are swapped so deeper nodes come first. Equal depths fall back to
            // hashCode, so nodes with equal depth and equal hash compare as 0.
            int comp = Integer.compare(b.depth, a.depth);
            return comp == 0 ? Integer.compare(a.hashCode(), b.hashCode()) : comp;
         }
         case 3: {
            BoundedElement nodeA = (BoundedElement) first;
            BoundedElement nodeB = (BoundedElement) second;
            Bounds a = nodeA.getBounds();
            Bounds b = nodeB.getBounds();
            // Mirror of kind 1 for right-to-left order: right descending, then top and bottom
            // ascending, then left descending.
            int comp = Float.compare(b.right, a.right);
            if (comp == 0) {
               comp = Float.compare(a.top, b.top);
               if (comp == 0) {
                  comp = Float.compare(a.bottom, b.bottom);
                  if (comp == 0) {
                     comp = Float.compare(b.left, a.left);
                  }
               }
            }

            return comp;
         }
         case 4: {
            BoundsEntry nodeA = (BoundsEntry) first;
            BoundsEntry nodeB = (BoundsEntry) second;
            // Top edge first, with the bottom edge breaking ties.
            int comp = Float.compare(((Bounds) nodeA.value).top, ((Bounds) nodeB.value).top);
            return comp == 0 ? Float.compare(((Bounds) nodeA.value).bottom, ((Bounds) nodeB.value).bottom) : comp;
         }
         case 5:
            return ComparisonsKt.compareValues(((RankedItem) first).rank, ((RankedItem) second).rank);
         case 6:
            return ComparisonsKt.compareValues(((RankedItem) first).rank, ((RankedItem) second).rank);
         case 7:
            return ComparisonsKt.compareValues(((GestureTarget) first).order, ((GestureTarget) second).order);
         case 8: {
            String label = ((AppInfo) first).label;
            Locale locale = Locale.ROOT;
            // Lowercasing with Locale.ROOT keeps the order independent of the device locale.
            String lowerA = label.toLowerCase(locale);
            String lowerB = ((AppInfo) second).label.toLowerCase(locale);
            return ComparisonsKt.compareValues(lowerA, lowerB);
         }
         case 9: {
            ScoredItem a = (ScoredItem) first;
            // The subtraction sorts by descending score: scores 3 and 7 give 4, placing the 7
            // first.
            return ((ScoredItem) second).getScore() - a.getScore();
         }
         case 10: {
            UiNode nodeA = (UiNode) first;
            UiNode nodeB = (UiNode) second;
            // Opposite of kind 2: shallower nodes come first, with the same hashCode tie-break.
            int comp = Integer.compare(nodeA.depth, nodeB.depth);
            return comp == 0 ? Integer.compare(nodeA.hashCode(), nodeB.hashCode()) : comp;
         }
         case 11: {
            String name = ((NamedItem) first).name;
            Locale locale = Locale.ROOT;
            String lowerA = name.toLowerCase(locale);
            String lowerB = ((NamedItem) second).name.toLowerCase(locale);
            return ComparisonsKt.compareValues(lowerA, lowerB);
         }
         default:
            return ComparisonsKt.compareValues(((KeyedItem) first).key, ((KeyedItem) second).key);
      }
   }
}
