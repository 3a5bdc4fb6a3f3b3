// Stand-in for Compose's ShaderBrush: paints through an android.graphics.Shader.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class BrushValue {
    public final Shader shader;

    public BrushValue(Shader shader) {
        this.shader = shader;
    }

    /**
     * Takes no size, unlike Compose's ShaderBrush.applyTo.
     */
    public void applyTo(Paint paint, float alpha) {
        paint.setShader(shader);
        paint.setAlpha(Math.round(Math.max(0F, Math.min(1F, alpha)) * 255));
    }
}
