/*
 * Describes a fade from start to end, with a sharp flag and two optional values, from and
 * holdUntil, either of which may be null. The six-argument constructor fills in defaults by mask
 * before delegating to the main constructor, and copy$default derives a changed fade. equals and
 * hashCode read start and end through Double.compare and Double.hashCode, and they read the two
 * boxed values null-safely.
 */
package app.lamp2;

import helpers.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class Fade {
   public final double start;
   public final double end;
   public final boolean sharp;
   public final Double from;
   public final Double holdUntil;

   public Fade(double start, double end, boolean sharp, Double from, Double holdUntil) {
      super();
      this.start = start;
      this.end = end;
      this.sharp = sharp;
      this.from = from;
      this.holdUntil = holdUntil;
   }

   // start, end and sharp always come from the source; holdUntil is cleared unless kept by the mask
   public static Fade copy$default(Fade fade, Double from, int mask) {
      // Without bit 8 the argument is used. For example, copy$default(f, 0.5, 0) yields a fade
      // with from 0.5 and holdUntil null.
      Double newFrom = from;
      if ((mask & 8) != 0) {
         newFrom = fade.from;
      }

      Double newHoldUntil = null;
      if ((mask & 16) != 0) {
         newHoldUntil = fade.holdUntil;
      }

      return new Fade(fade.start, fade.end, fade.sharp, newFrom, newHoldUntil);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Fade)) {
         return false;
      } else {
         Fade that = (Fade)other;
         // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0.
         // This matches Double.hashCode, so equal fades hash alike.
         if (Double.compare(this.start, that.start) != 0) {
            return false;
         } else if (Double.compare(this.end, that.end) != 0) {
            return false;
         } else if (this.sharp != that.sharp) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, that.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.holdUntil, that.holdUntil)) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      int result = Double.hashCode(this.start) * 31;
      result = Formatter.hashBoolean(Formatter.hashDouble(this.end, result, 31), 31, this.sharp);
      Double fromValue = this.from;
      // A null from or holdUntil adds 0 to the running result.
      result = (result + (fromValue == null ? 0 : fromValue.hashCode())) * 31;
      Double hold = this.holdUntil;
      return result + (hold == null ? 0 : hold.hashCode());
   }

   public String toString() {
      return "Fade(start=" + this.start + ", end=" + this.end + ", sharp=" + this.sharp + ", from=" + this.from + ", holdUntil=" + this.holdUntil + ")";
   }

   // bits 4, 8 and 16 of the mask select the defaults for sharp, from and holdUntil
   public Fade(double start, double end, boolean sharp, Double from, Double holdUntil, int mask) {
      // For example, mask 4 forces sharp to false whatever the sharp argument says.
      this(start, end, (mask & 4) != 0 ? false : sharp, (mask & 8) != 0 ? null : from, (mask & 16) != 0 ? null : holdUntil);
   }
}
