/*
 * Action value carrying a bedtime length in minutes, compared and hashed by that int alone. The
 * constructor stores the number as given, with no range check, so zero or negative minutes are
 * accepted.
 */
package app.lamp2;

import helpers.Formatter;

public final class BedtimeMinutes implements Action2 {
   public final int minutes;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BedtimeMinutes)) {
         return false;
      } else {
         BedtimeMinutes that = (BedtimeMinutes)other;
         return this.minutes == that.minutes;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.minutes);
   }

   public String toString() {
      return Formatter.concat("BedtimeMinutes(minutes=", this.minutes, ")");
   }

   public BedtimeMinutes(int minutes) {
      super();
      this.minutes = minutes;
   }
}
