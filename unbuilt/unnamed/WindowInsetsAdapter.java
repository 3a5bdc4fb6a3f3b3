/*
 * Forwards insets to the inherited builder, first turning the type into its platform constant and
 * the insets into android.graphics.Insets.
 */
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsAdapter extends InsetsAnimationCallback {

   public WindowInsetsAdapter() {
   }

   @Override
   public void applyInsets(int type, m70 insets) {
      int platformType = InsetsType.toPlatformType(type);
      Insets platformInsets = insets.d();
      WindowInsetsSetter.setInsets(this.builder, platformType, platformInsets);
   }

   public WindowInsetsAdapter(ViewConfig source) {
      super(source);
   }
}
