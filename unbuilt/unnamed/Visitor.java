/*
 * Visitor contract, itself an Element, that takes Node2 elements through a single visit method.
 */
package unnamed;

public interface Visitor extends Element {
    void visit(Node2 element);
}
