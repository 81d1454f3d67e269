/*
 * Action for a slider move: the Slotted target, the new value as a double, and isFinal. A null
 * target is rejected at construction, so hashCode can call target.hashCode() directly, and value
 * is compared with Double.compare. toString prints isFinal under the label final.
 */
package app.lamp2;

import helpers.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class Slider implements Action2 {
   public final Slotted target;
   public final double value;
   public final boolean isFinal;

   public Slider(Slotted target, double value, boolean isFinal) {
      super();
      Intrinsics.checkNotNullParameter(target, "target");
      this.target = target;
      this.value = value;
      this.isFinal = isFinal;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Slider)) {
         return false;
      } else {
         Slider that = (Slider)other;
         if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
         } else if (Double.compare(this.value, that.value) != 0) {
            return false;
         } else if (this.isFinal != that.isFinal) {
            return false;
         }
  return true;       }
   }

   public int hashCode() {
      int result = this.target.hashCode();
      // Starts from the target's hash times 31 and folds in value through Formatter.hashDouble
      // with 31. isFinal's Boolean hash is added last.
      result = Formatter.hashDouble(this.value, result * 31, 31);
      return Boolean.hashCode(this.isFinal) + result;
   }

   public String toString() {
      return "Slider(target=" + this.target + ", value=" + this.value + ", final=" + this.isFinal + ")";
   }
}
