// Stand-in for Compose's text input service as the key input reaches it: the session of the focused
// field and, through it, the field's KeyboardActions, run for an IME action (EditorInfo.IME_ACTION_*).
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ImeDispatcher {
    public final Session session = new Session();

    public static final class Session {
        public final Actions keyboardActions = new Actions();
    }

    /** The handlers (onDone, onGo, onSearch, ...) by IME action. */
    public static final class Actions {
        public final Map<Integer, Function1> handlers = new HashMap<>();

        /** Runs the handler of action and tells whether there was one. */
        public boolean run(int action) {
            Function1 handler = handlers.get(action);
            if (handler == null) {
                return false;
            }
            handler.invoke(action);
            return true;
        }
    }
}
