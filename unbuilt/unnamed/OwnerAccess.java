/*
 * Returns the owner stored in a node's r field, and throws the exception built by zv0.g when that
 * field is null.
 */
package unnamed;

public abstract class OwnerAccess {
   public static final br DEFAULT = bj0.d();

   public static final vq0 requireOwner(xb0 node) {
      vq0 owner = node.r;
      if (owner != null) {
         return owner;
      } else {
         throw zv0.g("LayoutNode should be attached to an owner");
      }
   }
}
