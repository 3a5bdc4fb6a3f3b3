// Stand-in for Kotlin's three-argument function type under the name the files use.
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
