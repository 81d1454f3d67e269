/*
 * Keeps the sync rooms in step with the household. Each room change rebuilds SyncState through
 * setRooms and ListUtils.setSync, so helpers always reread flowState.screen rather than holding an
 * old SyncState. syncRooms runs after each handled event and queues listen, fetch and push items
 * on flowState.items; replies come back through confirmLamp, applyLampState and refreshLamp, and
 * applyLampState hands the new doc to applyRemote. applyRemote merges other phones' changes into
 * the Household by comparing against the shadow captured before the doc was replaced. Invite and
 * pair-record parsing, hashing, clamping, layout packing, permissions and logging are small
 * standalone helpers.
 */
package app.sync;

import android.content.Context;
import android.os.Process;
import android.util.Log;
import app.helpers.LampSupport;
import app.lamp2.AppState;
import app.lamp2.ColorTemp2;
import app.lamp2.FlowState;
import app.lamp2.Household;
import app.lamp2.HouseholdMode;
import app.lamp2.LampEntry;
import app.lamp2.LampLight;
import app.lamp2.LampPageState;
import app.lamp2.LampInvite;
import app.lamp2.LampStatus;
import app.lamp2.NumericUtils;
import app.lamp2.PresenceState;
import app.lamp2.ScheduleEntry;
import app.lamp2.SchedulesPageState;
import app.lamp2.ScreenModel;
import app.lamp2.ShareAction;
import app.lamp2.ShareRoute;
import app.lamp2.SunrisePageState;
import app.lamp2.SunrisePlan;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import support.Hashing;

/**
 * The reducer's helpers over the sync rooms (SyncState.rooms, one SyncRoom a key id), the lamp
 * link reader, and small shared helpers the radio, layout and crash code call by this name.
 */
public final class LampHelper {
    /**
     * Log tag shared by logCrash and logError.
     */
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
        // The prefix test ignores case; text not starting with it yields null without any
        // decoding.
        if (!s.regionMatches(true, 0, INVITE_PREFIX, 0, INVITE_PREFIX.length())) {
            return null;
        }
        byte[] bytes;
        try {
            // The payload after the prefix is URL-safe Base64; a malformed payload makes the
            // decoder throw IllegalArgumentException, which becomes null instead of reaching the
            // caller.
            bytes = Base64.getUrlDecoder().decode(s.substring(INVITE_PREFIX.length()));
        } catch (IllegalArgumentException e) {
            return null;
        }
        // 1 version + 16 key + group + sender + length, then the name, then 4 checksum bytes.
        if (bytes.length < 23 || (bytes[0] & 0xff) != 1) {
            return null;
        }
        // Byte 19, read unsigned, is the name length; before it come the version (0), the key (1
        // to 16), the group (17) and the sender (18).
        int nameLength = bytes[19] & 0xff;
        // The length must match exactly: a 5-byte name needs 20 + 5 + 4 = 29 bytes, so extra or
        // missing bytes are refused, and names over 40 bytes are refused too.
        if (nameLength > 40 || bytes.length != 20 + nameLength + 4) {
            return null;
        }
        // The checksum covers every byte before the last four, held as unsigned values 0 to 255 in
        // a list, the form Hashing.siphash takes.
        ArrayList<Integer> body = new ArrayList<>();
        for (int i = 0; i < bytes.length - 4; i++) {
            body.add(bytes[i] & 0xff);
        }
        ArrayList<Integer> zeros = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            zeros.add(0);
        }
        // The (int) cast keeps the low 32 bits of the 64-bit hash, the part the four checksum
        // bytes hold.
        int expected = (int) Hashing.siphash(zeros, body);
        int n = bytes.length - 4;
        // The last four bytes are read big-endian: 0x12 0x34 0x56 0x78 give 0x12345678.
        int given = ((bytes[n] & 0xff) << 24) | ((bytes[n + 1] & 0xff) << 16) | ((bytes[n + 2] & 0xff) << 8) | (bytes[n + 3] & 0xff);
        if (expected != given) {
            return null;
        }
        // The name is decoded as UTF-8 from byte 20 for nameLength bytes, so the length counts
        // bytes, not characters.
        String name = new String(bytes, 20, nameLength, StandardCharsets.UTF_8);
        // The key is body entries 1 to 16 (subList's end is exclusive), copied into a new list;
        // group and sender are entries 17 and 18, already unsigned.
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
        // Rooms match by key id with Objects.equals; a key id no room has leaves the list as it
        // was, though a new SyncState is still written.
        for (Object r : sync.rooms) {
            rooms.add(Objects.equals(((SyncRoom) r).keyId, keyId) ? fn.invoke(r) : r);
        }
        // setRooms writes a new SyncState, so later reads of flowState.screen.sync see the
        // replaced room.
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
            // true drops the room, false keeps it as it was, any other result replaces it: over
            // rooms A and B, true for A and a new room B2 for B leave [B2].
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
        // A reply without the relay's time leaves the clock untouched.
        if (relayNow == null) {
            return;
        }
        SyncState s = flowState.screen.sync;
        // Only the clock is replaced; every other field is copied in constructor order, as in each
        // SyncState rebuild here, so a new SyncState field must be carried through all of them.
        SyncState next = new SyncState(s.device, s.rooms, s.clock.withSample(relayNow, 0L), s.join, s.pending, s.pendingSince, s.ignored, s.retired, s.linkWait, s.farewell, s.nextReq, s.upkeepWaitUntil, s.staleUntil, s.dragging, s.flushToken, s.flushDue);
        ListUtils.setSync(flowState, next);
    }

    /**
     * A room that answered is met, in contact now (no longer offline), with its slot confirmed, no
     * request in flight and a fresh backoff.
     */
    public static void confirmLamp(FlowState flowState, String keyId) {
        // now is read once outside the lambda, so lastContact takes the time at the start of the
        // update.
        final double now = flowState.getLevel();
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            // Besides met and slotConfirmed it sets answeredEver and answered, stamps lastContact,
            // clears inFlight and offlineSince, and resets retryAt to 0.0 and backoff to 2.0; doc,
            // dirty and pushing are kept.
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, true, r.dirty, true, true, null, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, true, now, r.lastPushAt, 0.0, 2.0, r.heals, r.foreign, r.closed, null, r.deleting);
        });
    }

    /**
     * A fetched or conflicting doc becomes the room's doc at its revision. On the edit path
     * (a conflict) the push is over and the room stays dirty, so the merged doc goes out again.
     * What another phone changed since the last sync is taken into the household (applyRemote).
     */
    public static void applyLampState(FlowState flowState, String keyId, Object answer, int rev, boolean edit) {
        // Only a Doc answer carries a doc; any other answer keeps the room's doc but still
        // rebuilds the shadow from an empty doc.
        final SyncDoc doc = answer instanceof app.lamp2.Doc ? ((app.lamp2.Doc) answer).doc : null;
        // The shadow is captured before the update so applyRemote can tell what differs from the
        // last sync; a room not yet known compares against an empty map, so every value counts as
        // changed.
        SyncRoom before = flowState.screen.sync.findRoom(keyId);
        Map<String, String> oldShadow = before != null ? before.shadow : new LinkedHashMap<>();
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            SyncDoc next = doc != null ? doc : r.doc;
            LinkedHashMap<String, String> shadow = new LinkedHashMap<>();
            // A room with no doc (an empty room) holds nothing of ours: everything is pushed again.
            for (Object e : (doc != null ? doc : new SyncDoc()).entries.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                // The shadow holds each value as its JSON string, the form that changed and
                // differsFromShadow compare against.
                shadow.put((String) entry.getKey(), ((SyncEntry) entry.getValue()).value.toJsonString());
            }
            // Also sets rev, clears inFlight and needsFetch, and raises announcedRev to at least
            // rev (announced 7 with rev 5 stays 7); on the edit path it forces dirty and clears
            // pushing, otherwise pushing is kept.
            return new SyncRoom(r.keyId, r.role, next, rev, shadow, r.held, r.mySlot, r.slotConfirmed, edit || r.dirty, r.met, r.answeredEver, null, r.inFlightAt, edit ? null : r.pushing, r.listening, r.socketUp, false, Math.max(r.announcedRev, rev), r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
        // The room is read again after updateLamp so applyRemote gets the new doc; with no room of
        // that key id nothing is merged.
        SyncRoom after = flowState.screen.sync.findRoom(keyId);
        if (after != null) {
            applyRemote(flowState, after, oldShadow);
        }
    }

    /** After a room took a new doc, the next wake looks at it again: a fetch is no longer due. */
    public static void refreshLamp(FlowState flowState, String keyId) {
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            // needsFetch becomes announcedRev > rev: announced 8 with rev 6 keeps a fetch due,
            // announced 6 with rev 6 ends it.
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, r.dirty, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.announcedRev > r.rev, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /**
     * A closed room is no longer listened to. The household room closed by another phone (its
     * Start fresh removes the lamps from all the owner's phones) takes this phone's own lamps with
     * it, and the welcome screen says "Your lamps were removed on another phone."
     */
    public static void finishLamp(FlowState flowState, String keyId) {
        // StopListening is queued for every closed key id, even one with no room here.
        flowState.items.add(new app.lamp2.Sync(new app.lamp2.StopListening(keyId)));
        AppState s = flowState.screen;
        SyncRoom room = s.sync.findRoom(keyId);
        // Only the household room, and only when this phone is not deleting it itself, takes the
        // lamps away.
        if (room != null && room.role == HouseholdMode.household && !room.deleting) {
            ArrayList<Object> shared = new ArrayList<>();
            // This phone's own lamps go; lamps shared into it (isShared) stay.
            for (Object o : s.real.lamps) {
                if (((LampEntry) o).isShared()) {
                    shared.add(o);
                }
            }
            Household h = s.real;
            app.lamp2.PhoneData p = s.phone;
            // Selection goes back to 0, since the selected lamp may be among those removed; all
            // other Household fields are copied.
            s = ListUtils.copy(s, "real", new Household(shared, h.all, h.allMaxAmps, h.allLimitSent, 0, h.blinkIfUnsure, h.whiteKelvin, h.sunrise, h.schedules, h.clearedSlots, h.bedtimeMinutes, h.removed, h.nextRemovedID, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet, h.shareSender, h.forgotten, h.nextForgottenID));
            // The PhoneData flag between askedOtherPhone and stopNotice is set true; every other
            // field is copied.
            flowState.screen = ListUtils.copy(s, "phone", new app.lamp2.PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, p.inSample, p.householdID, p.householdChosen, p.askedOtherPhone, true, p.stopNotice, p.awaitingLamps, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
        }
    }

    /** The token a push is made under: this phone's device id. */
    public static String currentToken(FlowState flowState) {
        // Same value as getRootId; it is null until the device id is known, and syncRooms does
        // nothing in that time.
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
        // A guest room counts only while a group key of its id is saved; the household room always
        // counts.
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
        // Example: with slot 2 in the route's room the sender is 2; with no room or no slot there
        // it is route.sender from the invite.
        return slot != null ? slot : route.sender;
    }

    /** Starting again forgets the sync rooms, so the next add starts from a new session. */
    public static void resetSession(FlowState flowState) {
        // Only the room list is emptied; the device id, clock, request counter and other SyncState
        // fields stay.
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
        // Anything not a JSON object, or without a string id, is not a pair record.
        if (value == null || value.asObject() == null) {
            return null;
        }
        JsonValue idValue = value.get("id");
        String id = idValue != null ? idValue.asString() : null;
        if (id == null) {
            return null;
        }
        JsonValue atValue = value.get("at");
        // at is in milliseconds and becomes seconds, 1500 giving 1.5; a missing or non-numeric at
        // gives 0.0.
        double at = atValue != null && atValue.asDouble() != null ? atValue.asDouble() / 1000.0 : 0.0;
        // gone is tested before moved, so a record with both flags counts as gone.
        if (isTrue(value.get("gone"))) {
            return new SyncPair(PresenceState.gone, "", id, null, at, false, false);
        }
        if (isTrue(value.get("moved"))) {
            // Only a moved record carries reset; gone and moved records get an empty key and no
            // prev.
            return new SyncPair(PresenceState.moved, "", id, null, at, false, isTrue(value.get("reset")));
        }
        JsonValue key = value.get("k");
        JsonValue prev = value.get("prev");
        // Any other object with an id is a live record; a missing k gives an empty key and a
        // missing prev gives null.
        return new SyncPair(PresenceState.live, key != null && key.asString() != null ? key.asString() : "", id, prev != null ? prev.asString() : null, at, isTrue(value.get("dup")), false);
    }

    private static boolean isTrue(JsonValue value) {
        // Only a JSON true counts; a missing value, false or a non-boolean reads as false.
        return value != null && Boolean.TRUE.equals(value.asBool());
    }

    /** Writes one value into a room's doc under this phone's device id and marks the room dirty. */
    public static void putRoomValue(FlowState flowState, String keyId, String key, JsonValue value) {
        // The entry is stamped with the clock in milliseconds and this phone's device id, so
        // nextDoc treats it as this phone's own value.
        final SyncEntry entry = new SyncEntry(flowState.screen.clock.toMillis(), getRootId(flowState), value);
        updateLamp(flowState, keyId, room -> {
            SyncRoom r = (SyncRoom) room;
            // The entries are copied before the put, leaving the room's old doc as it was; put
            // replaces any entry under the key, whoever wrote it.
            LinkedHashMap entries = new LinkedHashMap(r.doc.entries);
            entries.put(key, entry);
            // dirty is set so the next syncRooms pass considers a push.
            return new SyncRoom(r.keyId, r.role, new SyncDoc(entries), r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, true, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /**
     * Whether a local value keeps its place over an incoming one in a merge: only a value this
     * phone holds stands against a removal from the other side.
     */
    public static boolean shouldApply(Object baseRoom, String key, String local, String incoming) {
        // Example: local "a" against incoming null gives true; any non-null incoming value, or a
        // null local, gives false.
        return local != null && incoming == null;
    }

    /** A pair id for a lamp: the prefix, then 8 hex digits of SHA-256 over the lamp id, time and kind. */
    public static String computeDeviceHash(String prefix, int id, double time, int mode) {
        try {
            // The input joins prefix, id, time and mode with '|', such as "lamp|3|12.5|0"; time
            // prints as a Java double, so 12 becomes "12.0".
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((prefix + "|" + id + "|" + time + "|" + mode).getBytes(StandardCharsets.UTF_8));
            // The first four digest bytes, two lowercase hex digits each, form the 8-digit suffix;
            // Locale.ROOT keeps the digits ASCII under any device locale.
            return prefix + String.format(Locale.ROOT, "%02x%02x%02x%02x", digest[0], digest[1], digest[2], digest[3]);
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; it is rethrown
            // unchecked.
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
        // Example: 1.5 in 0..1 gives 1.0 and -0.2 gives 0.0; a NaN value comes back as NaN, and
        // when min exceeds max the result is min.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Compose's Constraints.fitPrioritizingWidth: packed constraints, the width kept and the
     * height cut to the bits that are left (Integer.MAX_VALUE is unbounded).
     */
    public static long fit(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        final int inf = Integer.MAX_VALUE;
        // Widths are capped at 262142, so with the +1 offset a max width fits in 18 bits;
        // Integer.MAX_VALUE stands for unbounded and is kept.
        int minW = Math.min(minWidth, 262142);
        int maxW = maxWidth == inf ? inf : Math.min(maxWidth, 262142);
        // The width's bit count comes from the bounded max width, or the min width when max is
        // unbounded; heights get the rest of 31 bits: a width under 8191 uses 13 bits, leaving 18
        // for heights up to 262142.
        int consumed = maxW == inf ? minW : maxW;
        int allowed = consumed < 8191 ? 262142 : consumed < 32767 ? 65534 : consumed < 65535 ? 32766 : 8190;
        // Heights are cut to that allowance; an unbounded max height stays unbounded.
        int maxH = maxHeight == inf ? inf : Math.min(allowed, maxHeight);
        int minH = Math.min(allowed, minHeight);
        int widthBits = bitsFor(maxW == inf ? minW : maxW);
        // focus codes the split in the low two bits: 0 for 13 width bits, 1 for 15, 2 for 16, 3
        // for 18.
        int focus = widthBits == 13 ? 0 : widthBits == 15 ? 1 : widthBits == 16 ? 2 : 3;
        // Max values are stored plus one, so 0 means unbounded.
        long maxWidthValue = maxW == inf ? 0 : maxW + 1;
        long maxHeightValue = maxH == inf ? 0 : maxH + 1;
        // Layout: focus at bit 0, min width at bit 2, min height at bit 2 + widthBits, max width
        // at bit 33, max height at bit 33 + widthBits. Example: fit(100, 200, 0, MAX) has 13 width
        // bits and gives 100 << 2 | 201 << 33, both height fields 0.
        return focus | ((long) minW << 2) | (maxWidthValue << 33) | ((long) minH << (2 + widthBits)) | (maxHeightValue << (33 + widthBits));
    }

    private static int bitsFor(int size) {
        // Bits for a width: up to 8190 takes 13, up to 32766 takes 15, up to 65534 takes 16,
        // anything larger 18.
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : 18;
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        // Asks about this process's own pid and uid, so the answer is for the app itself.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** Logs a caught crash with what the app was doing. */
    public static void logCrash(Throwable error, String what) {
        // Crashes log at error level; logError logs at warning level; both use TAG.
        Log.e(TAG, what, error);
    }

    /** Logs a failure that the app goes on from. */
    public static void logError(Throwable error, String what) {
        Log.w(TAG, what, error);
    }

    // ---- sharing and the room traffic (jobs 20 to 24) ----

    /** A key's id as the key store files it: %08X of the keyed hash under "MULBERRY-KEYID". */
    public static String keyIdOf(List key) {
        // The hash is cut to its low 32 bits (the mask keeps it non-negative), so the id is always
        // 8 uppercase hex digits, 0x1A2B3C4D printing as "1A2B3C4D".
        return String.format(Locale.ROOT, "%08X", keyedHash(key, app.util.AppUtils.unsignedBytesOf("MULBERRY-KEYID")) & 0xffffffffL);
    }

    /** The key a room is sealed with: the owner key for this phone's own room, else the saved key of that id. */
    public static List roomKey(AppState s, SyncRoom room) {
        // The owner key serves only the household room whose key id is the owner key's own; any
        // other room looks up a saved group key and may get null.
        if (room.role == HouseholdMode.household && s.keys.owner != null && room.keyId.equals(s.keys.keyIdHex())) {
            return s.keys.owner;
        }
        return s.keys.findGroup(room.keyId);
    }

    /** Adds a room unless one of that key id is there; a new room meets the relay on its first request. */
    public static void addRoom(FlowState flowState, SyncRoom room) {
        // A room already there under the same key id wins and the new one is dropped, keeping key
        // ids unique for updateLamp.
        if (flowState.screen.sync.findRoom(room.keyId) == null) {
            ArrayList<Object> rooms = new ArrayList<>(flowState.screen.sync.rooms);
            // New rooms go at the end of the list, so syncRooms visits them last.
            rooms.add(room);
            setRooms(flowState, rooms);
        }
    }

    /**
     * The household room under the owner key, once this phone shares: it starts unmet and dirty
     * with no fetch due, so its first request is a push (a PUT on rev 0 makes the room; a room
     * that is there answers 409 with its doc, which is merged and pushed again). A joining phone
     * fetches it first instead (the lamps on another phone) and pushes nothing.
     */
    public static void openHouseholdRoom(FlowState flowState, boolean join) {
        AppState s = flowState.screen;
        String id = s.keys.keyIdHex();
        // Nothing happens without an owner key id or when a household room already exists, so a
        // second call changes nothing.
        if (id != null && s.sync.findHousehold() == null) {
            SyncRoom fresh = new SyncRoom(id, HouseholdMode.household, 0x200);
            // When sharing the room starts dirty so syncRooms pushes it; when joining it starts
            // clean with a fetch due so syncRooms fetches first.
            addRoom(flowState, withFlags(fresh, !join, join || fresh.needsFetch, fresh.listening));
        }
    }

    /**
     * The room traffic after each handled event: every open room is listened to; a room with no
     * request in flight and no wait ahead fetches when a newer revision is due, or pushes when its
     * doc (the room's entries with this phone's changed values written in) holds values the relay
     * does not have yet. A push keeps the room dirty until the relay took it (Pushed), so a refused
     * push goes out again at the next try.
     */
    public static void syncRooms(FlowState flowState) {
        AppState s = flowState.screen;
        // No traffic before launch, in the sample household, while storage is locked (replies
        // could not be stored), or before the device id is known.
        if (!s.launched || s.isSampleMode() || s.storage == LampStatus.locked || s.sync.device == null) {
            return;
        }
        // now is read once, so every room in this pass is stamped and tested against the same
        // time.
        final double now = flowState.getLevel();
        // The relay client drops its sockets while the app is in the background; back in front
        // (Foregrounded), every room is listened to again.
        boolean resumed = model.Foregrounded.INSTANCE.equals(flowState.pendingTarget);
        // The loop walks a copy of the room list, because takeRequestNumber and updateLamp replace
        // flowState.screen.sync while it runs; each room is reread by key id to see those changes.
        for (Object o : new ArrayList<>(s.sync.rooms)) {
            SyncRoom r = flowState.screen.sync.findRoom(((SyncRoom) o).keyId);
            List key = r != null ? roomKey(flowState.screen, r) : null;
            // Rooms with no key to seal them, closed rooms and rooms being deleted get no traffic
            // and stay untouched.
            if (key == null || r.closed || r.deleting) {
                continue;
            }
            // Listening is asked for again whenever the room is not listening, and for every room
            // after a return to the foreground.
            if (!r.listening || resumed) {
                flowState.items.add(new app.lamp2.Sync(new app.lamp2.ListenRequest(r.keyId, key)));
                r = withFlags(r, r.dirty, r.needsFetch, true);
            }
            // A request waits for the previous one to end and for retryAt, and a foreign room gets
            // none; a fetch comes before a push, so a room both due and dirty fetches now and
            // pushes on a later pass.
            if (r.inFlight == null && now >= r.retryAt && !r.foreign) {
                if (r.needsFetch) {
                    int req = takeRequestNumber(flowState);
                    flowState.items.add(new app.lamp2.Sync(new app.lamp2.FetchRequest(r.keyId, key, req)));
                    // A fetch keeps the doc and pushes nothing, so pushing is null and lastPushAt
                    // stays.
                    r = inFlight(r, req, now, r.doc, null);
                } else if (r.dirty) {
                    SyncDoc doc = nextDoc(flowState.screen, r, flowState.screen.clock.toMillis());
                    // If the next doc holds nothing the shadow lacks, there is nothing to send and
                    // dirty is cleared instead.
                    if (differsFromShadow(doc, r.shadow)) {
                        int req = takeRequestNumber(flowState);
                        // The push names the revision the doc was built on (r.rev), and the room's
                        // doc becomes the pushed doc at once.
                        flowState.items.add(new app.lamp2.Sync(new app.lamp2.PushCommand(r.keyId, key, r.rev, doc, req, false)));
                        r = inFlight(r, req, now, doc, doc);
                    } else {
                        r = withFlags(r, false, r.needsFetch, r.listening);
                    }
                }
            }
            // The final copy lets the lambda capture the room as changed above; updateLamp writes
            // it back under its key id.
            final SyncRoom next = r;
            updateLamp(flowState, r.keyId, room -> next);
        }
    }

    /**
     * The room's doc with this phone's values (LampSupport.buildEntries) written in where they
     * differ. A value another phone wrote is replaced only where applyRemote takes that phone's
     * values over (a lamp's name and light, and the household room's home settings), so a phone
     * that does not read a value does not write its own over it.
     */
    private static SyncDoc nextDoc(AppState s, SyncRoom r, long nowMillis) {
        // Starting from the room's entries keeps every value this phone does not build as it is.
        LinkedHashMap<String, SyncEntry> entries = new LinkedHashMap<>(r.doc.entries);
        for (Map.Entry<String, JsonValue> e : LampSupport.buildEntries(s, r).entrySet()) {
            SyncEntry had = entries.get(e.getKey());
            // && binds tighter than ||, so any ".name" key is taken, a ".light" key only under
            // "lamp.", and home keys only in the household room; a key with no entry yet, or last
            // written by this device, is always taken.
            boolean taken = had == null || had.key.equals(s.sync.device) || e.getKey().endsWith(".name") || e.getKey().endsWith(".light") && e.getKey().startsWith("lamp.")
                    || r.role == HouseholdMode.household && LampSupport.isHomeKey(e.getKey());
            // A value is written only when LampSupport.mayWrite allows it, it is taken, and its
            // JSON differs; an unchanged value keeps its old stamp and writer.
            if (LampSupport.mayWrite(e.getKey(), s, r) && taken && (had == null || !had.value.toJsonString().equals(e.getValue().toJsonString()))) {
                // Every entry written in one call gets the same nowMillis and this phone's device
                // id.
                entries.put(e.getKey(), new SyncEntry(nowMillis, s.sync.device, e.getValue()));
            }
        }
        return new SyncDoc(entries);
    }

    private static boolean differsFromShadow(SyncDoc doc, Map<String, String> shadow) {
        // Only keys in the doc are checked: with shadow white "2700", a doc white of 2700 gives
        // false and 4000 gives true; shadow keys absent from the doc never count.
        for (Map.Entry<String, SyncEntry> e : doc.entries.entrySet()) {
            if (!e.getValue().value.toJsonString().equals(shadow.get(e.getKey()))) {
                return true;
            }
        }
        return false;
    }

    private static int takeRequestNumber(FlowState flowState) {
        SyncState s = flowState.screen.sync;
        // The counter advances and the new value is the request number: with nextReq 4 the state
        // holds 5 and 5 is returned.
        ListUtils.setSync(flowState, new SyncState(s.device, s.rooms, s.clock, s.join, s.pending, s.pendingSince, s.ignored, s.retired, s.linkWait, s.farewell, s.nextReq + 1, s.upkeepWaitUntil, s.staleUntil, s.dragging, s.flushToken, s.flushDue));
        return s.nextReq + 1;
    }

    private static SyncRoom inFlight(SyncRoom r, int req, double now, SyncDoc doc, SyncDoc pushing) {
        // inFlight and inFlightAt are always set; a pushing doc also stamps lastPushAt with now,
        // while null (a fetch) leaves it.
        return new SyncRoom(r.keyId, r.role, doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, r.dirty, r.met, r.answeredEver, req, now, pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, r.answered, r.lastContact, pushing != null ? now : r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
    }

    private static SyncRoom withFlags(SyncRoom r, boolean dirty, boolean needsFetch, boolean listening) {
        // Only dirty, needsFetch and listening change; every other field is copied in constructor
        // order.
        return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, dirty, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, listening, r.socketUp, needsFetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
    }

    /**
     * What another phone changed reaches the household: for each lamp of the room (a guest room's
     * lamps are those shared under its key, numbered by their share group; the household room's
     * are this phone's own lamps), a name or light whose value is not the one last synced (the
     * old shadow) is taken over, and a lamp whose pair record says gone was removed for everyone.
     * A rename shows on the lamp's open page as "Renamed to X on another phone". The household
     * room also brings the lamps another phone added and the home settings (white, blink, bedtime,
     * sunrise, schedules, all lamps' light); an open Sunrise or Schedules page with unsaved changes
     * keeps them, and Cancel then shows the new values. While a new phone is joining, the room only
     * tells which lamps are on the other phone (Found), or that there are none.
     */
    static void applyRemote(FlowState flowState, SyncRoom room, Map<String, String> oldShadow) {
        AppState s = flowState.screen;
        Household h = s.real;
        boolean household = room.role == HouseholdMode.household;
        // While a new phone is checking the household, nothing is merged; only the names of lamps
        // 1 to 15 are gathered.
        if (household && s.sync.join instanceof app.lamp2.Checking) {
            ArrayList<Object> names = new ArrayList<>();
            for (int n = 1; n <= 15; n++) {
                JsonValue name = roomLamp(room, n);
                if (name != null) {
                    names.add(name.asString());
                }
            }
            // Found gets the count and the names; with no named lamp join becomes null.
            flowState.screen = ListUtils.copy(s, "sync", ListUtils.withJoin(s.sync, names.isEmpty() ? null : new app.lamp2.Found(names.size(), names)));
            return;
        }
        ArrayList<Object> lamps = new ArrayList<>();
        String renamed = null;
        LampEntry gone = null;
        for (Object o : h.lamps) {
            LampEntry lamp = (LampEntry) o;
            // A guest room covers lamps shared under its key, numbered by share group; the
            // household room covers unshared lamps, numbered by id; any other lamp passes through
            // unchanged.
            Integer number = room.role == HouseholdMode.guest
                    ? (lamp.shared != null && room.keyId.equals(lamp.shared.keyID) ? lamp.shared.group : null)
                    : (lamp.shared == null ? lamp.id : null);
            if (number == null) {
                lamps.add(lamp);
                continue;
            }
            // Every value is read through changed, so only values that differ from the old shadow
            // are taken.
            JsonValue pair = changed(room, "lamp." + number + ".pair", oldShadow);
            SyncPair record = pair != null ? parsePairRecord(pair) : null;
            // A gone record drops the lamp from the household; when several go, gone holds the
            // last for the notice.
            if (record != null && record.kind == PresenceState.gone) {
                gone = lamp;
                continue;
            }
            JsonValue name = changed(room, "lamp." + number + ".name", oldShadow);
            JsonValue light = changed(room, "lamp." + number + ".light", oldShadow);
            // An empty, missing or non-string name keeps the lamp's name; a missing or unreadable
            // light keeps its light.
            String newName = name != null && name.asString() != null && !name.asString().isEmpty() ? name.asString() : lamp.name;
            LampLight newLight = light != null && LampSupport.readLight(light, flowState.getLevel()) != null ? LampSupport.readLight(light, flowState.getLevel()) : lamp.light;
            // The rename note is set only when the renamed lamp's page is the one open.
            if (!newName.equals(lamp.name) && s.lampPage != null && s.lampPage.id == lamp.id) {
                renamed = newName;
            }
            // Mask ~6 clears bits 2 (name) and 4 (light), so only those take the new values and
            // every other field is kept.
            lamps.add(LampEntry.copy(lamp, 0, newName, newLight, null, false, null, null, null, null, false, null, null, 0.0, ~6));
        }
        for (int n = 1; household && n <= 15; n++) {
            // A lamp another phone added under this key: this phone's own from now on.
            JsonValue name = roomLamp(room, n);
            // A lamp is added only when the room names it, the household has no lamp of that
            // number, and the name differs from the old shadow, so an unchanged name entry does
            // not bring a lamp back.
            if (name != null && h.findLamp(n) == null && changed(room, "lamp." + n + ".name", oldShadow) != null) {
                SyncEntry pair = room.doc.entries.get("lamp." + n + ".pair");
                SyncPair record = pair != null ? parsePairRecord(pair.value) : null;
                SyncEntry light = room.doc.entries.get("lamp." + n + ".light");
                LampLight read = light != null ? LampSupport.readLight(light.value, flowState.getLevel()) : null;
                // The new lamp takes the room's light, or the household's all-lamps light without
                // one, and its pair id, prev and time from the pair record when there is one.
                lamps.add(new LampEntry(n, name.asString(), read != null ? read : h.all, null, false, null, null, room.keyId, CollectionsKt.emptyList(), false,
                        record != null ? record.id : null, record != null ? record.prev : null, record != null ? record.at : 0.0, false));
            }
        }
        // If the removed lamp was the selected one, selection goes back to 0: selection 3 with
        // lamp 3 gone gives 0.
        Household next = new Household(lamps, h.all, h.allMaxAmps, h.allLimitSent, h.selection == (gone != null ? gone.id : -1) ? 0 : h.selection, h.blinkIfUnsure, h.whiteKelvin, h.sunrise, h.schedules, h.clearedSlots, h.bedtimeMinutes, h.removed, h.nextRemovedID, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet, h.shareSender, h.forgotten, h.nextForgottenID);
        if (household) {
            next = takeHomeSettings(flowState, room, oldShadow, next);
        }
        // When nothing changed, flowState.screen is left as it is.
        if (next.equals(h)) {
            return;
        }
        // Copies flowState.screen, not s, so page updates made by takeHomeSettings are kept.
        AppState after = ListUtils.copy(flowState.screen, "real", next);
        if (renamed != null) {
            // Both name fields of the open lamp page get the new name; confirmingRemove is kept.
            after = ListUtils.copy(after, "lampPage", new LampPageState(s.lampPage.id, renamed, renamed, s.lampPage.confirmingRemove));
        }
        if (gone != null) {
            // The lamp's pages show "This lamp was removed on another phone."; the main screen says which lamp went.
            after = ListUtils.copy(ListUtils.copy(after, "goneElsewhere", gone.id), "lostNotice", gone.name);
        }
        flowState.screen = after;
    }

    /** The name of the household room's lamp n (its name entry, and no pair record saying gone), or null. */
    private static JsonValue roomLamp(SyncRoom room, int n) {
        SyncEntry name = room.doc.entries.get("lamp." + n + ".name");
        SyncEntry pair = room.doc.entries.get("lamp." + n + ".pair");
        SyncPair record = pair != null ? parsePairRecord(pair.value) : null;
        // A name that is not a string, or a lamp whose pair record says gone, counts as no lamp.
        return name != null && name.value.asString() != null && (record == null || record.kind != PresenceState.gone) ? name.value : null;
    }

    /**
     * The home settings another phone changed, as LampSupport.buildEntries writes them. A Sunrise or
     * Schedules page open without changes shows the new values; one with changes keeps them, notes
     * the change, and its Cancel goes back to the new values.
     */
    private static Household takeHomeSettings(FlowState flowState, SyncRoom room, Map<String, String> oldShadow, Household h) {
        ColorTemp2 white = h.whiteKelvin;
        JsonValue whiteValue = changed(room, "white", oldShadow);
        // white is matched against the ColorTemp2 values; a value none of them has leaves the
        // current white.
        for (ColorTemp2 t : ColorTemp2.values()) {
            if (whiteValue != null && whiteValue.asInt() != null && t.value == whiteValue.asInt()) {
                white = t;
            }
        }
        JsonValue blink = changed(room, "blink", oldShadow);
        JsonValue bedtime = changed(room, "bedmin", oldShadow);
        JsonValue all = changed(room, "all.light", oldShadow);
        // A missing or unreadable all-lamps light leaves h.all in place.
        LampLight allLight = all != null ? LampSupport.readLight(all, flowState.getLevel()) : null;
        JsonValue sunriseValue = changed(room, "sunrise", oldShadow);
        // A missing or non-object sunrise value leaves the current plan.
        SunrisePlan sunrise = sunriseValue != null && sunriseValue.asObject() != null ? ListUtils.readSunrise(sunriseValue) : h.sunrise;
        ArrayList<Object> schedules = new ArrayList<>(h.schedules);
        // Slots 0 to 3 are read; a readable slot replaces the entry of that slot and the list is
        // kept sorted by slot, so slots [0, 2] plus a new 1 give [0, 1, 2].
        for (int slot = 0; slot <= 3; slot++) {
            JsonValue value = changed(room, "sched." + slot, oldShadow);
            ScheduleEntry entry = value != null ? ListUtils.readSchedule(value, slot) : null;
            if (entry != null) {
                final int taken = slot;
                schedules.removeIf(o -> ((ScheduleEntry) o).slot == taken);
                schedules.add(entry);
                schedules.sort((a, b) -> ((ScheduleEntry) a).slot - ((ScheduleEntry) b).slot);
            }
        }
        AppState s = flowState.screen;
        // An open Sunrise page with unsaved edits gets the new plan first, keeps its edited plan
        // second, and sets the flag; an unedited page takes the new plan for both.
        if (!sunrise.equals(h.sunrise) && s.sunrisePage != null) {
            SunrisePageState page = s.sunrisePage;
            flowState.screen = ListUtils.copy(s, "sunrisePage", page.isDirty() ? new SunrisePageState(sunrise, page.plan, true) : new SunrisePageState(sunrise, sunrise, false));
        }
        if (!schedules.equals(h.schedules) && flowState.screen.schedulesPage != null) {
            SchedulesPageState page = flowState.screen.schedulesPage;
            // The Schedules page follows the same rule: edits keep their draft and open state with
            // the flag set, an unedited page takes the new list for both.
            flowState.screen = ListUtils.copy(flowState.screen, "schedulesPage", page.isDirty() ? new SchedulesPageState(schedules, page.draft, page.open, true) : new SchedulesPageState(schedules, schedules, page.open, false));
        }
        // blink and bedtime fall back to the current values when missing or of the wrong JSON
        // type; lamps, selection and the save flags pass through.
        return new Household(h.lamps, allLight != null ? allLight : h.all, h.allMaxAmps, h.allLimitSent, h.selection, blink != null && blink.asBool() != null ? blink.asBool() : h.blinkIfUnsure, white, sunrise, schedules, h.clearedSlots,
                bedtime != null && bedtime.asInt() != null ? bedtime.asInt() : h.bedtimeMinutes, h.removed, h.nextRemovedID, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet, h.shareSender, h.forgotten, h.nextForgottenID);
    }

    /** The room's value of a key when it is not what this phone last synced, else null. */
    private static JsonValue changed(SyncRoom room, String key, Map<String, String> oldShadow) {
        SyncEntry entry = room.doc.entries.get(key);
        // Example: with shadow "2700" for white, a room value 2700 gives null and 4000 gives 4000;
        // a key missing from the room also gives null, so removals are not seen here.
        if (entry == null || entry.value.toJsonString().equals(oldShadow.get(key))) {
            return null;
        }
        return entry.value;
    }

    /**
     * Remove for everyone, the room side (the lamp page's RemoveAction while syncing): the
     * household room records the lamp's number as gone, so the phones it was shared with drop it.
     * Call it with the lamp still in the household, before the lamp is taken out.
     */
    public static void removeForEveryone(FlowState flowState, int lampId) {
        AppState s = flowState.screen;
        SyncRoom room = s.sync.findHousehold();
        LampEntry lamp = s.real.findLamp(lampId);
        // Nothing is written without a household room, for a lamp not in the household, for a lamp
        // shared into this phone, or for ids outside 1 to 15, the numbers applyRemote reads.
        if (room == null || lamp == null || lamp.isShared() || lampId < 1 || lampId > 15) {
            return;
        }
        // A lamp with no stored pair id falls back to computeDeviceHash over "lamp", its id,
        // pairedAt and 0.
        String id = lamp.pairId != null ? lamp.pairId : computeDeviceHash("lamp", lampId, lamp.pairedAt, 0);
        // Written through putRoomValue, so the room turns dirty and the gone record goes out on
        // the next push; other phones drop the lamp in applyRemote.
        putRoomValue(flowState, room.keyId, "lamp." + lampId + ".pair", new SyncPair(PresenceState.gone, "", id, null, flowState.getLevel(), false, false).toJson());
    }

    private static void setRooms(FlowState flowState, List rooms) {
        // Every room change ends here: a new SyncState with only rooms replaced, set through
        // ListUtils.setSync.
        SyncState s = flowState.screen.sync;
        ListUtils.setSync(flowState, new SyncState(s.device, rooms, s.clock, s.join, s.pending, s.pendingSince, s.ignored, s.retired, s.linkWait, s.farewell, s.nextReq, s.upkeepWaitUntil, s.staleUntil, s.dragging, s.flushToken, s.flushDue));
    }
}
