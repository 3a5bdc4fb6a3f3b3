// Stand-in for Kotlin's one-argument function type under the name the files use.
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
