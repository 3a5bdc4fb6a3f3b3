// Stand-in for Kotlin's one-argument function type under the name the files use for an action
// callback (a control's click gets Unit, a row's tap gets its item); ChangeObserver resumes it.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    default void resume(Object value) {
        invoke(value);
    }
}
