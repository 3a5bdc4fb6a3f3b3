/*
 * Holds text span attributes in final fields: a foreground value, font size, weight, style,
 * synthesis, family, feature settings, letter spacing, baseline shift, geometric transform,
 * locales, background, decoration, shadow and draw style. The mask constructor substitutes
 * defaults and hands off to the color constructor. That constructor wraps the color and then calls
 * the field-by-field constructor. equals requires both matchesFields and matchesPaintAndEffects,
 * which between them compare all fifteen fields. mergeWith passes this style and the fields of a
 * non-null other to ba1.a.
 */
package unnamed;

public final class SpanStyle implements h9 {
   public final mf1 foreground;
   public final long fontSize;
   public final g00 fontWeight;
   public final e00 fontStyle;
   public final f00 fontSynthesis;
   public final rc1 fontFamily;
   public final String fontFeatureSettings;
   public final long letterSpacing;
   public final cc baselineShift;
   public final nf1 textGeometricTransform;
   public final ah0 localeList;
   public final long background;
   public final je1 textDecoration;
   public final h61 shadow;
   public final bj0 drawStyle;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public SpanStyle(long color, long fontSize, g00 fontWeight, e00 fontStyle, f00 fontSynthesis, rc1 fontFamily, String fontFeatureSettings, long letterSpacing, cc baselineShift, nf1 textGeometricTransform, ah0 localeList, long background, je1 textDecoration, h61 shadow, int defaultsMask) {
      // Example: a mask of 0x5 replaces only color with th.g and fontWeight with null, keeping
      // every other argument. The result goes to the 14-argument color constructor, which then
      // wraps the color.
      this((defaultsMask & 1) != 0 ? th.g : color,
            (defaultsMask & 2) != 0 ? qg1.c : fontSize,
            (defaultsMask & 4) != 0 ? null : fontWeight,
            (defaultsMask & 8) != 0 ? null : fontStyle,
            (defaultsMask & 0x10) != 0 ? null : fontSynthesis,
            (defaultsMask & 0x20) != 0 ? null : fontFamily,
            (defaultsMask & 0x40) != 0 ? null : fontFeatureSettings,
            (defaultsMask & 0x80) != 0 ? qg1.c : letterSpacing,
            (defaultsMask & 0x100) != 0 ? null : baselineShift,
            (defaultsMask & 0x200) != 0 ? null : textGeometricTransform,
            (defaultsMask & 0x400) != 0 ? null : localeList,
            (defaultsMask & 0x800) != 0 ? th.g : background,
            (defaultsMask & 0x1000) != 0 ? null : textDecoration,
            (defaultsMask & 0x2000) != 0 ? null : shadow);
   }

   /**
    * The only constructor that assigns fields; drawStyle can be non-null only when this one is
    * called directly, because the other constructors pass null.
    */
   public SpanStyle(mf1 foreground, long fontSize, g00 fontWeight, e00 fontStyle, f00 fontSynthesis, rc1 fontFamily, String fontFeatureSettings, long letterSpacing, cc baselineShift, nf1 textGeometricTransform, ah0 localeList, long background, je1 textDecoration, h61 shadow, bj0 drawStyle) {
      this.foreground = foreground;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.fontFamily = fontFamily;
      this.fontFeatureSettings = fontFeatureSettings;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.textGeometricTransform = textGeometricTransform;
      this.localeList = localeList;
      this.background = background;
      this.textDecoration = textDecoration;
      this.shadow = shadow;
      this.drawStyle = drawStyle;
   }

   // A color value of 16L stands for an unspecified color.
   public SpanStyle(long color, long fontSize, g00 fontWeight, e00 fontStyle, f00 fontSynthesis, rc1 fontFamily, String fontFeatureSettings, long letterSpacing, cc baselineShift, nf1 textGeometricTransform, ah0 localeList, long background, je1 textDecoration, h61 shadow) {
      // Any color other than 16L gets a new gi wrapper; 16L maps to the shared lf1.e instance.
      this(color != 16L ? new gi(color) : lf1.e, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
   }

   /**
    * Compares every field except foreground, textDecoration, shadow and drawStyle, and stops at
    * the first mismatch. Longs are checked with qg1.a or th.c, and objects with w80.u.
    */
   public final boolean matchesFields(SpanStyle other) {
      return this == other ? true : (!qg1.a(this.fontSize, other.fontSize) ? false : (!w80.u(this.fontWeight, other.fontWeight) ? false : (!w80.u(this.fontStyle, other.fontStyle) ? false : (!w80.u(this.fontSynthesis, other.fontSynthesis) ? false : (!w80.u(this.fontFamily, other.fontFamily) ? false : (!w80.u(this.fontFeatureSettings, other.fontFeatureSettings) ? false : (!qg1.a(this.letterSpacing, other.letterSpacing) ? false : (!w80.u(this.baselineShift, other.baselineShift) ? false : (!w80.u(this.textGeometricTransform, other.textGeometricTransform) ? false : (!w80.u(this.localeList, other.localeList) ? false : th.c(this.background, other.background)))))))))));
   }

   /**
    * Checks exactly the four fields that matchesFields skips, so the two methods together cover
    * all fifteen fields.
    */
   public final boolean matchesPaintAndEffects(SpanStyle other) {
      if (!w80.u(this.foreground, other.foreground)) {
         return false;
      } else if (!w80.u(this.textDecoration, other.textDecoration)) {
         return false;
      } else if (!w80.u(this.shadow, other.shadow)) {
         return false;
      } else {
         return w80.u(this.drawStyle, other.drawStyle);
      }
   }

   /**
    * A null other returns this same instance. Otherwise the other foreground is split into its b,
    * c and e parts and passed to ba1.a together with all fourteen remaining fields of other.
    */
   public final SpanStyle mergeWith(SpanStyle other) {
      if (other == null) {
         return this;
      } else {
         mf1 otherForeground = other.foreground;
         return ba1.a(this, otherForeground.b(), otherForeground.c(), otherForeground.e(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpanStyle)) {
         return false;
      } else {
         // matchesFields runs first; paint and effects are compared only if it passes.
         return !this.matchesFields((SpanStyle)other) ? false : this.matchesPaintAndEffects((SpanStyle)other);
      }
   }

   @Override
   public final int hashCode() {
      mf1 foreground = this.foreground;
      // The foreground contributes its three parts, b, c and e, instead of its own hashCode, and
      // each part is followed by a multiply by 31.
      int result = Long.hashCode(foreground.b()) * 31;
      he brush = foreground.c();
      result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
      result = (Float.hashCode(foreground.e()) + result) * 31;
      result = zv0.f(this.fontSize, result, 31);
      g00 fontWeight = this.fontWeight;
      // A null optional field adds 0. Several fields hash by an inner value: fontWeight by d,
      // fontStyle, fontSynthesis, baselineShift and textDecoration by a, and localeList by d.
      result = (result + (fontWeight != null ? fontWeight.d : 0)) * 31;
      e00 fontStyle = this.fontStyle;
      result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;
      f00 fontSynthesis = this.fontSynthesis;
      result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.a) : 0)) * 31;
      rc1 fontFamily = this.fontFamily;
      result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
      String fontFeatureSettings = this.fontFeatureSettings;
      result = (result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31;
      result = zv0.f(this.letterSpacing, result, 31);
      cc baselineShift = this.baselineShift;
      result = (result + (baselineShift != null ? Float.hashCode(baselineShift.a) : 0)) * 31;
      nf1 textGeometricTransform = this.textGeometricTransform;
      result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
      ah0 localeList = this.localeList;
      result = (result + (localeList != null ? localeList.d.hashCode() : 0)) * 31;
      result = zv0.f(this.background, result, 31);
      je1 textDecoration = this.textDecoration;
      result = (result + (textDecoration != null ? textDecoration.a : 0)) * 31;
      h61 shadow = this.shadow;
      // The always-null platform style adds nothing, hence the extra factor of 31.
      result = (result + (shadow != null ? shadow.hashCode() : 0)) * 961;
      bj0 drawStyle = this.drawStyle;
      // drawStyle is added last with no trailing multiply.
      return result + (drawStyle != null ? drawStyle.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The foreground is printed as three entries, color, brush and alpha, and platformStyle=null
      // is fixed text.
      StringBuilder builder = new StringBuilder();
      builder.append("SpanStyle(color=");
      builder.append((Object) th.i(this.foreground.b()));
      builder.append(", brush=");
      builder.append(this.foreground.c());
      builder.append(", alpha=");
      builder.append(this.foreground.e());
      builder.append(", fontSize=");
      builder.append((Object) qg1.d(this.fontSize));
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      builder.append(this.fontStyle);
      builder.append(", fontSynthesis=");
      builder.append(this.fontSynthesis);
      builder.append(", fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontFeatureSettings=");
      builder.append(this.fontFeatureSettings);
      builder.append(", letterSpacing=");
      builder.append((Object) qg1.d(this.letterSpacing));
      builder.append(", baselineShift=");
      builder.append(this.baselineShift);
      builder.append(", textGeometricTransform=");
      builder.append(this.textGeometricTransform);
      builder.append(", localeList=");
      builder.append(this.localeList);
      builder.append(", background=");
      // The ", textDecoration=" label is handed to zv0.o together with the background instead of
      // being appended on its own line.
      zv0.o(this.background, builder, ", textDecoration=");
      builder.append(this.textDecoration);
      builder.append(", shadow=");
      builder.append(this.shadow);
      builder.append(", platformStyle=null, drawStyle=");
      builder.append(this.drawStyle);
      builder.append(')');
      return builder.toString();
   }
}
