// Stand-in for Jetpack Compose's State<T> as the files read it (getValue), e.g. a rememberUpdatedState value.
package unnamed;

public interface ValueRef extends State {
}
