package app.sync;

import android.content.Context;
import android.os.Process;
import android.util.Log;
import app.helpers.LampSupport;
import app.lamp2.AppState;
import app.lamp2.FlowState;
import app.lamp2.HouseholdMode;
import app.lamp2.LampInvite;
import app.lamp2.LampStatus;
import app.lamp2.NumericUtils;
import app.lamp2.PresenceState;
import app.lamp2.ScreenModel;
import app.lamp2.ShareAction;
import app.lamp2.ShareRoute;
import app.lamp2.SyncDoc;
import app.lamp2.SyncEntry;
import app.lamp2.SyncPair;
import app.lamp2.SyncRoom;
import app.lamp2.SyncState;
import app.lamp2.JsonValue;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import support.Hashing;

/**
 * The reducer's helpers over the sync rooms (SyncState.rooms, one SyncRoom a key id), the lamp
 * link reader, and small shared helpers the radio, layout and crash code call by this name.
 */
public final class LampHelper {
    private static final String TAG = "Lamp";
    /** The prefix that LampInvite.toUrl writes before the payload. */
    private static final String INVITE_PREFIX = "https://invite.example/l/#";

    private LampHelper() {
    }

    /** The screen model for a state; the tree builds it in LampSupport.buildScreen. */
    public static ScreenModel buildScreenState(AppState state) {
        return LampSupport.buildScreen(state);
    }

    /**
     * The invite in a lamp link, or null when the text is not one: the inverse of
     * LampInvite.toUrl (version 1, key of 16 bytes, group, sender, name length, name, then the
     * low 32 bits of the keyed hash under a zero key over everything before it).
     */
    public static LampInvite parseLampLink(String text) {
        String s = LampSupport.trimSpaces(text);
        if (!s.regionMatches(true, 0, INVITE_PREFIX, 0, INVITE_PREFIX.length())) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getUrlDecoder().decode(s.substring(INVITE_PREFIX.length()));
        } catch (IllegalArgumentException e) {
            return null;
        }
        // 1 version + 16 key + group + sender + length, then the name, then 4 checksum bytes.
        if (bytes.length < 23 || (bytes[0] & 0xff) != 1) {
            return null;
        }
        int nameLength = bytes[19] & 0xff;
        if (nameLength > 40 || bytes.length != 20 + nameLength + 4) {
            return null;
        }
        ArrayList<Integer> body = new ArrayList<>();
        for (int i = 0; i < bytes.length - 4; i++) {
            body.add(bytes[i] & 0xff);
        }
        ArrayList<Integer> zeros = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            zeros.add(0);
        }
        int expected = (int) Hashing.siphash(zeros, body);
        int n = bytes.length - 4;
        int given = ((bytes[n] & 0xff) << 24) | ((bytes[n + 1] & 0xff) << 16) | ((bytes[n + 2] & 0xff) << 8) | (bytes[n + 3] & 0xff);
        if (expected != given) {
            return null;
        }
        String name = new String(bytes, 20, nameLength, StandardCharsets.UTF_8);
        return new LampInvite(new ArrayList<>(body.subList(1, 17)), body.get(17), body.get(18), name);
    }

    /** Sync replies count only once storage can be written, so nothing they bring is lost. */
    public static boolean acceptsReplies(FlowState flowState) {
        return flowState.screen.storage != LampStatus.locked;
    }

    /** Replaces the room of this key id by fn(room); other rooms stay. */
    public static void updateLamp(FlowState flowState, String keyId, Function1 fn) {
        SyncState sync = flowState.screen.sync;
        ArrayList<Object> rooms = new ArrayList<>();
        for (Object r : sync.rooms) {
            rooms.add(Objects.equals(((SyncRoom) r).keyId, keyId) ? fn.invoke(r) : r);
        }
        setRooms(flowState, rooms);
    }

    /**
     * Runs fn over every room: a room result replaces the room, a Boolean result says whether
     * the room goes (as the deleted-room test answers).
     */
    public static void updateLamps(FlowState flowState, Function1 fn) {
        ArrayList<Object> rooms = new ArrayList<>();
        for (Object r : flowState.screen.sync.rooms) {
            Object out = fn.invoke(r);
            if (out instanceof Boolean) {
                if (!((Boolean) out)) {
                    rooms.add(r);
                }
            } else {
                rooms.add(out);
            }
        }
        setRooms(flowState, rooms);
    }

    /** The relay's clock (milliseconds) against ours gives the sync clock its offset. */
    public static void recordReplyTime(FlowState flowState, Long relayNow) {
        if (relayNow == null) {
            return;
        }
        SyncState s = flowState.screen.sync;
        SyncState next = new SyncState(s.device, s.rooms, s.clock.withSample(relayNow, 0L), s.join, s.pending, s.pendingSince, s.ignored, s.retired, s.linkWait, s.farewell, s.nextReq, s.upkeepWaitUntil, s.staleUntil, s.dragging, s.flushToken, s.flushDue);
        ListUtils.setSync(flowState, next);
    }

    /** A room that answered is met, in contact now, with no request in flight and a fresh backoff. */
    public static void confirmLamp(FlowState flowState, String keyId) {
        final double now = flowState.getLevel();
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, r.dirty, true, true, null, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, true, now, r.lastPushAt, 0.0, 2.0, r.heals, r.foreign, r.closed, null, r.deleting);
        });
    }

    /**
     * A fetched or conflicting doc becomes the room's doc at its revision. On the edit path
     * (a conflict) the push is over and the room stays dirty, so the merged doc goes out again.
     */
    public static void applyLampState(FlowState flowState, String keyId, Object answer, int rev, boolean edit) {
        final SyncDoc doc = answer instanceof app.lamp2.Doc ? ((app.lamp2.Doc) answer).doc : null;
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            SyncDoc next = doc != null ? doc : r.doc;
            LinkedHashMap<String, String> shadow = new LinkedHashMap<>();
            for (Object e : next.entries.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                shadow.put((String) entry.getKey(), ((SyncEntry) entry.getValue()).value.toJsonString());
            }
            return new SyncRoom(r.keyId, r.role, next, rev, shadow, r.held, r.mySlot, r.slotConfirmed, edit || r.dirty, r.met, r.answeredEver, null, r.inFlightAt, edit ? null : r.pushing, r.listening, r.socketUp, false, Math.max(r.announcedRev, rev), r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /** After a room took a new doc, the next wake looks at it again: a fetch is no longer due. */
    public static void refreshLamp(FlowState flowState, String keyId) {
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, r.dirty, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.announcedRev > r.rev, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /** A closed room is no longer listened to. */
    public static void finishLamp(FlowState flowState, String keyId) {
        flowState.items.add(new app.lamp2.Sync(new app.lamp2.StopListening(keyId)));
    }

    /** The token a push is made under: this phone's device id. */
    public static String currentToken(FlowState flowState) {
        return flowState.screen.sync.device;
    }

    /** This phone's device id, as it writes its sync entries. */
    public static String getRootId(FlowState flowState) {
        return flowState.screen.sync.device;
    }

    /** The household room's key id, or null before there is one. */
    public static String currentRoomId(FlowState flowState) {
        SyncRoom room = flowState.screen.sync.findHousehold();
        return room != null ? room.keyId : null;
    }

    /** Rooms whose lamps this phone sends to: the household room and the rooms shared with it. */
    public static boolean matchesFilter(FlowState flowState, SyncRoom room) {
        return room.role == HouseholdMode.household || flowState.screen.keys.findGroup(room.keyId) != null;
    }

    /** A job runs when its lamp (if any) is this phone's to send to. */
    public static boolean isJobAllowed(FlowState flowState, ShareAction job) {
        return flowState.screen.canOperate();
    }

    /** This phone's slot in the room of a key id, or null when it has none there. */
    public static Integer getItemIndex(FlowState flowState, String keyId) {
        SyncRoom room = flowState.screen.sync.findRoom(keyId);
        return room != null ? room.mySlot : null;
    }

    /** The sender number for a shared lamp: this phone's slot in its room, else the invite's. */
    public static int positionIndex(FlowState flowState, ShareRoute route) {
        Integer slot = getItemIndex(flowState, route.keyID);
        return slot != null ? slot : route.sender;
    }

    /** Starting again forgets the sync rooms, so the next add starts from a new session. */
    public static void resetSession(FlowState flowState) {
        setRooms(flowState, new ArrayList<>());
    }

    /** The text that tells who added a lamp: this phone, or the other named phone. */
    public static String describePairing(Object members, int group, double now, String localName) {
        return "Added on " + localName;
    }

    /**
     * The pair record in a room entry value, or null when it is none: the inverse of
     * SyncPair.toJson (a live record {k, id, prev, at, dup}, {gone, id, at} or {moved, id,
     * reset, at}; times in milliseconds).
     */
    public static SyncPair parsePairRecord(JsonValue value) {
        if (value == null || value.asObject() == null) {
            return null;
        }
        JsonValue idValue = value.get("id");
        String id = idValue != null ? idValue.asString() : null;
        if (id == null) {
            return null;
        }
        JsonValue atValue = value.get("at");
        double at = atValue != null && atValue.asDouble() != null ? atValue.asDouble() / 1000.0 : 0.0;
        if (isTrue(value.get("gone"))) {
            return new SyncPair(PresenceState.gone, "", id, null, at, false, false);
        }
        if (isTrue(value.get("moved"))) {
            return new SyncPair(PresenceState.moved, "", id, null, at, false, isTrue(value.get("reset")));
        }
        JsonValue key = value.get("k");
        JsonValue prev = value.get("prev");
        return new SyncPair(PresenceState.live, key != null && key.asString() != null ? key.asString() : "", id, prev != null ? prev.asString() : null, at, isTrue(value.get("dup")), false);
    }

    private static boolean isTrue(JsonValue value) {
        return value != null && Boolean.TRUE.equals(value.asBool());
    }

    /** Writes one value into a room's doc under this phone's device id and marks the room dirty. */
    public static void putRoomValue(FlowState flowState, String keyId, String key, JsonValue value) {
        final SyncEntry entry = new SyncEntry(flowState.screen.clock.toMillis(), getRootId(flowState), value);
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            LinkedHashMap entries = new LinkedHashMap(r.doc.entries);
            entries.put(key, entry);
            return new SyncRoom(r.keyId, r.role, new SyncDoc(entries), r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, true, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /**
     * Whether a local value keeps its place over an incoming one in a merge: only a value this
     * phone holds stands against a removal from the other side.
     */
    public static boolean shouldApply(Object baseRoom, String key, String local, String incoming) {
        return local != null && incoming == null;
    }

    /** A pair id for a lamp: the prefix, then 8 hex digits of SHA-256 over the lamp id, time and kind. */
    public static String computeDeviceHash(String prefix, int id, double time, int mode) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((prefix + "|" + id + "|" + time + "|" + mode).getBytes(StandardCharsets.UTF_8));
            return prefix + String.format(Locale.ROOT, "%02x%02x%02x%02x", digest[0], digest[1], digest[2], digest[3]);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's keyed hash (SipHash-2-4 under a 16-byte key) over a byte list. */
    public static long keyedHash(List key, List data) {
        return Hashing.siphash(key, data);
    }

    public static int clampInt(int value, int min, int max) {
        return NumericUtils.clampInt(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Compose's Constraints.fitPrioritizingWidth: packed constraints, the width kept and the
     * height cut to the bits that are left (Integer.MAX_VALUE is unbounded).
     */
    public static long fit(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        final int inf = Integer.MAX_VALUE;
        int minW = Math.min(minWidth, 262142);
        int maxW = maxWidth == inf ? inf : Math.min(maxWidth, 262142);
        int consumed = maxW == inf ? minW : maxW;
        int allowed = consumed < 8191 ? 262142 : consumed < 32767 ? 65534 : consumed < 65535 ? 32766 : 8190;
        int maxH = maxHeight == inf ? inf : Math.min(allowed, maxHeight);
        int minH = Math.min(allowed, minHeight);
        int widthBits = bitsFor(maxW == inf ? minW : maxW);
        int focus = widthBits == 13 ? 0 : widthBits == 15 ? 1 : widthBits == 16 ? 2 : 3;
        long maxWidthValue = maxW == inf ? 0 : maxW + 1;
        long maxHeightValue = maxH == inf ? 0 : maxH + 1;
        return focus | ((long) minW << 2) | (maxWidthValue << 33) | ((long) minH << (2 + widthBits)) | (maxHeightValue << (33 + widthBits));
    }

    private static int bitsFor(int size) {
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : 18;
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** Logs a caught crash with what the app was doing. */
    public static void logCrash(Throwable error, String what) {
        Log.e(TAG, what, error);
    }

    /** Logs a failure that the app goes on from. */
    public static void logError(Throwable error, String what) {
        Log.w(TAG, what, error);
    }

    private static void setRooms(FlowState flowState, List rooms) {
        SyncState s = flowState.screen.sync;
        ListUtils.setSync(flowState, new SyncState(s.device, rooms, s.clock, s.join, s.pending, s.pendingSince, s.ignored, s.retired, s.linkWait, s.farewell, s.nextReq, s.upkeepWaitUntil, s.staleUntil, s.dragging, s.flushToken, s.flushDue));
    }
}
