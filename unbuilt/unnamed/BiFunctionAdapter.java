/*
 * A two-argument function whose behaviour the constructor fixes: built with a Layer it renders
 * that layer using the flag; built with a Clock it draws a circle in the clock's color for the
 * flag. Both branches return gj1.a.
 */
package unnamed;

public final class BiFunctionAdapter implements h10 {
   /**
    * 0 from the Layer constructor, 1 from the Clock constructor; f switches on it.
    */
   public final int switching_field;
   public final Object receiver;
   public final boolean flag;

   public BiFunctionAdapter(Clock receiver, boolean flag) {
      this.switching_field = 1;
      this.receiver = receiver;
      this.flag = flag;
   }

   public final Object f(Object first, Object second) {
      switch(this.switching_field) {
      case 0:
         Layer layer = (Layer)this.receiver;
         ComposerState composer = (ComposerState)first;
         ((Integer)second).intValue();
         GraphicsUtils.render(layer, this.flag, composer, ContextUtils.changedFlags(1));
         return gj1.a;
      default:
         Clock clock = (Clock)this.receiver;
         CanvasScope scope = (CanvasScope)first;
         vn0 offset = (vn0)second;
         u71 metrics = u71.a;
         long color = clock.colorFor(this.flag, true);
         float size = u71.b;
         long center = offset.a;
         // The radius is half of u71.b after scope.toPx converts it to pixels.
         CanvasScope.drawCircle(scope, color, scope.toPx(size) / 2.0F, center, 120);
         return gj1.a;
      }
   }

   /**
    * marker is not stored; it only tells this overload apart from the Clock one.
    */
   public BiFunctionAdapter(Layer receiver, boolean flag, int marker) {
      this.switching_field = 0;
      this.receiver = receiver;
      this.flag = flag;
   }
}
