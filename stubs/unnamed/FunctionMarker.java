// Stand-in for Kotlin's function marker interface (kotlin.Function) under the name the files use.
package unnamed;

public interface FunctionMarker extends kotlin.Function<Object> {
}
