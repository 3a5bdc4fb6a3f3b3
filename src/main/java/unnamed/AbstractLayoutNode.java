/*
 * Abstract subclass of NodeSupport that adds no members of its own.
 */
package unnamed;

public abstract class AbstractLayoutNode extends NodeSupport {

}
