/*
 * Bundles a TextFieldScope built from the IME options with seven fixed r3 constants, one per
 * action.
 */
package unnamed;

public final class ImeActionSet {
   public final TextFieldScope contentState;
   public final r3 actionEnter;
   public final r3 actionGo;
   public final r3 actionNext;
   public final r3 actionNone;
   public final r3 actionPrevious;
   public final r3 actionSearch;
   public final r3 actionSend;

   public ImeActionSet(s3 imeOptions) {
      // The only member that depends on the constructor argument.
      this.contentState = new TextFieldScope(imeOptions);
      this.actionEnter = r3.G;
      this.actionGo = r3.H;
      this.actionNext = r3.I;
      this.actionNone = r3.C;
      this.actionPrevious = r3.D;
      this.actionSearch = r3.E;
      this.actionSend = r3.F;
   }
}
