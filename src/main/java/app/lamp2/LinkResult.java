/*
 * Marker value wrapping one LinkResultScreen. Two values are equal when their screens are equal
 * through Intrinsics.areEqual, and hashCode and toString both delegate to the wrapped screen.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class LinkResult implements Marker {
   public final LinkResultScreen screen;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkResult)) {
         return false;
      } else {
         LinkResult that = (LinkResult)other;
         return Intrinsics.areEqual(this.screen, that.screen);
      }
   }

   public int hashCode() {
      return this.screen.hashCode();
   }

   public String toString() {
      return "LinkResult(screen=" + this.screen + ")";
   }

   public LinkResult(LinkResultScreen screen) {
      super();
      this.screen = screen;
   }
}
