package unnamed;

/**
 * What a box or surface hands the content inside it: an action the content calls with a value.
 */
public interface Scope extends kotlin.jvm.functions.Function1<Object, Object> {
}
