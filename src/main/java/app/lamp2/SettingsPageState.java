/*
 * Settings page state with one flag, confirmingLeaveSample, which makes up the whole of its
 * equality and hash. Two states are equal exactly when their flags match, and each hashes as its
 * flag's Boolean hash.
 */
package app.lamp2;

public final class SettingsPageState {
   public final boolean confirmingLeaveSample;

   public SettingsPageState(boolean confirmingLeaveSample) {
      super();
      this.confirmingLeaveSample = confirmingLeaveSample;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsPageState)) {
         return false;
      } else {
         SettingsPageState that = (SettingsPageState)other;
         return this.confirmingLeaveSample == that.confirmingLeaveSample;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.confirmingLeaveSample);
   }

   public String toString() {
      return "SettingsPageState(confirmingLeaveSample=" + this.confirmingLeaveSample + ")";
   }
}
