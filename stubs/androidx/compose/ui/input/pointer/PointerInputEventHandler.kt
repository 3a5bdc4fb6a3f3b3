// Stand-in for Jetpack Compose's androidx.compose.ui.input.pointer.PointerInputEventHandler: the block a
// pointerInput modifier runs in a coroutine with the node's pointer scope (Java: invoke(scope, continuation)).
package androidx.compose.ui.input.pointer

import unnamed.PointerScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerScope.invoke()
}
