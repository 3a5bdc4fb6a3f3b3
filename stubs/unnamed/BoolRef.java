// Stand-in for Kotlin's Ref.BooleanRef (a boolean a lambda writes back), under the name the files use.
package unnamed;

public final class BoolRef {
    public boolean value;
}
