package app.lamp2;

import helpers.Formatter;

/**
 * Share action that carries only a slot number. Equality and hash depend on slot alone.
 */
public final class Schedule2 implements ShareAction {
   public final int slot;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Schedule2)) {
         return false;
      } else {
         Schedule2 that = (Schedule2)other;
         return this.slot == that.slot;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.slot);
   }

   public String toString() {
      // The printed name is "Schedule", not the class name.
      return Formatter.concat("Schedule(slot=", this.slot, ")");
   }

   public Schedule2(int slot) {
      super();
      this.slot = slot;
   }
}
