/*
 * Share action identified by its slot number alone: two jobs with the same slot are equal and hash
 * alike, and toString prints the slot.
 */
package app.lamp2;

import helpers.Formatter;

/**
 * Share action that carries only a slot number. Equality and hash depend on slot alone.
 */
public final class ScheduleJob implements ShareAction {
   public final int slot;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleJob)) {
         return false;
      } else {
         ScheduleJob that = (ScheduleJob)other;
         return this.slot == that.slot;
      }
   }

   public int hashCode() {
      // Integer.hashCode returns the slot itself, so slot 3 hashes to 3 and equal slots always
      // hash alike.
      return Integer.hashCode(this.slot);
   }

   public String toString() {
      // The printed name is "Schedule", not the class name.
      return Formatter.concat("Schedule(slot=", this.slot, ")");
   }

   public ScheduleJob(int slot) {
      super();
      this.slot = slot;
   }
}
