/*
 * Display model for a running bedtime: a required text line and an optional stop button. The
 * constructor rejects a null line, so hashCode can call line.hashCode() without a check, while
 * stop is compared and hashed null-safely.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class BedtimeRunning {
   public final String line;
   public final ButtonModel stop;

   public BedtimeRunning(String line, ButtonModel stop) {
      super();
      Intrinsics.checkNotNullParameter(line, "line");
      this.line = line;
      this.stop = stop;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BedtimeRunning)) {
         return false;
      } else {
         BedtimeRunning that = (BedtimeRunning)other;
         if (!Intrinsics.areEqual(this.line, that.line)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stop, that.stop)) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // stop may be null, and then it hashes as 0. For example, the line hash times 31 plus the stop hash.
      return this.line.hashCode() * 31 + (this.stop == null ? 0 : this.stop.hashCode());
   }

   public String toString() {
      return "BedtimeRunning(line=" + this.line + ", stop=" + this.stop + ")";
   }
}
