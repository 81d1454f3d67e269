/*
 * Holds the advanced page's state: which power row is open, with null meaning none, and the noMail
 * flag. copy$default derives a new state by mask. equals and hashCode use both fields, and
 * openPowerRow is handled null-safely.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class AdvancedPageState {
   public final Integer openPowerRow;
   public final boolean noMail;

   public AdvancedPageState(Integer openPowerRow, boolean noMail) {
      super();
      this.openPowerRow = openPowerRow;
      this.noMail = noMail;
   }

   // noMail becomes true unless kept by the mask
   public static AdvancedPageState copy$default(AdvancedPageState state, Integer openPowerRow, int mask) {
      Integer newOpenPowerRow = openPowerRow;
      if ((mask & 1) != 0) {
         newOpenPowerRow = state.openPowerRow;
      }

      boolean newNoMail = true;
      if ((mask & 2) != 0) {
         newNoMail = state.noMail;
      }

      return new AdvancedPageState(newOpenPowerRow, newNoMail);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdvancedPageState)) {
         return false;
      } else {
         AdvancedPageState that = (AdvancedPageState)other;
         if (!Intrinsics.areEqual(this.openPowerRow, that.openPowerRow)) {
            return false;
         } else if (this.noMail != that.noMail) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      Integer row = this.openPowerRow;
      int result;
      // A null row hashes as 0, so with no open row the result is 0 * 31 plus the Boolean hash of
      // noMail.
      if (row == null) {
         result = 0;
      } else {
         result = row.hashCode();
      }

      result *= 31;
      return Boolean.hashCode(this.noMail) + result;
   }

   public String toString() {
      return "AdvancedPageState(openPowerRow=" + this.openPowerRow + ", noMail=" + this.noMail + ")";
   }
}
