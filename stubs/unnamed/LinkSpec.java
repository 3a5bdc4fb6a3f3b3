// Stand-in for Jetpack Compose's AnnotatedString as its saver restores it: the text and its styles (null
// when none were saved).
package unnamed;

import java.util.List;

public final class LinkSpec {
    public final List links;

    public final String text;

    public LinkSpec(List links, String text) {
        this.links = links;
        this.text = text;
    }
}
