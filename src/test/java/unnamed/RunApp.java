package unnamed;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command: plays the phone through AppLauncher with the apps given as arguments. */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        System.setProperty("launcher.args", String.join("\n", args));
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric leaves a non-daemon looper thread running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
