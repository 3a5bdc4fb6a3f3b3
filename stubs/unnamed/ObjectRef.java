// Stand-in for Kotlin's Ref.ObjectRef (a reference a lambda reads when it runs), under the name the
// files use.
package unnamed;

public final class ObjectRef {
    public Object value;
}
