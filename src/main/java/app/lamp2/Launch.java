/*
 * Action that wraps one LaunchInput. Equality goes through the null-safe Intrinsics.areEqual on
 * the input, and the hash is the input's own hash.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class Launch implements Action2 {
   public final LaunchInput input;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Launch)) {
         return false;
      } else {
         Launch that = (Launch)other;
         return Intrinsics.areEqual(this.input, that.input);
      }
   }

   public int hashCode() {
      return this.input.hashCode();
   }

   public String toString() {
      return "Launch(input=" + this.input + ")";
   }

   public Launch(LaunchInput input) {
      super();
      this.input = input;
   }
}
