// Stand-in for the value a library callback receives and ignores (SwitchFunction variant 17).
package unnamed;

public final class FieldValue {
}
