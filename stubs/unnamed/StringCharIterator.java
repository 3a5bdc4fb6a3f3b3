// Stand-in for Kotlin's CharSequence.iterator() (kotlin.text.StringsKt): the chars of a string in order,
// boxed as Character.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringCharIterator implements Iterator<Character> {
    private final CharSequence text;
    private int index;

    public StringCharIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Character next() {
        if (index >= text.length()) {
            throw new NoSuchElementException();
        }
        return text.charAt(index++);
    }
}
