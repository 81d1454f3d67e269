/*
 * Applies one payload to a SyncRoom passed into h, with mode choosing how the payload is read and
 * what comes back. Modes 0 and 1 return a changed copy of the room, and any other mode returns a
 * Boolean match test.
 */
package app.lamp2;

import b6.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class LampItemUpdate implements c_2 {
   public final KeyedState payload;
   public final int mode;

   public LampItemUpdate(KeyedState payload, int mode) {
      super();
      this.mode = mode;
      this.payload = payload;
   }

   @Override
   public Object h(Object input) {
      // The mode must match the payload's type: 0 expects KeyChanged, 1 expects Socket, and any
      // other value expects Deleted. A mismatch fails with ClassCastException at the cast.
      switch(this.mode) {
         case 0:
            SyncRoom room = (SyncRoom)input;
            Intrinsics.checkNotNullParameter(room, "it");
            // Copies the room through SyncRoom.copy$default, passing max(room.announcedRev, rev).
            // For example, announcedRev 7 and rev 5 pass 7.
            input = SyncRoom.copy$default(room, null, null, 0, null, null, null, false, false, false, false, null, 0.0D, null, false, false, false, Math.max(room.announcedRev, ((KeyChanged)this.payload).rev), false, 0.0D, 0.0D, 0.0D, 0.0D, 0, false, null, false, 268304383);
            break;
         case 1:
            SyncRoom socketRoom = (SyncRoom)input;
            Intrinsics.checkNotNullParameter(socketRoom, "it");
            // Copies the room through SyncRoom.copy$default, passing the Socket's up flag.
            input = SyncRoom.copy$default(socketRoom, null, null, 0, null, null, null, false, false, false, false, null, 0.0D, null, false, ((Socket)this.payload).up, false, 0, false, 0.0D, 0.0D, 0.0D, 0.0D, 0, false, null, false, 268402687);
            break;
         default:
            SyncRoom candidate = (SyncRoom)input;
            Intrinsics.checkNotNullParameter(candidate, "it");
            // This branch returns a Boolean rather than a SyncRoom. It is true when the room's
            // keyId equals the Deleted payload's keyID, compared null-safely.
            input = Intrinsics.areEqual(candidate.keyId, ((Deleted)this.payload).keyID);
      }

      return input;
   }
}
