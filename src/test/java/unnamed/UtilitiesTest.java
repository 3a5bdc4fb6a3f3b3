/*
 * Tests the string helpers in StringUtils and the growing SlotArray through fixed inputs and
 * expected outputs, each assert reading as a worked example of one rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The string helpers and the growing slot array. */
public class UtilitiesTest {
    @Test
    public void replaceCoversEveryMatchAndEmptyPattern() {
        // Every match is replaced, and the result grows by one character per match, since "YY" is
        // longer than "X".
        assertEquals("aYYbYYc", StringUtils.replace("aXbXc", "X", "YY"));
        // An empty pattern matches before each character and at the end, so "ab" gets three
        // inserts.
        assertEquals("-a-b-", StringUtils.replace("ab", "", "-"));
        String unchanged = "abc";
        // When nothing matches, the very same instance comes back, not an equal copy.
        assertSame(unchanged, StringUtils.replace(unchanged, "x", "y"));
        assertEquals("b=c", StringUtils.substringAfter("a=b=c", "="));
        // A missing separator gives the whole input back.
        assertEquals("abc", StringUtils.substringAfter("abc", "="));
    }

    @Test
    public void searchesAndBlankness() {
        // With case ignored, "ll" matches "LL" at index 2, and a negative start still finds it.
        assertEquals(2, StringUtils.indexOf2("HeLLo", "ll", -3, true));
        // "lo" begins at index 3, before start 4, so no match is found.
        assertEquals(-1, StringUtils.indexOf2("Hello", "lo", 4, true));
        assertTrue(StringUtils.contains("Hello", "ell"));
        assertTrue(StringUtils.endsWith("Hello", "LLO", true));
        // A suffix longer than the string never matches.
        assertFalse(StringUtils.endsWith("lo", "Hello", true));
        assertTrue(StringUtils.containsChar(new StringBuilder("abc"), 'c'));
        assertFalse(StringUtils.containsChar(new StringBuilder(), 'c'));
        assertTrue(StringUtils.isBlank(" \t\n"));
        assertTrue(StringUtils.isBlank(""));
        assertFalse(StringUtils.isBlank(" a "));
        assertEquals(Collections.emptyList(), StringUtils.toCharList(""));
        assertEquals(Arrays.asList('a', 'b', 'c'), StringUtils.toCharList("abc"));
        assertEquals("HHHHHHHHHH", StringUtils.tenChars());
    }

    @Test
    public void slotArrayGrowsAndKeepsSlots() {
        SlotArray slots = new SlotArray(4);
        SlotEntry first = new SlotEntry() { };
        SlotEntry far = new SlotEntry() { };
        slots.put(1, first);
        assertNull(slots.get(9));
        slots.put(5, far);
        // Putting at index 5 into four slots doubles the array to 8.
        assertEquals(8, slots.size());
        SlotArray wide = new SlotArray(4);
        wide.put(10, far);
        // Index 10 is past double the size (8), so the array grows to exactly 11, which is index
        // plus one.
        assertEquals(11, wide.size());
        // Growing keeps earlier entries in their slots.
        assertSame(first, slots.get(1));
        assertSame(far, slots.get(5));
        assertNull(slots.get(2));
    }
}
