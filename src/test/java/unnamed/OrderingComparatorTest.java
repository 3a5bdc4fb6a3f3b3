/*
 * Sorts small lists with OrderingComparator built for one integer kind at a time and checks the
 * resulting order. Each test builds nodes, bounds or valued items and passes them in shuffled
 * order to sorted, which copies them into a list and sorts it. Kinds 0 to 7 and 9 to 12 are
 * exercised, and the focus test also checks that comparing a node with its own ancestor throws
 * IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderingComparatorTest {
    /**
     * Copies the arguments into a mutable list, since the fixed-size list from asList is only
     * wrapped here.
     */
    private static List sorted(int kind, Object... items) {
        List list = new ArrayList(Arrays.asList(items));
        list.sort(new OrderingComparator(kind));
        return list;
    }

    @Test
    public void focusOrderFollowsPlaceOrderUnderTheCommonAncestor() {
        // The second argument gives each node's place among its siblings.
        UiNode root = new UiNode(null, 0);
        UiNode left = new UiNode(root, 0);
        UiNode right = new UiNode(root, 1);
        FocusNode deepRight = new FocusNode(new UiNode(right, 0), true);
        FocusNode deepLeft = new FocusNode(new UiNode(left, 5), true);
        FocusNode off = new FocusNode(new UiNode(left, 0), false);
        // deepLeft sorts before deepRight because under their common ancestor root, left's place 0
        // comes before right's place 1, even though deepLeft's own place is 5; the node built with
        // false sorts last.
        assertEquals(Arrays.asList(deepLeft, deepRight, off), sorted(0, off, deepRight, deepLeft));
        FocusNode ancestor = new FocusNode(left, true);
        // A node whose ancestor is the other node being compared has no order, and the comparator
        // throws.
        assertThrows(IllegalStateException.class, () -> OrderingComparator.FOCUS_ORDER.compare(ancestor, deepLeft));
    }

    @Test
    public void boundsOrders() {
        BoundedElement a = new BoundedElement(new Bounds(0, 10, 50, 20));
        BoundedElement b = new BoundedElement(new Bounds(0, 5, 40, 20));
        BoundedElement c = new BoundedElement(new Bounds(20, 0, 30, 20));
        // a and b share left edge 0 and c has left 20; kind 1 puts b before a, and kind 3 puts a
        // before b, with c last under both.
        assertEquals(Arrays.asList(b, a, c), sorted(1, a, b, c));
        assertEquals(Arrays.asList(a, b, c), sorted(3, c, b, a));
        BoundsEntry low = new BoundsEntry(new Bounds(0, 30, 0, 40));
        BoundsEntry high = new BoundsEntry(new Bounds(0, 10, 0, 40));
        BoundsEntry highShort = new BoundsEntry(new Bounds(0, 10, 0, 20));
        // The two entries with top 10 come before the one with top 30, and between them bottom 20
        // comes before bottom 40.
        assertEquals(Arrays.asList(highShort, high, low), sorted(4, low, high, highShort));
    }

    @Test
    public void depthOrders() {
        UiNode root = new UiNode(null, 0);
        UiNode child = new UiNode(root, 0);
        UiNode grandchild = new UiNode(child, 0);
        // Kind 2 puts the deepest node first and kind 10 puts the root first.
        assertEquals(Arrays.asList(grandchild, child, root), sorted(2, root, grandchild, child));
        assertEquals(Arrays.asList(root, child, grandchild), sorted(10, child, grandchild, root));
    }

    @Test
    public void valueOrders() {
        RankedItem r1 = new RankedItem(1), r2 = new RankedItem(2);
        assertEquals(Arrays.asList(r1, r2), sorted(5, r2, r1));
        assertEquals(Arrays.asList(r1, r2), sorted(6, r2, r1));
        GestureTarget g1 = new GestureTarget(1), g2 = new GestureTarget(2);
        assertEquals(Arrays.asList(g1, g2), sorted(7, g2, g1));
        ScoredItem s3 = new ScoredItem(3), s7 = new ScoredItem(7);
        // Kind 9 is the one value order here that runs high to low: 7 before 3.
        assertEquals(Arrays.asList(s7, s3), sorted(9, s3, s7));
        NamedItem beta = new NamedItem("beta"), alpha = new NamedItem("Alpha");
        // "Alpha" sorts before "beta"; kind 12 orders keys ascending as well.
        assertEquals(Arrays.asList(alpha, beta), sorted(11, beta, alpha));
        KeyedItem b = new KeyedItem("b"), a = new KeyedItem("a");
        assertEquals(Arrays.asList(a, b), sorted(12, b, a));
    }
}
