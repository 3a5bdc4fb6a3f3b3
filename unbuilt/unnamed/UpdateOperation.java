/*
 * Layout step that calls the measurable's n with its t and a Padding built from the constraints,
 * then calls H; DEFAULT is a shared instance.
 */
package unnamed;

public final class UpdateOperation extends iq0 {
   public static final UpdateOperation DEFAULT = new UpdateOperation(0, 0, 3);

   public void a(LayoutScope2 scope, na layoutDirection, n81 measurable, DensityScope constraints, LayoutConfig layoutSize) {
      measurable.n(measurable.t, new Padding(1, constraints));
      measurable.H();
   }

   public UpdateOperation(int first, int second, int third) {
      super(first, second, third);
   }
}
