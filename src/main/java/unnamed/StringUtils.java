/*
 * String helpers for containment, suffix tests, index search with optional case folding, a blank
 * test, splitting into characters, replace-all and substring-after. indexOf2 is the shared search.
 * contains, replace and substringAfter all call it with ignoreCase false, so they get exact
 * String.indexOf matching.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CharIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class StringUtils extends StringSearchBase {
    public static boolean containsChar(CharSequence charSequence, char c) {
        charSequence.getClass();
        // Mask 2 makes indexOfChar ignore the passed start and search from index 0.
        return indexOfChar(charSequence, c, 0, 2) >= 0;
    }

    public static boolean contains(String str, String str2) {
        return indexOf2(str, str2, 0, false) >= 0;
    }

    public static boolean endsWith(String str, String str2, boolean ignoreCase) {
        // The case-insensitive branch compares the last str2.length() characters. If str2 is
        // longer than str, the offset is negative and regionMatches returns false.
        return !ignoreCase
                ? str.endsWith(str2)
                : str.regionMatches(
                true,
                str.length() - str2.length(),
                str2,
                0,
                str2.length());
    }

    /**
     * With ignoreCase false this is plain String.indexOf, where an empty needle matches at i. With ignoreCase true a
     * negative start is clamped to 0 and every start up to str.length() is tried. A match that
     * would run past the end simply fails.
     */
    public static final int indexOf2(String str, String str2, int i, boolean ignoreCase) {
        if (!ignoreCase) {
            return str.indexOf(str2, i);
        }
        int length = str.length();
        if (i < 0) {
            i = 0;
        }
        // The min collapses to str.length(), so starts from i to the full length are tried
        // inclusively. For example, "abc" searched for "BC" from 0 fails at 0 and matches at 1,
        // returning 1.
        int last = IntProgression.Companion.fromClosedRange(
                i,
                length > str.length()
                        ? str.length()
                        : length,
                1).getLast();
        if (i <= last) {
            // Case-insensitive search over every start position up to the end
            while (true) {
                int length2 = str2.length();
                boolean regionMatches;
                if (!ignoreCase) {
                    regionMatches = str2.regionMatches(0, str, i, length2);
                } else {
                    regionMatches = str2.regionMatches(ignoreCase, 0, str, i, length2);
                }
                if (regionMatches) {
                    return i;
                }
                if (i == last) {
                    return -1;
                }
                i++;
            }
        }
        return -1;
    }

    public static int indexOfChar(
            CharSequence charSequence,
            char c,
            int i,
            int mask) {
        // Bit 2 of the mask selects the default start index
        if ((mask & 2) != 0) {
            i = 0;
        }
        charSequence.getClass();
        // A String goes straight to String.indexOf. Any other sequence is scanned linearly from i
        // clamped to 0, and a start past the end returns -1.
        if (!(charSequence instanceof String)) {
            char[] chars = {c};
            if (charSequence instanceof String) {
                char c2 = chars[0];
                return ((String) charSequence).indexOf(c2, i);
            }
            if (i < 0) {
                i = 0;
            }
            int last = charSequence.length() - 1;
            if (i <= last) {
                while (true) {
                    char cCharAt = charSequence.charAt(i);
                    if (chars[0] == cCharAt) {
                        return i;
                    }
                    if (i == last) {
                        return -1;
                    }
                    i++;
                }
            }
            return -1;
        }
        return ((String) charSequence).indexOf(c, i);
    }

    public static boolean isBlank(CharSequence charSequence) {
        charSequence.getClass();
        // An empty sequence has nothing to test and counts as blank.
        for (int i = 0; i < charSequence.length(); i++) {
            if (!CharsKt.isWhitespace(charSequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static final List toCharList(String str) {
        // An empty string gives the shared empty list and one character gives a single-element
        // list. Longer strings fill an ArrayList of boxed chars in order.
        CharIterator stringCharIterator = StringsKt.iterator(str);
        if (!stringCharIterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = stringCharIterator.next();
        if (!stringCharIterator.hasNext()) {
            return CollectionsKt.listOf(first);
        }
        ArrayList list = new ArrayList<>();
        list.add(first);
        while (stringCharIterator.hasNext()) {
            list.add(stringCharIterator.next());
        }
        return list;
    }

    /**
     * Returns a string of ten copies of the first character of the literal.
     */
    public static String tenChars() {
        char cCharAt = "H".charAt(0);
        char[] cArr = new char[10];
        for (int i = 0; i < 10; i++) {
            cArr[i] = cCharAt;
        }
        return new String(cArr);
    }

    public static String replace(String str, String str2, String str3) {
        int iIndexOf2 = indexOf2(str, str2, 0, false);
        if (iIndexOf2 < 0) {
            return str;
        }
        int length = str2.length();
        // An empty pattern still advances the search by one character
        int length2 = 1;
        if (length >= 1) {
            length2 = length;
        }
        // The capacity is sized for a single replacement. A negative sum means int overflow and is
        // reported as OutOfMemoryError, while the builder still grows past this size for further
        // matches.
        int length3 = (str.length() - length) + str3.length();
        if (length3 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length3);
        int i = 0;
        while (true) {
            // Each round appends the text from the end of the previous match up to this match,
            // then the replacement. For example, replace("a-b-c", "-", "+") appends "a+" and "b+",
            // then the tail "c", giving "a+b+c".
            sb = sb.append(str, i, iIndexOf2).append(str3);
            i = iIndexOf2 + length;
            if (iIndexOf2 < str.length()) {
                iIndexOf2 = indexOf2(str, str2, iIndexOf2 + length2, false);
                // A search that returns -1 ends the loop, and the remaining tail is appended.
                if (iIndexOf2 > 0) {
                    continue;
                }
            }
            return sb.append(str, i, str.length()).toString();
        }
    }

    public static String substringAfter(String str, String str2) {
        int iIndexOf2 = indexOf2(str, str2, 0, false);
        if (iIndexOf2 == -1) {
            return str;
        }
        // Returns the text after the first match, for example "val" for "key=val" split on "=".
        // With no match the whole string comes back unchanged.
        return str.substring(str2.length() + iIndexOf2, str.length());
    }
}
