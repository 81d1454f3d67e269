/*
 * Duration given as a number of seconds held in a double. Equality uses Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, which matches Double.hashCode.
 */
package app.lamp2;

public final class Rate implements Duration {
   public final double seconds;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rate)) {
         return false;
      } else {
         Rate that = (Rate)other;
         return Double.compare(this.seconds, that.seconds) == 0;
      }
   }

   public int hashCode() {
      return Double.hashCode(this.seconds);
   }

   public String toString() {
      return "Rate(seconds=" + this.seconds + ")";
   }

   public Rate(double seconds) {
      super();
      this.seconds = seconds;
   }
}
