// Stand-in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under the name the files use.
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
