/*
 * t records its argument in result, sets the top bit of label, and calls owner.m with null and
 * this object, returning that call's value.
 */
package unnamed;

public final class SuspendingCallback extends lm {
   public Object result;
   public int label;
   public final bp owner;

   public SuspendingCallback(bp owner, km completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.m(null, this);
   }
}
