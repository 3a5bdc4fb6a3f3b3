package unnamed;

/**
 * Controls for an icon demo: size slider, shape picker, rotation slider and a show-name toggle.
 * Variant 0 uses w80 theme colors. Every other variant uses fixed xh colors and rebuilds its
 * setters when the state changes.
 */
public final class IconDemoLambda implements i10 {
   public final int variant;
   public final sr0 size;
   public final am0 selectedShapeIcon;
   public final rr0 rotation;
   public final am0 visible;

   public IconDemoLambda(sr0 size, am0 selectedShapeIcon, rr0 rotation, am0 visible, int variant) {
      this.variant = variant;
      this.size = size;
      this.selectedShapeIcon = selectedShapeIcon;
      this.rotation = rotation;
      this.visible = visible;
   }

   @Override
   public final Object c(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      zj0 modifier = zj0.a;
      lf1 empty = ik.a;
      am0 visible = this.visible;
      rr0 rotation = this.rotation;
      am0 selectedShapeIcon = this.selectedShapeIcon;
      sr0 size = this.size;
      switch (variant) {
         case 0: {
            ok composer = (ok) composerArg;
            int changed = (Integer) changedArg;
            // The body runs only when composer.O allows it. Otherwise composer.R skips the whole
            // group.
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               v80.d("icon size \u2014 " + size.g() + "dp", composer, 0);
               float sizeValue = size.g();
               // The size slider is limited to 32 through 96.
               dh sizeRange = new dh(32.0F, 96.0F);
               n71 sizeColors = w80.G(composer);
               xw fillWidth = f71.a;
               Object sizeSetter = composer.L();
               // The slot holds ik.a until first use. The setter is created once, stored, and then
               // reused on every later pass.
               if (sizeSetter == empty) {
                  sizeSetter = new vc(size, 0);
                  composer.h0(sizeSetter);
               }

               g81.a(sizeValue, (d10) sizeSetter, fillWidth, false, sizeRange, 15, sizeColors, null, composer, 197040, 328);
               ux.d(composer, f71.a(modifier, 16.0F));
               v80.d("icon shape", composer, 6);
               ux.d(composer, f71.a(modifier, 4.0F));
               String shapeValue = (String) selectedShapeIcon.getValue();
               Object shapeSetter = composer.L();
               if (shapeSetter == empty) {
                  shapeSetter = new f2(selectedShapeIcon, 4);
                  composer.h0(shapeSetter);
               }

               m50.a(shapeValue, (d10) shapeSetter, composer, 48);
               ux.d(composer, f71.a(modifier, 16.0F));
               // Rotation is truncated to an int for the label, so 45.7 shows "45°".
               v80.d("rotation \u2014 " + (int) rotation.g() + "\u00b0", composer, 0);
               float rotationValue = rotation.g();
               // Allows one full turn either way.
               dh rotationRange = new dh(-360.0F, 360.0F);
               n71 rotationColors = w80.G(composer);
               Object rotationSetter = composer.L();
               if (rotationSetter == empty) {
                  rotationSetter = new uc(rotation, 1);
                  composer.h0(rotationSetter);
               }

               g81.a(rotationValue, (d10) rotationSetter, fillWidth, false, rotationRange, 0, rotationColors, null, composer, 432, 360);
               ux.d(composer, f71.a(modifier, 16.0F));
               rc alignment = o2.o;
               t01 measurePolicy = s01.a(mp.f, alignment, composer, 54);
               int hashCode = Long.hashCode(composer.T);
               dt0 locals = composer.l();
               ck0 rowModifier = li1.w(composer, fillWidth);
               bl factory = ek.b;
               // Begins the row node. While composer.S is set the node is created from the
               // factory, otherwise the existing node is reused. The a00 calls then write policy,
               // locals, hash and modifier into it.
               composer.a0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.k0();
               }

               a00.y(composer, ek.e, measurePolicy);
               a00.y(composer, ek.d, locals);
               a00.o(composer, hashCode, ek.f);
               a00.w(composer, ek.g);
               a00.y(composer, ek.c, rowModifier);
               v80.d("show name", composer, 6);
               boolean visibleValue = (Boolean) visible.getValue();
               Object visibleSetter = composer.L();
               if (visibleSetter == empty) {
                  visibleSetter = new f2(visible, 5);
                  composer.h0(visibleSetter);
               }

               lc1.a(visibleValue, (d10) visibleSetter, null, false, w80.H(composer), composer, 48);
               // Closes the row node begun above. It must pair with composer.a0.
               composer.p(true);
            } else {
               composer.R();
            }

            return gj1.a;
         }
         default: {
            ok composer = (ok) composerArg;
            int changed = (Integer) changedArg;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               v80.d("icon size \u2014 " + size.g() + "dp", composer, 0);
               float sizeValue = size.g();
               dh sizeRange = new dh(32.0F, 96.0F);
               // The active color is passed for both of the first two color slots.
               long activeColor = xh.b;
               long inactiveColor = xh.e;
               n71 sizeColors = u71.d(activeColor, activeColor, inactiveColor, composer);
               xw fillWidth = f71.a;
               boolean sizeChanged = composer.f(size);
               Object sizeSetter = composer.L();
               // Unlike variant 0, the setter is rebuilt whenever composer.f reports that the
               // captured state object changed, so it never holds a stale state.
               if (sizeChanged || sizeSetter == empty) {
                  sizeSetter = new vc(size, 3);
                  composer.h0(sizeSetter);
               }

               g81.a(sizeValue, (d10) sizeSetter, fillWidth, false, sizeRange, 15, sizeColors, null, composer, 196992, 328);
               ux.d(composer, f71.a(modifier, 16.0F));
               v80.d("icon shape", composer, 6);
               ux.d(composer, f71.a(modifier, 4.0F));
               String shapeValue = (String) selectedShapeIcon.getValue();
               boolean shapeChanged = composer.f(selectedShapeIcon);
               Object shapeSetter = composer.L();
               if (shapeChanged || shapeSetter == empty) {
                  shapeSetter = new f2(selectedShapeIcon, 7);
                  composer.h0(shapeSetter);
               }

               m50.a(shapeValue, (d10) shapeSetter, composer, 0);
               ux.d(composer, f71.a(modifier, 16.0F));
               v80.d("rotation \u2014 " + (int) rotation.g() + "\u00b0", composer, 0);
               float rotationValue = rotation.g();
               dh rotationRange = new dh(-360.0F, 360.0F);
               n71 rotationColors = u71.d(activeColor, activeColor, inactiveColor, composer);
               boolean rotationChanged = composer.f(rotation);
               Object rotationSetter = composer.L();
               if (rotationChanged || rotationSetter == empty) {
                  rotationSetter = new uc(rotation, 2);
                  composer.h0(rotationSetter);
               }

               g81.a(rotationValue, (d10) rotationSetter, fillWidth, false, rotationRange, 0, rotationColors, null, composer, 384, 360);
               ux.d(composer, f71.a(modifier, 16.0F));
               rc alignment = o2.o;
               t01 measurePolicy = s01.a(mp.f, alignment, composer, 54);
               // The composite key comes from composer.T and is written into the node by a00.o.
               int hashCode = Long.hashCode(composer.T);
               dt0 locals = composer.l();
               ck0 rowModifier = li1.w(composer, fillWidth);
               bl factory = ek.b;
               composer.a0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.k0();
               }

               a00.y(composer, ek.e, measurePolicy);
               a00.y(composer, ek.d, locals);
               a00.o(composer, hashCode, ek.f);
               a00.w(composer, ek.g);
               a00.y(composer, ek.c, rowModifier);
               v80.d("show name", composer, 6);
               boolean visibleValue = (Boolean) visible.getValue();
               boolean visibleChanged = composer.f(visible);
               Object visibleSetter = composer.L();
               if (visibleChanged || visibleSetter == empty) {
                  visibleSetter = new f2(visible, 8);
                  composer.h0(visibleSetter);
               }

               lc1.a(visibleValue, (d10) visibleSetter, null, false, zj1.t(activeColor, inactiveColor, inactiveColor, xh.a, composer), composer, 0);
               composer.p(true);
            } else {
               composer.R();
            }

            return gj1.a;
         }
      }
   }
}
