/*
 * Keeps one BorderSegment for each style source of a LineVertex, reusing, creating or clearing
 * segments every time a vertex is applied. updateSegments picks the start vertex from the packed
 * first entry, then applySegments resizes the segment array to the source count, resets the path
 * builder, cursor and counters, and copies width, color and offset from each resolved SegmentStyle
 * into its segment. The translate offsets change only when no segment is active.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class BorderSegmentManager {
    public PathBuilder sink;
    public final StyleSource styleSource;
    /**
     * Indexed like the vertex's sources; a slot is null where that source resolves to no
     * SegmentStyle.
     */
    public BorderSegment[] segments;
    public int generation;
    public int cursor;
    public int lastFlags;
    public int translateX;
    public int translateY;

    public BorderSegmentManager(StyleSource styleSource) {
        this.styleSource = styleSource;
        this.segments = ArrayUtils.EMPTY;
        this.generation = 1;
    }

    public static void updateSegments(BorderSegmentManager borderSegmentManager, LineVertex borderRect, CoroutineScope scope, PathOptions options, int translateX, int translateY) {
        borderSegmentManager.styleSource.getClass();
        // High 32 bits give the start for a vertical rect, low 32 bits otherwise; packed
        // 0x0000000500000009 gives 5 when vertical and 9 when not.
        long packed = borderRect.packedAt(0);
        int low = (int) (packed & 4294967295L);
        int startVertex = (int) (packed >> 32);
        if (!borderRect.isVertical) {
            startVertex = low;
        }
        borderSegmentManager.applySegments(borderRect, scope, options, translateX, translateY, startVertex);
    }

    public final void applySegments(LineVertex borderRect, CoroutineScope scope, PathOptions options, int translateX, int translateY, int startVertex) {
        Object next;
        List<SegmentSource> list = borderRect.sources;
        BorderSegment[] currentSegments = this.segments;
        int length = currentSegments.length;
        int index = 0;
        // The offsets only change while no segment is active
        while (true) {
            if (index >= length) {
                this.translateX = translateX;
                this.translateY = translateY;
                break;
            }
            BorderSegment borderSegment = currentSegments[index];
            if (borderSegment != null && borderSegment.active) {
                break;
            } else {
                index++;
            }
        }
        int sourceCount = list.size();
        int segmentCount = this.segments.length;
        // Segments past the new source count are cleared before the array shrinks, so none is
        // dropped without clear being called.
        for (int stale = sourceCount; stale < segmentCount; stale++) {
            BorderSegment staleSegment = this.segments[stale];
            if (staleSegment != null) {
                staleSegment.clear();
            }
        }
        if (this.segments.length != list.size()) {
            // copyOf truncates when there are fewer sources and pads with nulls when there are
            // more.
            this.segments = Arrays.copyOf(this.segments, list.size());
        }
        this.sink = new PathBuilder(borderRect.key);
        this.cursor = startVertex;
        this.lastFlags = 0;
        this.generation = 1;
        int size = list.size();
        int position = 0;
        while (position < size) {
            Object resolvedStyle = list.get(position).resolveStyle();
            if (resolvedStyle instanceof SegmentStyle) {
                next = resolvedStyle;
            } else {
                next = null;
            }
            SegmentStyle segmentStyle = (SegmentStyle) next;
            // A source without a SegmentStyle clears any existing segment in its slot and empties
            // the slot.
            if (segmentStyle == null) {
                BorderSegment removed = this.segments[position];
                if (removed != null) {
                    removed.clear();
                }
                this.segments[position] = null;
            } else {
                BorderSegment segment = this.segments[position];
                if (segment == null) {
                    // Segments are created only when a slot first needs one, with this call's
                    // scope and options.
                    segment = new BorderSegment(scope, options, new SegmentFactory(7, this.styleSource));
                    this.segments[position] = segment;
                }
                segment.width = segmentStyle.width;
                segment.color = segmentStyle.color;
                segment.offset = segmentStyle.offset;
            }
            position++;
        }
    }
}
