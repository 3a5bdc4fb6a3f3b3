// Stand-in for Compose's scroll animation spec, which the scroll-frame forwarder (TextEditAction
// kind 5) is built with but does not read.
package unnamed;

public final class ScrollConfig {
}
