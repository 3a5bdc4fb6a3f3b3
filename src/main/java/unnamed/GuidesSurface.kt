package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The guides surface of the home screen: a box of the given height across the width (ActionLambda
 * kind 0) that draws one line per guide and lists them, and whose touches run MarkerSnapCoroutine
 * gesture after gesture: a drag from an edge creates a guide, a drag on a guide moves it, a release
 * near an edge deletes it. onChange gets the guides after each gesture.
 */
object GuidesSurface {
    @JvmStatic
    fun content(markers: ObservableValue, onChange: (List<Marker>) -> Unit, heightDp: Float, composer: ComposerState) {
        val density = composer.density
        var handler = composer.rememberedValue()
        if (handler === EmptySlot.value) {
            @Suppress("UNCHECKED_CAST")
            val snap = MarkerSnapCoroutine(
                density.toPx(24f), density.toPx(8f), onChange, CoordinateConverter(density.density),
                markers as MutableState<List<Marker>>, density.toPx(12f),
            )
            handler = PointerInputEventHandler { awaitPointerEventScope { while (true) with(snap) { invoke() } } }
            composer.updateRememberedValue(handler)
        }
        val modifier = ModifierExtensions.pointerInput(
            SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, heightDp), markers, handler as PointerInputEventHandler,
        )
        val title = ComposableBlock(0, true, { c: Any?, _: Any? -> LaunchKt.text("guides", c as ComposerState, 0) })
        val list = Content { _, c, _ ->
            for (marker in markers.value as List<*>) {
                marker as Marker
                LaunchKt.text("${marker.orientation.name.lowercase()} guide at ${marker.position} dp", c, 0)
            }
        }
        ActionLambda(modifier, markers, title, list).invoke(composer, 0)
    }
}
