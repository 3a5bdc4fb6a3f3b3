/*
 * Factory that creates and updates NodeImpl nodes carrying this element's source, setting
 * packedValue to a fixed value each time; elements are equal only when they hold the identical
 * source object.
 */
package unnamed;

final class NodeElement extends NodeFactory {
   public final d10 source;

   public NodeElement(d10 source) {
      this.source = source;
   }

   @Override
   public Node create() {
      NodeImpl node = new NodeImpl();
      node.source = this.source;
      // Both packed 32-bit halves set to Integer.MIN_VALUE.
      node.packedValue = -9223372034707292160L;
      return node;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeElement)) {
         return false;
      } else {
         return this.source == ((NodeElement)other).source;
      }
   }

   @Override
   public void update(Node node) {
      NodeImpl target = (NodeImpl)node;
      target.source = this.source;
      // update also resets packedValue, so a reused node loses any value stored since it was
      // created.
      target.packedValue = -9223372034707292160L;
   }

   public int hashCode() {
      return this.source.hashCode();
   }
}
