/*
 * Reads appfilter item tags from another installed package into a map from component keys to
 * drawable names. The constructor resolves that package's Resources and calls loadMappings once.
 * loadMappings tries the xml resource, then the raw resource, then the asset file, and returns at
 * the first source that yields entries. All sources feed one map through readItems. Any failure in
 * the constructor leaves null resources and an empty map.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppFilterLoader {
    public final Context context;
    public final String packageName;
    public final Resources resources;
    public final Map mappings;
    public static final LoaderLock lock = new LoaderLock();

    public
    AppFilterLoader(Context context, String packageName)
    {
        Resources res = null;
        Map    mappings;

        this.context     = context;
        this.packageName = packageName;

        try
        {
            // getResourcesForApplication throws when the package is not installed; the catch turns
            // that into null resources and an empty map.
            res = context.getPackageManager().getResourcesForApplication(packageName);
            mappings = loadMappings(res);
        } catch (Exception e)
        {
            // Empty if the package's resources are unavailable
            mappings = MapsKt.emptyMap();
        }

        resources = res;
        this.mappings = mappings;
    }

    public final
    LinkedHashMap loadMappings(Resources res)
    {
        LinkedHashMap mappings = new LinkedHashMap<>();
        int xmlId, rawId;
        String pkg = packageName;

        // Try to load res/xml/appfilter.xml
        xmlId = res.getIdentifier("appfilter", "xml", pkg);
        // getIdentifier returns 0 when the package has no resource of that name and type, so that
        // source is skipped.
        if (xmlId != 0) {
            try (XmlResourceParser parser = res.getXml(xmlId)) {
                readItems(parser, mappings);
                // An xml source with no usable items falls through to the raw resource instead of
                // returning an empty map.
                if (!mappings.isEmpty())
                    return mappings;
            } catch (Exception e) {
                // Falls through to the next source
            }
        }

        // Try to load res/raw/appfilter.xml
        rawId = res.getIdentifier("appfilter", "raw", pkg);
        if (rawId != 0) {
            try {
                try (InputStream is = res.openRawResource(rawId)) {
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    parser.setInput(is, "UTF-8");
                    readItems(parser, mappings);
                }
                if (!mappings.isEmpty())
                    return mappings;
            } catch (Exception e) {
                // Falls through to the next source
            }
        }

        // Try to load assets/appfilter.xml
        try (InputStream is = context.getPackageManager().getResourcesForApplication(pkg).getAssets().open("appfilter.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(is, "UTF-8");
            readItems(parser, mappings);
        } catch (Exception e) {
            return mappings;
        }
        return mappings;
    }

    public static void readItems(XmlPullParser parser, LinkedHashMap
            mappings)
            throws IOException, XmlPullParserException {
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String tagName = parser.getName();
                if (Intrinsics.areEqual(tagName, "item"))
                {
                    String component = parser.getAttributeValue(null, "component");
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // Items that lack either attribute, or that have a blank drawable, are
                    // ignored.
                    if (component != null && drawable != null && !StringUtils.isBlank(drawable))
                    {
                        String key = ColorProducer.componentKey(component);
                        if (key != null)
                        {
                            // The first drawable for a key wins across all sources: items for one
                            // component naming "a" then "b" keep "a".
                            mappings.putIfAbsent(key, drawable);
                        }
                    }
                }
            }
            eventType = parser.next();
        }
    }
}
