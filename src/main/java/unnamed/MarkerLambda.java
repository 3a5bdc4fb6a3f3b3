package unnamed;

import android.graphics.Paint;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A draw block over the guides' state, chosen by kind: 2 draws the content, then one line per guide
 * (Marker) across the area: a vertical guide at its x, a horizontal one at its y (positions in dp).
 */
public final class MarkerLambda implements Function1 {
    public final ObservableValue markers;
    public final int kind;

    public MarkerLambda(ObservableValue markers, int kind) {
        this.markers = markers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawHost host = (DrawHost) scope;
        CoordinateConverter coords = new CoordinateConverter(host.density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorBox.argb(ColorPalette.ACCENT));
        paint.setStrokeWidth(host.density * 2);
        for (Object item : (List) markers.getValue()) {
            Marker marker = (Marker) item;
            float at = coords.valueToPixel(marker.position);
            if (marker.orientation == MarkerOrientation.VERTICAL) {
                host.canvas().canvas.drawLine(at, 0, at, host.height, paint);
            } else {
                host.canvas().canvas.drawLine(0, at, host.width, at, paint);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
