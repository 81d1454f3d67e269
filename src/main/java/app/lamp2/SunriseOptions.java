/*
 * Display model for sunrise settings: a time wheel, a day list, a picture, a brightness slider,
 * lists of colors, ramps and curves, an optional which-lamp title, a targets value and an optional
 * needsLamp text. The section titles are not stored, and toString writes them in as literal text
 * between the fields. equals calls equals directly on each field that is never null-checked, and
 * it uses Intrinsics.areEqual on the two nullable strings, returning false at the first
 * difference.
 */
package app.lamp2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SunriseOptions {
   public final TimeWheelModel wheel;
   public final ArrayList days;
   public final SunrisePicture picture;
   public final SliderModel brightness;
   public final ArrayList colors;
   public final ArrayList ramps;
   public final ArrayList curves;
   public final String whichLampTitle;
   public final Object targets;
   public final String needsLamp;

   /**
    * targets arrives as a List but is stored in a field typed Object. Because equals and hashCode
    * call its own equals and hashCode at run time, the List's element-wise versions still apply.
    */
   public SunriseOptions(TimeWheelModel wheel, ArrayList days, SunrisePicture picture, SliderModel brightness, ArrayList colors, ArrayList ramps, ArrayList curves, String whichLampTitle, List targets, String needsLamp) {
      super();
      this.wheel = wheel;
      this.days = days;
      this.picture = picture;
      this.brightness = brightness;
      this.colors = colors;
      this.ramps = ramps;
      this.curves = curves;
      this.whichLampTitle = whichLampTitle;
      this.targets = targets;
      this.needsLamp = needsLamp;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SunriseOptions)) {
         return false;
      } else {
         SunriseOptions that = (SunriseOptions)other;
         if (!this.wheel.equals(that.wheel)) {
            return false;
         } else if (!this.days.equals(that.days)) {
            return false;
         } else if (!this.picture.equals(that.picture)) {
            return false;
         } else if (!this.brightness.equals(that.brightness)) {
            return false;
         } else if (!this.colors.equals(that.colors)) {
            return false;
         } else if (!this.ramps.equals(that.ramps)) {
            return false;
         } else if (!this.curves.equals(that.curves)) {
            return false;
         } else if (!Intrinsics.areEqual(this.whichLampTitle, that.whichLampTitle)) {
            return false;
         } else if (!this.targets.equals(that.targets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.needsLamp, that.needsLamp)) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // the constant terms stand for the fixed section titles
      int result = ((this.wheel.hashCode() - 2126429449) * 31 + 2122871) * 31;
      // Each field's hash is added to the running value and multiplied by 31. The fixed constants
      // sit between fields in the chain, so reordering fields or constants changes every hash.
      result = (this.days.hashCode() + result) * 31;
      result = ((this.picture.hashCode() + result) * 31 + 1332862759) * 31;
      result = ((this.brightness.hashCode() + result) * 31 - 703712775) * 31;
      result = ((this.colors.hashCode() + result) * 31 - 43643964) * 31;
      result = ((this.ramps.hashCode() + result) * 31 + 136795589) * 31;
      result = (this.curves.hashCode() + result) * 31;
      String title = this.whichLampTitle;
      // A null whichLampTitle or needsLamp counts as 0.
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      result = (this.targets.hashCode() + result) * 31;
      String lamp = this.needsLamp;
      return result + (lamp == null ? 0 : lamp.hashCode());
   }

   public String toString() {
      // Prints the fixed section titles inline, each just before the field it heads.
      return "SunriseOptions(timeTitle=Wake-up time, wheel=" + this.wheel + ", daysTitle=Days, days=" + this.days + ", picture=" + this.picture + ", brightnessTitle=Brightness at wake-up time, brightness=" + this.brightness + ", colorTitle=Color at wake-up time, colors=" + this.colors + ", rampTitle=How long, in minutes, ramps=" + this.ramps + ", curveTitle=How it gets brighter, curves=" + this.curves + ", whichLampTitle=" + this.whichLampTitle + ", targets=" + this.targets + ", needsLamp=" + this.needsLamp + ")";
   }
}
