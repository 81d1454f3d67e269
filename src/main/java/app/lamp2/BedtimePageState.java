/*
 * Bedtime page state with four fields: the atTime flag, a minutes count, a clockMinute and the
 * stayOn flag. copy$default derives a new state, and equals and hashCode visit the four fields in
 * declaration order.
 */
package app.lamp2;

import helpers.Formatter;

public final class BedtimePageState {
   public final boolean atTime;
   public final int minutes;
   public final int clockMinute;
   public final boolean stayOn;

   public BedtimePageState(boolean atTime, int minutes, int clockMinute, boolean stayOn) {
      super();
      this.atTime = atTime;
      this.minutes = minutes;
      this.clockMinute = clockMinute;
      this.stayOn = stayOn;
   }

   /**
    * Each set mask bit keeps the source's field instead of the argument: 1 is atTime, 2 minutes, 4
    * clockMinute and 8 stayOn. For example, mask 6 keeps minutes and clockMinute and takes atTime
    * and stayOn from the arguments, and mask 15 returns a copy equal to the source.
    */
   public static BedtimePageState copy$default(BedtimePageState state, boolean atTime, int minutes, int clockMinute, boolean stayOn, int mask) {
      boolean newAtTime = atTime;
      if ((mask & 1) != 0) {
         newAtTime = state.atTime;
      }

      int newMinutes = minutes;
      if ((mask & 2) != 0) {
         newMinutes = state.minutes;
      }

      int newClockMinute = clockMinute;
      if ((mask & 4) != 0) {
         newClockMinute = state.clockMinute;
      }

      boolean newStayOn = stayOn;
      if ((mask & 8) != 0) {
         newStayOn = state.stayOn;
      }

      return new BedtimePageState(newAtTime, newMinutes, newClockMinute, newStayOn);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BedtimePageState)) {
         return false;
      } else {
         BedtimePageState that = (BedtimePageState)other;
         if (this.atTime != that.atTime) {
            return false;
         } else if (this.minutes != that.minutes) {
            return false;
         } else if (this.clockMinute != that.clockMinute) {
            return false;
         } else if (this.stayOn != that.stayOn) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // Seeds the result with atTime's hash times 31, then folds in minutes and clockMinute
      // through Formatter.hashInt with 31. stayOn's hash is added last, with no further multiply.
      int result = Boolean.hashCode(this.atTime) * 31;
      return Boolean.hashCode(this.stayOn) + Formatter.hashInt(this.clockMinute, Formatter.hashInt(this.minutes, result, 31), 31);
   }

   public String toString() {
      return "BedtimePageState(atTime=" + this.atTime + ", minutes=" + this.minutes + ", clockMinute=" + this.clockMinute + ", stayOn=" + this.stayOn + ")";
   }
}
