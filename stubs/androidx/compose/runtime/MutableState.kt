// Stand-in for Jetpack Compose's androidx.compose.runtime.State and MutableState (not reachable here).
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}
