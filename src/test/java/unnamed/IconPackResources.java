/*
 * Serves an icon pack's resources from memory: an appfilter XML as one raw resource and one
 * solid-colour drawable per name. Ids come from getIdentifier first: raw/appfilter maps to a fixed
 * id, and each drawable name maps to a base id plus its position. openRawResource and getDrawable
 * accept only those ids and throw NotFoundException for any other.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test and start helper: the resources of an installed icon pack holding res/raw/appfilter.xml and one
 * colour drawable per name (Robolectric has no APK to read a pack's resources from).
 */
public final class IconPackResources extends Resources {
    /**
     * getIdentifier returns these ids and 0 for anything it does not know.
     */
    private static final int RAW_ID = 0x7f010001;
    private static final int DRAWABLE_BASE = 0x7f020000;
    private final byte[] appfilter;
    private final List<String> names;
    private final List<Integer> colors;

    public IconPackResources(Resources base, String appfilterXml, Map<String, Integer> drawableColors) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        // Kept as bytes so each openRawResource call hands out a new stream that starts at the
        // beginning.
        appfilter = appfilterXml.getBytes(StandardCharsets.UTF_8);
        names = new ArrayList<>(drawableColors.keySet());
        // Names and colours are matched by index, which relies on keySet and values iterating the
        // map in the same order.
        colors = new ArrayList<>(drawableColors.values());
    }

    @Override
    public int getIdentifier(String name, String type, String pkg) {
        if (type.equals("raw") && name.equals("appfilter")) {
            return RAW_ID;
        }
        // The third name in the map gets DRAWABLE_BASE + 2; an unknown name or any other type gets
        // 0.
        return type.equals("drawable") && names.contains(name) ? DRAWABLE_BASE + names.indexOf(name) : 0;
    }

    @Override
    public InputStream openRawResource(int id) {
        if (id != RAW_ID) {
            throw new NotFoundException("raw " + id);
        }
        return new ByteArrayInputStream(appfilter);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
        // Reverses getIdentifier's offset; an id below the base gives a negative index and is
        // rejected.
        int index = id - DRAWABLE_BASE;
        if (index < 0 || index >= colors.size()) {
            throw new NotFoundException("drawable " + id);
        }
        return new ColorDrawable(colors.get(index));
    }
}
