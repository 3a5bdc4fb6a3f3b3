// Stand-in for Kotlin's two-argument function type under the name the files use.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
