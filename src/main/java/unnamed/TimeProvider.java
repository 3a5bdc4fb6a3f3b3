/*
 * Single-method source of the current time as a long value.
 */
package unnamed;

public interface TimeProvider {
    long now();
}
