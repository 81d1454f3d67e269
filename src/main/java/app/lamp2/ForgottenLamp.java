/*
 * Record of a lamp by int id, together with its ShareRoute, a list of slots and an alarm flag.
 * route and slots are rejected when null at construction, which lets hashCode call
 * route.hashCode() and pass slots to Formatter.hashList without guards.
 */
package app.lamp2;

import helpers.Formatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ForgottenLamp {
   public final int id;
   public final ShareRoute route;
   public final List slots;
   public final boolean alarm;

   public ForgottenLamp(int id, ShareRoute route, List slots, boolean alarm) {
      super();
      Intrinsics.checkNotNullParameter(route, "route");
      Intrinsics.checkNotNullParameter(slots, "slots");
      this.id = id;
      this.route = route;
      this.slots = slots;
      this.alarm = alarm;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ForgottenLamp)) {
         return false;
      } else {
         ForgottenLamp that = (ForgottenLamp)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.route, that.route)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slots, that.slots)) {
            return false;
         } else if (this.alarm != that.alarm) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // Computes (id hash * 31 + route hash) * 31, folds in slots through Formatter.hashList with
      // 31, and then adds alarm's hash. equals compares the same four fields, so equal records
      // hash alike.
      return Boolean.hashCode(this.alarm) + Formatter.hashList(this.slots, (Integer.hashCode(this.id) * 31 + this.route.hashCode()) * 31, 31);
   }

   public String toString() {
      return "ForgottenLamp(id=" + this.id + ", route=" + this.route + ", slots=" + this.slots + ", alarm=" + this.alarm + ")";
   }
}
