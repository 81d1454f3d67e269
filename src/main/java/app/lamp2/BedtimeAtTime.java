/*
 * Action value carrying a single on flag. Two instances are equal exactly when their flags match,
 * and the hash is that flag's Boolean hash.
 */
package app.lamp2;

public final class BedtimeAtTime implements Action2 {
   public final boolean on;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BedtimeAtTime)) {
         return false;
      } else {
         BedtimeAtTime that = (BedtimeAtTime)other;
         return this.on == that.on;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.on);
   }

   public String toString() {
      return "BedtimeAtTime(on=" + this.on + ")";
   }

   public BedtimeAtTime(boolean on) {
      super();
      this.on = on;
   }
}
