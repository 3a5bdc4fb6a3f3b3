// Stand-in for Jetpack Compose's Saver: turns a value into what the saved-state registry can keep, and back.
package unnamed;

public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
