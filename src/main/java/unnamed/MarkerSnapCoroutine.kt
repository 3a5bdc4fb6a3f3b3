/*
 * Runs one pointer gesture on a plot. A press close to an existing marker line grabs that marker
 * and drags it. A press inside the edge band, when no marker was hit, adds a new marker and drags
 * it. Every move rewrites the dragged marker in the shared markersState list by id, converting the
 * pixel with coords.pixelToValue. On release the marker either keeps its last position or is
 * removed if it sits inside the edgeInset margin, and only then is callback given the list. A
 * press that matches neither case is not consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import java.util.UUID
import kotlin.math.abs

/**
 * snapThreshold is the pixel width of the edge band that starts a new marker. snapRadius is the
 * pixel distance that counts as touching an existing marker. edgeInset is the margin a release
 * must stay out of for the marker to be kept.
 */
class MarkerSnapCoroutine(
    private val snapThreshold: Float,
    private val edgeInset: Float,
    private val callback: (List<Marker>) -> Unit,
    private val coords: CoordinateConverter,
    private val markersState: MutableState<List<Marker>>,
    private val snapRadius: Float,
) {

    /**
     * Handles exactly one press and returns after the release, or after an event that carries no
     * changes.
     */
    suspend fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets this handler see the press even if another handler
        // already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)

        val pos = down.position
        // The first marker in list order within snapRadius wins. For example, with snapRadius 20
        // and a vertical marker at pixel 100, a press at x = 115 is 15 away and grabs it.
        val existing = markersState.value.firstOrNull { marker ->
            val markerPos = coords.valueToPixel(marker.position)
            when (marker.orientation) {
                MarkerOrientation.VERTICAL -> abs(pos.x - markerPos) < snapRadius
                MarkerOrientation.HORIZONTAL -> abs(pos.y - markerPos) < snapRadius
            }
        }

        // Check if starting on edge to create new marker
        val snapEdge = if (existing == null) {
            // The x test runs first, so a press in a corner band gives VERTICAL. For example, with
            // width 400 and snapThreshold 24, a press at x = 390 is past 376 and gives VERTICAL.
            val w = size.width.toFloat()
            val h = size.height.toFloat()
            when {
                pos.x < snapThreshold || pos.x > w - snapThreshold -> MarkerOrientation.VERTICAL
                pos.y < snapThreshold || pos.y > h - snapThreshold -> MarkerOrientation.HORIZONTAL
                else -> null
            }
        } else null

        if (existing != null || snapEdge != null) {
            // Consuming the press keeps other gesture detectors from acting on it.
            down.consume()

            if (existing != null) {
                // Grab existing marker — release outside plot to delete
                var curPos = when (existing.orientation) {
                    MarkerOrientation.VERTICAL -> pos.x
                    MarkerOrientation.HORIZONTAL -> pos.y
                }

                while (true) {
                    val ev = awaitPointerEvent()
                    // Returning here skips the commit and the callback, so the list keeps whatever
                    // the last live update wrote.
                    val change = ev.changes.firstOrNull() ?: return
                    if (!change.pressed) {
                        // Released — check if outside plot bounds
                        val inBounds = when (existing.orientation) {
                            // For example, with width 400 and edgeInset 10, a release at 395 is
                            // past 390, so the marker is deleted. A release at exactly 10 or 390
                            // keeps it.
                            MarkerOrientation.VERTICAL -> !(curPos < edgeInset || curPos > size.width - edgeInset)
                            MarkerOrientation.HORIZONTAL -> !(curPos > size.height - edgeInset || curPos < edgeInset)
                        }
                        if (inBounds) {
                            // Update marker to final position
                            val updated = markersState.value.map {
                                // Matching is by id because existing is a snapshot from the press,
                                // while the list itself is replaced on every move.
                                if (it.id == existing.id) it.copy(position = coords.pixelToValue(curPos)) else it
                            }
                            markersState.value = updated
                            callback(markersState.value)
                        } else {
                            // Delete marker
                            markersState.value = markersState.value.filter { it.id != existing.id }
                            callback(markersState.value)
                        }
                        break
                    }
                    // Consuming each move stops scroll or other drag handlers from reacting during
                    // the drag.
                    change.consume()
                    curPos = when (existing.orientation) {
                        MarkerOrientation.VERTICAL -> change.position.x
                        MarkerOrientation.HORIZONTAL -> change.position.y
                    }
                    // Live update for smooth drag
                    val updated = markersState.value.map {
                        if (it.id == existing.id) it.copy(position = coords.pixelToValue(curPos)) else it
                    }
                    markersState.value = updated
                }
            } else if (snapEdge != null) {
                // Create new marker and snap while dragging; delete if released outside plot
                val newId = UUID.randomUUID().toString()
                val startPos = when (snapEdge) {
                    MarkerOrientation.VERTICAL -> pos.x
                    MarkerOrientation.HORIZONTAL -> pos.y
                }
                var curPos = startPos
                val startValue = coords.pixelToValue(startPos)
                val newMarker = Marker(newId, snapEdge, startValue)
                // The new marker is appended right away, so it is drawn while the drag continues.
                markersState.value = markersState.value + newMarker

                while (true) {
                    val ev = awaitPointerEvent()
                    // Returning here leaves the new marker in the list without a callback.
                    val change = ev.changes.firstOrNull() ?: return
                    if (!change.pressed) {
                        // Released — check bounds
                        val inBounds = when (snapEdge) {
                            // Both ends are exclusive here. A release at exactly edgeInset, or at
                            // width minus edgeInset, deletes the new marker.
                            MarkerOrientation.VERTICAL -> curPos > edgeInset && curPos < size.width - edgeInset
                            MarkerOrientation.HORIZONTAL -> curPos > edgeInset && curPos < size.height - edgeInset
                        }
                        if (!inBounds) {
                            markersState.value = markersState.value.filter { it.id != newId }
                            callback(markersState.value)
                        } else {
                            // Commit the final position for the new marker
                            val updated = markersState.value.map {
                                if (it.id == newId) it.copy(position = coords.pixelToValue(curPos)) else it
                            }
                            markersState.value = updated
                            callback(markersState.value)
                        }
                        break
                    }
                    change.consume()
                    curPos = when (snapEdge) {
                        MarkerOrientation.VERTICAL -> change.position.x
                        MarkerOrientation.HORIZONTAL -> change.position.y
                    }
                    val updated = markersState.value.map {
                        if (it.id == newId) it.copy(position = coords.pixelToValue(curPos)) else it
                    }
                    markersState.value = updated
                }
            }
        }
    }
}
