/*
 * Function over SyncRoom values that returns an edited copy built with SyncRoom.copy$default,
 * making new maps rather than editing the room's own. Modes 0 and 1 both drop every key listed in
 * names from the held map; any other mode also removes those keys from held and, where the room's
 * doc has an entry for a name, writes that entry's JSON text into the shadow map.
 */
package app.lamp2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEdit implements Function1<SyncRoom, SyncRoom> {
    public final int mode;
    public final List names;

    public RoomEdit(int mode, List names) {
        this.mode = mode;
        this.names = names;
    }

    @Override
    public final SyncRoom invoke(SyncRoom room) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(room, "it");
                // MapsKt.minus builds a new map without the listed keys; names absent from held
                // are simply ignored.
                return SyncRoom.copy$default(room,
                        null, null, 0, null,
                        MapsKt.minus(room.held, CollectionsKt.toList(names)),
                        null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268435423);
            case 1:
                Intrinsics.checkNotNullParameter(room, "it");
                return SyncRoom.copy$default(room,
                        null, null, 0, null,
                        MapsKt.minus(room.held, CollectionsKt.toList(names)),
                        null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268435423);
            default:
                Intrinsics.checkNotNullParameter(room, "room");
                // Move each named entry from the held map back into the shadow map.
                Map shadow = new LinkedHashMap(room.shadow);
                // Both maps are copied into LinkedHashMaps so the room's own maps stay untouched
                // and insertion order is kept.
                Map held = new LinkedHashMap(room.held);
                for (Object o : (List) names) {
                    // Each element of names must be a String, or the cast throws
                    // ClassCastException.
                    String name = (String) o;
                    SyncEntry entry = (SyncEntry) room.doc.entries.get(name);
                    // A name with no doc entry gets no shadow value but is still removed from held
                    // below.
                    if (entry != null) {
                        shadow.put(name, entry.value.toJsonString());
                    }
                    held.remove(name);
                }
                return SyncRoom.copy$default(room,
                        null, null, 0, shadow, held,
                        null, false, false, false, false, null, 0.0, null, false, false, false, 0, false, 0.0, 0.0, 0.0, 0.0, 0, false, null, false, 268435407);
        }
    }
}
