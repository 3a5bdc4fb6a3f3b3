/*
 * Holds a focus state and an owner; isFocused reads the owner's focus target, not the stored
 * state.
 */
package unnamed;

public final class FocusStateHolder implements FocusNode2 {
   public jj0 focusState;
   public final TextFieldOwner owner;

   public FocusStateHolder(jj0 focusState, TextFieldOwner owner) {
      this.focusState = focusState;
      this.owner = owner;
   }

   @Override
   public boolean isFocused() {
      return this.owner.focusTarget().isActive();
   }
}
