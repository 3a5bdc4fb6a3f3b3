/*
 * Takes a t8 value, reads its d() result as a Number converted to float, writes that float into
 * the state with g, then calls owner.c.a() and returns gj1.a; both variant branches perform these
 * same steps.
 */
package unnamed;

public final class FloatValueSetter implements d10 {
   public final int variant;
   public final i20 state;
   public final bd0 owner;

   public FloatValueSetter(i20 state, bd0 owner, int variant) {
      this.variant = variant;
      this.state = state;
      this.owner = owner;
   }

   @Override
   public final Object i(Object value) {
      int variant = this.variant;
      gj1 unit = gj1.a;
      bd0 owner = this.owner;
      i20 state = this.state;
      // This cast throws ClassCastException for a non-t8 value, as does the Number cast below if
      // d() returns something else.
      t8 it = (t8) value;
      switch (variant) {
         case 0: {
            state.g(((Number) it.d()).floatValue());
            owner.c.a();
            return unit;
         }
         default: {
            state.g(((Number) it.d()).floatValue());
            owner.c.a();
            return unit;
         }
      }
   }
}
