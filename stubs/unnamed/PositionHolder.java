// Stand-in for Kotlin's Ref.FloatRef (a float a lambda captures and changes) under the name and
// field the files use.
package unnamed;

public final class PositionHolder {
    public float offset;
}
