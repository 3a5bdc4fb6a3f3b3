/*
 * Start modes passed to Launcher.launch when starting coroutine work.
 */
package unnamed;

public enum CoroutineStart {
  DEFAULT,
  LAZY,
  ATOMIC,
  UNDISPATCHED;
}
