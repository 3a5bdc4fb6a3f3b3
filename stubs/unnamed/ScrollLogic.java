// Stand-in for Compose's ScrollingLogic over a ScrollState: turns a delta along the orientation into
// an Offset (packed floats) and back, reverses it when the scrollable is reversed, and dispatches a
// scroll, which moves the value within 0..maxValue and gives back the part consumed.
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    public float value;
    public float maxValue;
    /** The scroll scope the dispatched scrolls run in. */
    public Object outerScope;

    public ScrollLogic(boolean vertical, boolean reverseDirection, float maxValue) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.maxValue = maxValue;
    }

    public long toOffset(float delta) {
        return vertical ? Offset.pack(0F, delta) : Offset.pack(delta, 0F);
    }

    public float toFloat(long offset) {
        return vertical ? Offset.y(offset) : Offset.x(offset);
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public long reverseIfNeeded(long offset) {
        return reverseDirection ? Offset.pack(-Offset.x(offset), -Offset.y(offset)) : offset;
    }

    /** Scrolls by the offset's delta (source: 1 user input, 2 fling) and gives back what was consumed. */
    public long dispatchScroll(Object scope, long offset, int source) {
        float target = Math.max(0F, Math.min(maxValue, value + toFloat(offset)));
        float consumed = target - value;
        value = target;
        return toOffset(consumed);
    }
}
