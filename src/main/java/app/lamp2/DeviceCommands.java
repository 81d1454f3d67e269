/*
 * Turns the household model held in FlowState.screen into radio command frames, and keeps that
 * model in step with what the lamps should be showing. Senders such as sendSettings, sendAlarm and
 * sendScheduleChange encode their arguments and call sendMessage, which asks buildSchedules for
 * key routes and hands the items to sendPayload. sendPayload stamps each frame with a rising
 * counter and keyed hashes, then appends one EnqueueCommand per route to flowState.items.
 * refreshState fills the upkeep queue from buildActions and runQueue drains it through
 * dispatchAction, while saveChange and resendSaves replay Save records and use the busy, ready and
 * lastPick fields to record tracked keys on the BlinkCard. Local light state is advanced by
 * updateAll and computeState and edited by updateState, applyLevel and updateCurrent, each
 * replacing flowState.screen with a fresh copy$default result that the next call reads.
 */
package app.lamp2;

import app.chars.TextUtils;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.MapUtil;
import app.errors.IllegalStateError;
import app.function.Callback;
import app.pairing.PairUpdate;
import app.ranges.NumberRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateUpdate;
import app.strings.NumericText;
import app.strings.StringSlices;
import app.strings.StringSplit;
import app.sync.LampHelper;
import app.sync.ListUtils;
import app.text.Formatter;
import app.ui.SemanticsAction;
import app.util.AppUtils;
import tuples.CurvePoint;
import app.values.KeyRecord;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DeviceCommands {
    /**
     * Ops that keep a payload out of an ongoing BlinkCard send. In sendPayload, a payload with any
     * item whose op is in this set never joins that send. Ops outside the set, such as SCHEDULE,
     * ALARM, LIMIT, SETTINGS and FADE used below, can join it.
     */
    public static final Set knownTypes = SetsKt.setOf(new LampOp[]{LampOp.OFF, LampOp.ON, LampOp.LEVEL, LampOp.MODE, LampOp.TIME, LampOp.IDENTIFY, LampOp.UNPAIR});

    /**
     * Runs one queued job. buildActions always puts NoJob first, and NoJob sends the time. An
     * ShareAction of any other unknown type throws.
     */
    public static final void dispatchAction(FlowState flowState, ShareAction action) {
        // Jobs read the saved household (real), not realOrSample(), which is the copy that
        // updateState and applyLevel write to.
        Household household = flowState.screen.real;
        if (action.equals(NoJob.INSTANCE)) {
            sendTime(flowState);
            return;
        }
        if (action.equals(BlinkJob.INSTANCE)) {
            sendSettings(flowState, 0);
            return;
        }
        if (action.equals(SunriseJob.INSTANCE)) {
            sendAlarm(flowState, null);
            return;
        }
        // A Limit job with id 0 is the household-wide limit, and it is sent only while the
        // household has no lamps; with lamps present it is dropped. 1.5 A is used when no amps
        // value is stored.
        if (action instanceof Limit) {
            int i2 = ((Limit) action).id;
            if (i2 == 0) {
                if (household.lamps.isEmpty()) {
                    Double d = household.allMaxAmps;
                    sendLimit(flowState, 0, d != null ? d.doubleValue() : 1.5d);
                    return;
                }
                return;
            }
            // For a lamp, the limit is sent when the lamp has maxAmps or limitSent is set. A lamp
            // with limitSent but no maxAmps gets 1.5 A, which sendLimit encodes as 0. A Limit job
            // for an id no longer in the household does nothing.
            LampEntry findLamp = household.findLamp(i2);
            if (findLamp != null) {
                Double d2 = findLamp.maxAmps;
                if (d2 != null || findLamp.limitSent) {
                    sendLimit(flowState, i2, d2 != null ? d2.doubleValue() : 1.5d);
                    return;
                }
                return;
            }
            return;
        }
        // The slot is matched against the current schedules. A found schedule is resent in full
        // through sendScheduleChange, and a slot that no schedule uses any more is cleared through
        // resetSchedule with no owner lamp.
        if (action instanceof ScheduleJob) {
            Object obj = null;
            Iterator it = household.schedules.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((ScheduleEntry) next).slot == ((ScheduleJob) action).slot) {
                    obj = next;
                    break;
                }
            }
            ScheduleEntry scheduleEntry = (ScheduleEntry) obj;
            if (scheduleEntry != null) {
                sendScheduleChange(flowState, scheduleEntry, null);
                return;
            } else {
                resetSchedule(flowState, ((ScheduleJob) action).slot, 0);
                return;
            }
        }
        if (action instanceof Clear) {
            List list = household.schedules;
            // The slot is cleared only when no schedule uses it again. A slot that was reused is
            // covered by its own ScheduleJob job.
            if (list == null || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (((ScheduleEntry) it2.next()).slot == ((Clear) action).slot) {
                        return;
                    }
                }
            }
            resetSchedule(flowState, ((Clear) action).slot, 0);
            return;
        }
        // Forgotten is the last case handled; any other ShareAction subtype reaching here throws
        // IllegalStateError.
        if (!(action instanceof Forgotten)) {
            throw new IllegalStateError(0);
        }
        Object obj2 = null;
        Iterator it3 = household.forgotten.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object next2 = it3.next();
            if (((ForgottenLamp) next2).id == ((Forgotten) action).id) {
                obj2 = next2;
                break;
            }
        }
        // A Forgotten job whose id has left household.forgotten between queueing and dispatch
        // sends nothing.
        ForgottenLamp forgottenLamp = (ForgottenLamp) obj2;
        if (forgottenLamp != null) {
            forgetDevice(flowState, forgottenLamp);
        }
    }

    /**
     * Returns the weekday mask that schedule sch should carry on lamp i, or 0 when the lamp should
     * hold the slot cleared. A missing lamp or a ModeOff target yields 0. ModeAuto gives the mask
     * to every lamp except a shared lamp while a pending lamp exists, and a LampTarget gives it
     * only to the lamp it names. For example, days 0b0011111 with LampTarget(3) returns that mask
     * for i = 3 and 0 for i = 4. Unknown Target subtypes throw.
     */
    public static final int getScheduledValue(FlowState flowState, ScheduleEntry scheduleEntry, int i) {
        Intrinsics.checkNotNullParameter(scheduleEntry, "sch");
        int i2 = scheduleEntry.days;
        Household household = flowState.screen.real;
        LampEntry findLamp = household.findLamp(i);
        if (findLamp == null) {
            return 0;
        }
        Target target = scheduleEntry.target;
        if (Intrinsics.areEqual(target, ModeAuto.INSTANCE)) {
            if (findLamp.isShared() && household.hasPendingLamp()) {
                return 0;
            }
        } else {
            if (!(target instanceof LampTarget)) {
                if (Intrinsics.areEqual(target, ModeOff.INSTANCE)) {
                    return 0;
                }
                throw new IllegalStateError(0);
            }
            if (((LampTarget) target).id != i) {
                return 0;
            }
        }
        return i2;
    }

    /**
     * Sends schedule sch to target i with day mask i2, which callers take from getScheduledValue
     * or pass as 0 to clear. Fade minutes go out as 0 whenever fades is false, so a stored
     * fadeMinutes value has no effect in that case. The flag z is passed through to sendPayload,
     * where it asks for the send to be tracked.
     */
    public static final void sendScheduleLevel(FlowState flowState, ScheduleEntry scheduleEntry, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(scheduleEntry, "sch");
        List encodeLight = LampPacket.encodeLight(scheduleEntry.slot, scheduleEntry.minute, i2, scheduleEntry.light, scheduleEntry.brightnessPercent(), scheduleEntry.fades ? scheduleEntry.fadeMinutes : 0);
        // The key combines slot and target, so each slot-and-lamp pair is tracked separately in
        // resends, rebuilds and the BlinkCard awaiting list.
        String buildKey = Formatter.buildKey(scheduleEntry.slot, i, "schedule.", ".");
        LampSharing lampSharing = LampSharing.ifOnlyShared;
        // With ifOnlyShared, a target-0 send reaches shared lamps' routes only when the household
        // has no pending lamp; LampSharing.always would add them regardless.
        sendMessage(flowState, LampOp.SCHEDULE, encodeLight, i, buildKey, 1.5d, lampSharing, z);
    }

    /**
     * Switches the selection to a new hue. The same hue that is not cool keeps its level, raised
     * to the hue's minimum. Any other change converts the current level through glowFor so
     * brightness carries across. The live level is used while on and the stored level while off.
     */
    public static final void setColor(FlowState flowState, Hue hue) {
        // updateAll runs first so getCurrentState below sees fades and scheduled events settled up
        // to the clock; without it the level conversion would start from a stale state.
        updateAll(flowState);
        // This is the same screen copy, with mask pair -524289 and 268435453, that toggleLight
        // applies before changing the light.
        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null,
                null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0,
                0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                0.0, false, 0, null, null, 0.0, null, null, -524289, 268435453);
        // Levels are read before updateState rewrites the selection, so the new level is derived
        // from the old hue and cool flag.
        LampLight currentState = getCurrentState(flowState);
        double levelAt = currentState.levelAt(flowState.getLevel());
        double d = currentState.level;
        boolean z = currentState.isOn;
        ColorTemp2 colorTemp2 = flowState.screen.realOrSample().whiteKelvin;
        Hue hue2 = currentState.hue;
        // For example, a stored level of 0.2 with a hue minimum of 0.05 stays 0.2 on the same hue.
        // In the conversion branch, glowFor yields a lumens value for the old hue under the
        // household white temperature, and minimumLevelFor maps that lumens figure onto the new
        // hue.
        double max = (hue == hue2 && !currentState.cool) ? Math.max(hue.minLevel(), !z ? d : levelAt) : AppUtils.minimumLevelFor(hue, AppUtils.glowFor(hue2, z ? levelAt : d, true, currentState.cool, colorTemp2).lumens, colorTemp2);
        // The update goes to the selected target, where 0 means every lamp, through updateState,
        // which stamps setAt with getLevel().
        updateState(flowState, flowState.screen.realOrSample().selection, new LampUpdate(hue, max, 1));
        // Sends the resulting state with per-frame value 0.8 and LampSharing.always, the same path
        // toggleLight takes when switching on.
        sendLightMode(flowState, 0.8d);
    }

    /**
     * Sends op command2 with each args list as one Item to the routes buildSchedules picks for
     * target i. The key str names the send in the radio queue, lastPick, resends and rebuilds. d
     * is copied onto every frame, and z asks sendPayload to track the send for the BlinkCard.
     */
    public static final void sendMessage(FlowState flowState, LampOp command2, List list, int i, String str, double d, LampSharing lampSharing, boolean z) {
        Intrinsics.checkNotNullParameter(flowState, "<this>");
        Intrinsics.checkNotNullParameter(list, "args");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(lampSharing, "reach");
        // Without a ready radio nothing is built, so counters and screen fields stay untouched.
        if (flowState.screen.isRadioReady()) {
            List buildSchedules = buildSchedules(flowState, i, lampSharing);
            // An empty route list also sends nothing. This happens with an unknown key group, an
            // out-of-range target, or a phone awaiting lamps while it has none.
            if (!buildSchedules.isEmpty()) {
                // A payload with several args lists yields one frame per list on each route.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(new Item(command2, (List) it.next()));
                }
                sendPayload(flowState, arrayList, buildSchedules, str, d, i, z);
            }
        }
    }

    /**
     * Bits of i2 pick replacements: bit 2 swaps list for one empty args list, bit 16 forces d to
     * 0.8, and bit 32 forces LampSharing.always; tracking is always requested. For example, 96
     * sets only the sharing, while 114 also empties the args and forces d to 0.8, so OFF sends
     * that pass 0.0 still carry 0.8. 64 keeps every passed value.
     */
    public static void sendMessage$default(FlowState flowState, LampOp command2, List list, int i, String str, double d, LampSharing lampSharing, int i2) {
        sendMessage(flowState, command2, (i2 & 2) != 0 ? ListUtils.asList(EmptyList.EMPTY) : list, i, str, (i2 & 16) != 0 ? 0.8d : d, (i2 & 32) != 0 ? LampSharing.always : lampSharing, true);
    }

    /**
     * Clears schedule slot i, where i2 is the lamp that owned it (0 for none). The broadcast clear
     * is tracked only when no owner was found. An owner that is not shared, or any owner while a
     * pending lamp exists, also gets a tracked clear of its own. reapplySchedules then clears the
     * slot on other lamps that had it armed.
     */
    public static final void resetSchedule(FlowState flowState, int i, int i2) {
        LampEntry findLamp;
        Household household = flowState.screen.real;
        if (i2 == 0) {
            findLamp = null;
        } else {
            findLamp = household.findLamp(i2);
        }
        sendScheduleEntry(flowState, i, 0, findLamp == null);
        // A shared owner with no pending lamp gets no direct clear, because the target-0 send
        // above already reaches shared routes in that case under ifOnlyShared.
        if (findLamp != null && (!findLamp.isShared() || household.hasPendingLamp())) {
            sendScheduleEntry(flowState, i, findLamp.id, true);
        }
        reapplySchedules(flowState, i, null, i2);
    }

    /**
     * Sends an off SCHEDULE entry for slot i to target i2, with minute, mask, level and fade all
     * 0; this is how a slot is cleared on a lamp. z asks for tracking.
     */
    public static final void sendScheduleEntry(FlowState flowState, int i, int i2, boolean z) {
        List encodeLight = LampPacket.encodeLight(i, 0, 0, LampColor.off, 0, 0);
        String buildKey = Formatter.buildKey(i, i2, "schedule.", ".");
        LampSharing lampSharing = LampSharing.ifOnlyShared;
        sendMessage(flowState, LampOp.SCHEDULE, encodeLight, i2, buildKey, 1.5d, lampSharing, z);
    }

    /**
     * Clears what a removed lamp may still hold: its alarm, when forgottenLamp.alarm is set, and
     * every schedule slot it lists. The frames go straight to sendPayload over a Route built from
     * the lamp's stored share route rather than through buildSchedules.
     */
    public static final void forgetDevice(FlowState flowState, ForgottenLamp forgottenLamp) {
        ShareRoute shareRoute = forgottenLamp.route;
        List findGroup = flowState.screen.keys.findGroup(shareRoute.keyID);
        // Without the key group named by the route's keyID no frame can be signed, so the job ends
        // silently.
        if (findGroup == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (forgottenLamp.alarm) {
            // encodeLampState takes minute, ramp and day mask in that order, as in
            // sendAlarmSetting; a zero mask is the form sendAlarm uses to clear an alarm.
            arrayList.add(new Item(LampOp.ALARM, LampPacket.encodeLampState(0, 30, 0)));
        }
        // Each slot adds one SCHEDULE item per list that encodeLight returns for an off entry.
        Iterator it = forgottenLamp.slots.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            List encodeLight = LampPacket.encodeLight(intValue, 0, 0, LampColor.off, 0, 0);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(encodeLight, 10));
            Iterator it2 = encodeLight.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new Item(LampOp.SCHEDULE, (List) it2.next()));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        // A forgotten lamp with no alarm and no slots sends nothing.
        if (arrayList.isEmpty()) {
            return;
        }
        // The target argument matters in sendPayload only for "light." keys, so -1 has no effect
        // here. Tracking is off, and the key is "forget." plus the lamp id.
        sendPayload(flowState, arrayList, ListUtils.asList(new Route(findGroup, shareRoute.group, LampHelper.positionIndex(flowState, shareRoute), "")), Formatter.prefixedKey("forget.", forgottenLamp.id), 1.5d, -1, false);
    }

    /**
     * Builds and queues signed frames for every item on every route. Nothing happens unless the
     * radio is ready and both lists are non-empty. When the phone counter is ahead of the clock
     * (isPendingDelay), the send is dropped and a screen flag is set instead; resetLamps clears
     * that flag with the same mask.
     */
    public static final void sendPayload(FlowState flowState, ArrayList list, List list2, String str, double d, int i, boolean z) {
        Intrinsics.checkNotNullParameter(flowState, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        if (flowState.screen.isRadioReady() && !list2.isEmpty() && !list.isEmpty()) {
            // The first copy sets the field under mask -262145 to true and returns without queuing
            // anything. The copy below sets it back to false on every pass that does send.
            if (isPendingDelay(flowState)) {
                flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0,
                        null, null, true, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null,
                        null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -262145, 268435455);
                return;
            }
            flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0,
                    null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null,
                    false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                    false, null, 0.0, false, 0, null, null, 0.0, null, null, -262145, 268435455);
            // Light sends also store getLevel() and the target i in two screen fields, under mask
            // -3145729.
            if (StringSlices.startsWith(str, "light.")) {
                flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0,
                        null, null, false, false, flowState.getLevel(), i, 0.0, null, false, null, null, 0.0, null, null, null, null,
                        null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -3145729, 268435455);
            }
            // lastIndex marks the final item, which is the only one that can carry the last-frame
            // bit.
            int lastIndex = list.size() - 1;
            boolean z2 = false;
            int size = list.size();
            for (int k = 0; k < size; k++) {
                if (knownTypes.contains(((Item) list.get(k)).op)) {
                    z2 = true;
                    break;
                }
            }
            for (Route route : (List<Route>) list2) {
                BlinkCard blinking = flowState.screen.blinkCard;
                boolean z3;
                // A route joins an ongoing blink send only when all of these hold: this is not a
                // runQueue pass (locked), no item uses a knownTypes op, a BlinkCard exists whose
                // awaiting list already holds this key plus the route tag, and the card is in the
                // sending or resending stage.
                if (!flowState.locked && !z2 && blinking != null && blinking.awaiting.contains(str + route.tag)) {
                    SendStage sendStage = blinking.stage;
                    z3 = sendStage == SendStage.sending || sendStage == SendStage.resending;
                } else {
                    z3 = false;
                }
                boolean busy = flowState.busy;
                // Tracking applies when a save is being applied (busy, which saveChange and
                // resendSaves raise) outside runQueue with z set, or when the route joins the
                // blink send. Setting ready tells the caller that at least one tracked send went
                // out.
                boolean z5 = (busy && !flowState.locked && z) || z3;
                if (busy && z5) {
                    flowState.ready = true;
                }
                // Each route gets its own frames, and so its own counter values and checksums,
                // because the route key differs.
                ArrayList arrayList = new ArrayList();
                int size2 = list.size();
                int index = 0;
                int k = 0;
                while (k < size2) {
                    Item item = (Item) list.get(k);
                    k++;
                    int nextIndex = index + 1;
                    List routeKey = route.key;
                    // keyId is the eight-digit uppercase hex of the low 32 bits of keyedHash(route
                    // key, bytes of "MULBERRY-KEYID"). installKeys derives the same id, and
                    // counters are tracked per keyId.
                    long millis = flowState.screen.clock.toMillis();
                    String keyId = String.format("%08X", Arrays.copyOf(new Object[]{Long.valueOf(LampHelper.keyedHash(routeKey, AppUtils.unsignedBytesOf("MULBERRY-KEYID")) & 0xffffffffL)}, 1));
                    KeyRecord keyRecord = (KeyRecord) flowState.screen.phone.keyCounters.get(keyId);
                    int counter;
                    // Keys with a KeyRecord use their own counter; all others share phone.counter.
                    // Either way the new value is the tick count below, raised to last + 1 when it
                    // would not exceed last, so values rise on each send. For example, last 1000
                    // with 990 ticks gives 1001, and last 1000 with 1200 ticks gives 1200.
                    if (keyRecord != null) {
                        int last = keyRecord.count;
                        // A stored count of 0 counts as fresh and takes the tick value as it is,
                        // with no last + 1 bump.
                        boolean fresh = last == 0;
                        // counter runs in 125 ms ticks since 2024-01-01T00:00:00Z
                        long elapsed = millis - 1704067200000L;
                        int ticks;
                        // When the sign test on millis and elapsed is negative, or elapsed is not
                        // positive, ticks is 0. A fresh record then stays at 0, while any other
                        // record still advances to last + 1.
                        if (((millis ^ 0x18cc251f400L) & (millis ^ elapsed)) < 0L || elapsed <= 0L) {
                            ticks = 0;
                        } else {
                            ticks = (int) (elapsed / 125);
                        }
                        if (!fresh && ticks - last <= 0) {
                            ticks = last + 1;
                        }
                        // The Next pairs a new TCounter with its value. Only the value is stored
                        // back into keyCounters here, replacing the previous KeyRecord for keyId.
                        Next counterStep = new Next(new TCounter(ticks, false), ticks);
                        AppState appState = flowState.screen;
                        PhoneData phoneData = appState.phone;
                        Map keyCounters = phoneData.keyCounters;
                        counter = counterStep.value;
                        flowState.screen = AppState.copy$default(appState, null, null, null,
                                PhoneData.copy$default(phoneData, null, MapUtil.plus(keyCounters, new CurvePoint(keyId, new KeyRecord(counter))), null, false, null, false, false,
                                false, null, null, null, 65533), null, null, false, null, null, false, false, 0.0, null,
                                0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null,
                                null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null,
                                -17, 268435455);
                    } else {
                        // Keys without a record are remembered in counterKeys, up to 512 ids.
                        // resetLamps later gives each of them a KeyRecord seeded from the shared
                        // counter before it resets that counter.
                        if (!flowState.screen.phone.counterKeys.contains(keyId) && flowState.screen.phone.counterKeys.size() < 512) {
                            AppState appState = flowState.screen;
                            PhoneData phoneData = appState.phone;
                            flowState.screen = AppState.copy$default(appState, null, null, null,
                                    PhoneData.copy$default(phoneData, null, null, CollectionUtils.plus(phoneData.counterKeys, keyId), false, null, false, false, false, null,
                                    null, null, 65531), null, null, false, null, null, false, false, 0.0, null, 0, null,
                                    null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null,
                                    null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null,
                                    null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null,
                                    -17, 268435455);
                        }
                        // The shared counter follows the same rule, using its fresh flag instead
                        // of a zero check; the new TCounter is stored with fresh false.
                        TCounter tCounter = flowState.screen.phone.counter;
                        int last = tCounter.last;
                        long elapsed = millis - 1704067200000L;
                        int ticks;
                        if (((millis ^ 0x18cc251f400L) & (millis ^ elapsed)) < 0L || elapsed <= 0L) {
                            ticks = 0;
                        } else {
                            ticks = (int) (elapsed / 125);
                        }
                        if (!tCounter.fresh && ticks - last <= 0) {
                            ticks = last + 1;
                        }
                        Next counterStep = new Next(new TCounter(ticks, false), ticks);
                        AppState appState2 = flowState.screen;
                        flowState.screen = AppState.copy$default(appState2, null, null, null,
                                PhoneData.copy$default(appState2.phone, counterStep.counter, null, null, false, null, false, false, false, null, null, null, 65534),
                                null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false,
                                0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0,
                                null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                                false, null, 0.0, false, 0, null, null, 0.0, null, null, -17, 268435455);
                        counter = counterStep.value;
                    }
                    LampOp op = item.op;
                    List args = item.args;
                    // Group and sender are clamped to 0..15 because each occupies four bits. The
                    // group shares the second byte with 0x50, and the sender is XORed into the low
                    // four bits of the hash bytes.
                    int group = Math.min(15, Math.max(0, route.group));
                    int sender = Math.min(15, Math.max(0, route.sender));
                    // Bit 7 of the op byte is set only on the final item of a tracked route, so a
                    // payload with several items is flagged once, at its end.
                    int lastFlag = z5 && index == lastIndex ? 1 : 0;
                    if ((0x20 & 0x80) != 0) {
                        lastFlag = 0;
                    }
                    Integer zero = 0;
                    // Frame layout, in order: 77; then 0x50 | group (group 3 gives 0x53); then
                    // toTwoBytes of the low 16 bits of keyedHash(key, "MULBERRY") XOR sender; then
                    // toFourBytes of the counter, the op byte and three argument bytes; and last,
                    // toFourBytes of keyedHash over everything before it.
                    long hash = LampHelper.keyedHash(routeKey, AppUtils.unsignedBytesOf("MULBERRY"));
                    ArrayList bytes = new ArrayList();
                    bytes.add(Integer.valueOf(77));
                    bytes.add(Integer.valueOf(0x50 | group & 0xf));
                    CollectionsKt.addAll(bytes, ByteUtilsKt.toTwoBytes((int) (hash & 0xffffL) ^ sender & 0xf));
                    CollectionsKt.addAll(bytes, ByteUtilsKt.toFourBytes(counter));
                    bytes.add(Integer.valueOf((op.code | (lastFlag != 0 ? 128 : 0)) & 0xff));
                    // Args are padded with three zeros and cut to the first three, so [5] becomes
                    // 5, 0, 0 and any fourth argument is dropped. Each is then masked to 8 bits,
                    // so 300 becomes 44.
                    Iterable padded = AppUtils.sliceOf(CollectionUtils.plusAll(args, ListUtils.arrayToList(new Integer[]{zero, zero, zero})), 0, 3);
                    ArrayList argBytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(padded, 10));
                    for (Number number : (Iterable<Number>) padded) {
                        argBytes.add(Integer.valueOf(number.intValue() & 0xff));
                    }
                    CollectionsKt.addAll(bytes, argBytes);
                    // The trailing hash covers the counter and the arguments, so it must be
                    // computed after every other byte is in place.
                    CollectionsKt.addAll(bytes, ByteUtilsKt.toFourBytes((int) (LampHelper.keyedHash(routeKey, bytes) & 0xffffffffL)));
                    // OutFrameData records whether the frame came from a runQueue pass, through
                    // flowState.locked.
                    arrayList.add(new OutFrameData(CollectionsKt.toList(bytes), d, flowState.locked));
                    index = nextIndex;
                }
                String tag = route.tag;
                // There is one EnqueueCommand per route, under key str plus route.tag; runQueue
                // counts its frames toward its per-pass budget.
                flowState.items.add(new Radio(new EnqueueCommand(str + tag, CollectionsKt.toList(arrayList))));
                if (z5) {
                    // Tracked keys collect in lastPick. saveChange merges them into
                    // BlinkCard.awaiting, and resendSaves replaces awaiting with them.
                    flowState.lastPick = CollectionUtils.plus((Collection) flowState.lastPick, str + tag);
                }
                // Unless flowState.saving is set, a fresh send drops any resends and rebuilds
                // entries under the same key.
                if (!flowState.saving) {
                    AppState appState = flowState.screen;
                    Map resends = MapsKt.minus(appState.resends, str + tag);
                    Map rebuilds = flowState.screen.rebuilds;
                    flowState.screen = AppState.copy$default(appState, null, null, null, null, null, null, false, null, null, false, false, 0.0, null,
                            0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, resends,
                            MapsKt.minus(rebuilds, str + tag), null, false, 0, 0, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0,
                            null, null, 1073741823, 268435455);
                }
            }
        }
    }

    /**
     * Sends the selection's current state as MODE bytes to the selected target, 0 meaning the
     * whole household. Flag 96 adds LampSharing.always, so shared lamps are reached even while a
     * lamp is pending.
     */
    public static final void sendLightMode(FlowState flowState, double d) {
        List asList = ListUtils.asList(getCurrentState(flowState).toBytes());
        int i = flowState.screen.realOrSample().selection;
        String prefixedKey = Formatter.prefixedKey("light.", flowState.screen.realOrSample().selection);
        sendMessage$default(flowState, LampOp.MODE, asList, i, prefixedKey, d, null, 96);
    }

    /**
     * Converts amps to hundredths, rounded half away from zero. Below 150 the value is raised to
     * at least 50, so 0.3 sends 50 and 1.2 sends 120. At 150, for example 1.5 A, clampByte gets 0.
     */
    public static final void sendLimit(FlowState flowState, int i, double d) {
        Integer zero = 0;
        int intClamped = NumericUtils.toIntClamped(NumericUtils.roundHalfAway(d * 100), 150);
        List asList = ListUtils.asList(ListUtils.arrayToList(new Integer[]{LampPacket.clampByte(intClamped < 150 ? Math.max(50, intClamped) : 0), zero, zero}));
        String prefixedKey = Formatter.prefixedKey("limit.", i);
        LampSharing lampSharing = LampSharing.ifOnlyShared;
        // Flag 64 leaves args, d and ifOnlyShared as passed. The key "limit." plus the target is
        // what resendKey parses back.
        sendMessage$default(flowState, LampOp.LIMIT, asList, i, prefixedKey, 1.5d, lampSharing, 64);
    }

    /**
     * Resends schedule sch. With num set, only lamp num gets its own mask: a zero result is still
     * sent to a shared lamp so that it clears the slot, but is skipped for a non-shared or missing
     * lamp, and reapplySchedules is not run. With num null, the target decides the broadcast and
     * reapplySchedules then handles armed lamps.
     */
    public static final void sendScheduleChange(FlowState flowState, ScheduleEntry scheduleEntry, Integer num) {
        Intrinsics.checkNotNullParameter(scheduleEntry, "sch");
        int i = scheduleEntry.days;
        Household household = flowState.screen.real;
        if (num != null) {
            int scheduledValue = getScheduledValue(flowState, scheduleEntry, num);
            if (scheduledValue == 0) {
                LampEntry findLamp = household.findLamp(num);
                if (findLamp == null || !findLamp.isShared()) {
                    return;
                }
            }
            sendScheduleLevel(flowState, scheduleEntry, num, scheduledValue, true);
            return;
        }
        // ModeAuto broadcasts the mask to target 0, and ModeOff broadcasts a cleared mask. A
        // LampTarget first broadcasts an untracked clear so other lamps drop the slot, then sends
        // the real mask, tracked, to the named lamp if it still exists.
        Target target = scheduleEntry.target;
        if (Intrinsics.areEqual(target, ModeAuto.INSTANCE)) {
            sendScheduleLevel(flowState, scheduleEntry, 0, i, true);
        } else if (Intrinsics.areEqual(target, ModeOff.INSTANCE)) {
            sendScheduleLevel(flowState, scheduleEntry, 0, 0, true);
        } else {
            if (!(target instanceof LampTarget)) {
                throw new IllegalStateError(0);
            }
            sendScheduleLevel(flowState, scheduleEntry, 0, 0, false);
            int i2 = ((LampTarget) target).id;
            if (household.findLamp(i2) != null) {
                sendScheduleLevel(flowState, scheduleEntry, i2, i, true);
            }
        }
        // Runs after the broadcast and clears the slot directly on armed lamps whose value is now
        // 0, unless the broadcast covers every lamp.
        reapplySchedules(flowState, scheduleEntry.slot, scheduleEntry, null);
    }

    /**
     * First byte: bit 0 is blinkIfUnsure, and clampByte(0) is shifted up by one. Second byte: 0
     * for k3000, otherwise the kelvin value. Sent to route i, 0 meaning the household.
     */
    public static final void sendSettings(FlowState flowState, int i) {
        Household household = flowState.screen.real;
        int blink = household.blinkIfUnsure ? 1 : 0;
        ColorTemp2 whiteKelvin = household.whiteKelvin;
        List asList = ListUtils.asList(ListUtils.arrayToList(new Integer[]{(blink | LampPacket.clampByte(0) << 1) & 0xff, whiteKelvin == ColorTemp2.k3000 ? 0 : whiteKelvin.value, 0}));
        String prefixedKey = Formatter.prefixedKey("settings.", i);
        LampSharing lampSharing = LampSharing.ifOnlyShared;
        // Target 0 reaches every lamp on the household key, plus shared lamps when no lamp is
        // pending. dispatchAction and applySave send target 0, while syncLamp and pairLamp send to
        // a single lamp.
        sendMessage$default(flowState, LampOp.SETTINGS, asList, i, prefixedKey, 1.5d, lampSharing, 64);
    }

    /**
     * Follows the same pattern as sendScheduleChange for the sunrise alarm. With num, lamp num
     * gets getAlarmValue, tracked, even when that value is 0. Without num, the plan's days go out
     * only while the plan is on; otherwise the mask is 0 and the broadcast clears the alarm.
     */
    public static final void sendAlarm(FlowState flowState, Integer num) {
        int i;
        Household household = flowState.screen.real;
        SunrisePlan sunrisePlan = household.sunrise;
        if (num != null) {
            sendAlarmSetting(flowState, num, getAlarmValue(flowState, num), true);
            return;
        }
        if (sunrisePlan.on) {
            i = sunrisePlan.days;
        } else {
            i = 0;
        }
        Target target = sunrisePlan.target;
        if (Intrinsics.areEqual(target, ModeAuto.INSTANCE)) {
            sendAlarmSetting(flowState, 0, i, true);
        } else if (Intrinsics.areEqual(target, ModeOff.INSTANCE)) {
            sendAlarmSetting(flowState, 0, 0, true);
        } else {
            if (!(target instanceof LampTarget)) {
                throw new IllegalStateError(0);
            }
            // For a LampTarget, an untracked broadcast clear goes first, then the real mask to the
            // named lamp when it still exists.
            sendAlarmSetting(flowState, 0, 0, false);
            int i2 = ((LampTarget) target).id;
            if (household.findLamp(i2) != null) {
                sendAlarmSetting(flowState, i2, i, true);
            }
        }
        // A done lamp whose alarm is armed, that now computes 0 and is not the target, gets a
        // direct clear when a lamp is pending or the target is a specific lamp. For example, with
        // LampTarget(2) an armed lamp 5 gets a clear. With ModeAuto, no pending lamp and the plan
        // off, it gets none here, because the zero broadcast covers it.
        for (LampEntry lampEntry : (List<LampEntry>) household.getDoneLamps()) {
            boolean armedAlarm = lampEntry.armedAlarm;
            int i3 = lampEntry.id;
            if (armedAlarm && getAlarmValue(flowState, i3) == 0 && !Intrinsics.areEqual(target, new LampTarget(i3)) && (household.hasPendingLamp() || (!Intrinsics.areEqual(target, ModeAuto.INSTANCE) && !Intrinsics.areEqual(target, ModeOff.INSTANCE)))) {
                sendAlarmSetting(flowState, i3, 0, false);
            }
        }
    }

    /**
     * UNPAIR carries LampPacket.unpairedList as its args, and flag 96 sends it to shared routes
     * even while a lamp is pending. resendKey issues it only for an id from 1 to 15 that is no
     * longer in the household.
     */
    public static final void sendUnpair(FlowState flowState, int i) {
        sendMessage$default(flowState, LampOp.UNPAIR, ListUtils.asList(LampPacket.unpairedList), i, Formatter.prefixedKey("unpair.", i), 1.5d, null, 96);
    }

    /**
     * Applies callback to target i in the sample household. For i = 0 the callback receives
     * household.all with setAt set to getLevel(), and the result is copied onto every lamp, so
     * per-lamp differences are overwritten. For a lamp id the update goes through withLampUpdated,
     * and updateCurrent then folds the lamps back into all if they now match.
     */
    public static final void updateState(FlowState flowState, int i, Callback callback) {
        double level = flowState.getLevel();
        Household household = flowState.screen.realOrSample();
        if (i == 0) {
            Household household2 = Household.copy$default(household, null,
                    (LampLight) callback.invoke(LampLight.copyWith$default(household.all, false, null, 0.0, false, null, null, null, level, 15)), null, false, 0,
                    false, null, null, null, null, 0, null, 0, 0, null, 0, 524285);
            LampLight all = household2.all;
            List list2 = household2.lamps;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (LampEntry lampEntry : (Iterable<LampEntry>) list2) {
                arrayList.add(LampEntry.copy$default(lampEntry, 0, null, all, null, false, null, null, null, null, false, null, null, 0.0, 16379));
            }
            Household household3 = Household.copy$default(household2, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0,
                    524286);
            flowState.screen = flowState.screen.withSample(household3);
            return;
        }
        Household updated = household.withLampUpdated(i, new LampUpdate(callback, level, 2));
        flowState.screen = flowState.screen.withSample(updated);
        updateCurrent(flowState);
    }

    /**
     * Settles fades that ended at or before time d, up to three in a row, and returns the state
     * and whether any pass changed it. A fade with a from level is a ramp that computeState builds
     * for sunrises and fading on-schedules. A fade with no from level is the fade toward off that
     * it builds for off-schedules.
     */
    public static final CurvePoint applyEventsUpTo(LampLight lampLight, double d, ClockReading clockReading) {
        Intrinsics.checkNotNullParameter(clockReading, "c");
        LampLight lampLight3 = lampLight;
        boolean z = false;
        for (int i = 0; i < 3; i++) {
            Intrinsics.checkNotNullParameter(lampLight3, "st0");
            Fade fade = lampLight3.fade;
            double end;
            CurvePoint curvePoint;
            if (fade != null && (end = fade.end) <= d) {
                LampLight lampLight2;
                // A finished ramp keeps its off note. When holdUntil is set, a new fade from the
                // ramp's end to holdUntil is installed with a ShareEvents note, which is what
                // follows a sunrise reaching full, and a later pass can settle that hold too.
                if (fade.from != null) {
                    ShareEvent shareEvent = lampLight3.offNote;
                    lampLight2 = LampLight.copyWith$default(lampLight3, false, null, 0.0, false, null, null, null, 0.0, 143);
                    Double d2 = fade.holdUntil;
                    if (d2 != null) {
                        lampLight2 = LampLight.copyWith$default(lampLight2, false, null, 0.0, false,
                                new Fade(fade.end, d2.doubleValue(), true, null, null, 24), ShareEvents.INSTANCE, shareEvent, 0.0, 143);
                    }
                } else {
                    boolean z2 = lampLight3.isOn;
                    ShareEvent shareEvent2 = lampLight3.offNote;
                    lampLight2 = LampLight.copyWith$default(lampLight3, false, null, 0.0, false, null, null, null, 0.0, 175);
                    // A lamp still on when its fade toward off ended gets its stored off note.
                    // When none is stored, it gets a Schedule note at the minute of day the fade
                    // ended.
                    if (z2) {
                        lampLight2 = LampLight.copyWith$default(lampLight2, false, null, 0.0, false, null, shareEvent2 == null ? new Schedule(clockReading.minuteOfDay(end)) : shareEvent2, null,
                                0.0, 222);
                    }
                }
                curvePoint = new CurvePoint(lampLight2, Boolean.TRUE);
            } else {
                curvePoint = new CurvePoint(lampLight3, Boolean.FALSE);
            }
            lampLight3 = (LampLight) curvePoint.first;
            if ((Boolean) curvePoint.second) {
                z = true;
            }
        }
        // The returned flag is true if any of the three passes applied a change, even if a later
        // pass did not.
        return new CurvePoint(lampLight3, z);
    }

    /**
     * The pair command is queued with no frames, bypassing sendPayload, so it uses no counter and
     * needs no key route.
     */
    public static final void sendPair(FlowState flowState) {
        flowState.items.add(new Radio(new EnqueueCommand("pair", EmptyList.EMPTY)));
    }

    /**
     * Sunrise counterpart of getScheduledValue: 0 when the plan is off or lamp i is unknown,
     * otherwise the plan's days under the same ModeAuto, ModeOff and LampTarget rules. Unknown
     * Target subtypes throw.
     */
    public static final int getAlarmValue(FlowState flowState, int i) {
        Household household = flowState.screen.real;
        SunrisePlan alarm = household.sunrise;
        LampEntry findLamp = household.findLamp(i);
        boolean on = alarm.on;
        int i2 = alarm.days;
        if (on && findLamp != null) {
            Target target = alarm.target;
            if (Intrinsics.areEqual(target, ModeAuto.INSTANCE)) {
                if (findLamp.isShared() && household.hasPendingLamp()) {
                    return 0;
                }
            } else {
                if (!(target instanceof LampTarget)) {
                    if (!Intrinsics.areEqual(target, ModeOff.INSTANCE)) {
                        throw new IllegalStateError(0);
                    }
                    return 0;
                }
                if (((LampTarget) target).id != i) {
                    return 0;
                }
            }
            return i2;
        }
        return 0;
    }

    /**
     * Folds per-lamp states back into household.all when every lamp reports sameStateAs the first
     * lamp's light. An empty lamp list or a null first light leaves all unchanged, and a single
     * differing lamp aborts the fold.
     */
    public static final void updateCurrent(FlowState flowState) {
        Household household = flowState.screen.realOrSample();
        LampEntry lampEntry = (LampEntry) CollectionsKt.firstOrNull(household.lamps);
        if (lampEntry != null) {
            LampLight lampLight = lampEntry.light;
            if (lampLight != null) {
                // only collapse into the shared state when every lamp already shows it
                List list = household.lamps;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!((LampEntry) it.next()).light.sameStateAs(lampLight)) {
                        return;
                    }
                }
                flowState.screen = flowState.screen.withSample(Household.copy$default(household, null, lampLight, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 524285));
            }
        }
    }

    /**
     * Builds the TIME payload. The first byte is clock.offset / 900, clamped to -48..56 and taken
     * as two's complement: 3600 gives 4, and -18000 gives -20, sent as 236. Two more bytes pack
     * nextChangeHours in the low 12 bits and changeQ in the top 4.
     */
    public static final void sendTime(FlowState flowState) {
        ClockReading clockReading = flowState.screen.clock;
        int i = clockReading.offset / 900;
        int i2 = clockReading.nextChangeHours;
        int i3 = clockReading.changeQ;
        int i4 = 0;
        // The change hours are kept only when changeQ is non-zero and the hours lie in 1..4095;
        // otherwise both fields go out as 0.
        if (i3 == 0 || i2 <= 0 || i2 > 4095) {
            i2 = 0;
        }
        // changeQ is clamped to -8..7 and kept as a 4-bit two's complement. With 100 hours,
        // changeQ 4 packs to 100 | 4 << 12 = 16484, and changeQ -4 packs to 100 | 12 << 12 =
        // 49252.
        int quarters = i2 != 0 ? Math.max(-8, Math.min(7, i3)) & 0xf : i4;
        int packed = ByteUtilsKt.clampToUnsignedShort(i2, 4095) | ByteUtilsKt.clampToUnsignedShort(quarters, 15) << 12;
        List asList = ListUtils.asList(CollectionUtils.plusAll(ListUtils.asList(Math.max(-48, Math.min(56, i)) & 0xff), ByteUtilsKt.toTwoBytes(packed & 0xffff)));
        LampSharing lampSharing = LampSharing.always;
        // Key "time" carries no index, and resendKey's "time" case resends it; flag 64 keeps
        // LampSharing.always.
        sendMessage$default(flowState, LampOp.TIME, asList, 0, "time", 1.5d, lampSharing, 64);
    }

    /**
     * Advances every lamp and household.all to the clock with computeState. The sample household
     * is written back only when some state changed, and updateCurrent then runs. With no lamps,
     * only all is advanced.
     */
    public static final void updateAll(FlowState flowState) {
        boolean z;
        Household household2;
        Household household3 = flowState.screen.realOrSample();
        ClockReading clockReading = flowState.screen.clock;
        if (household3.lamps.isEmpty()) {
            CurvePoint computeState = computeState(household3.all, 0, household3, clockReading);
            LampLight lampLight = (LampLight) computeState.first;
            z = (Boolean) computeState.second;
            household2 = Household.copy$default(household3, null, lampLight, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 524285);
        } else {
            List lamps = household3.lamps;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lamps, 10));
            boolean z2 = false;
            for (LampEntry lampEntry : (Iterable<LampEntry>) lamps) {
                // Lamps whose state did not change keep their original entry.
                CurvePoint computeState2 = computeState(lampEntry.light, lampEntry.id, household3, clockReading);
                LampLight lampLight2 = (LampLight) computeState2.first;
                if ((Boolean) computeState2.second) {
                    lampEntry = LampEntry.copy$default(lampEntry, 0, null, lampLight2, null, false, null, null, null, null, false, null, null, 0.0, 16379);
                    z2 = true;
                }
                arrayList.add(lampEntry);
            }
            Household copy$default = Household.copy$default(household3, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0,
                    524286);
            // all is computed against household3's schedules and sunrise; the lamp loop only
            // replaces lamp entries, so those are the same.
            CurvePoint computeState3 = computeState(copy$default.all, 0, household3, clockReading);
            LampLight lampLight3 = (LampLight) computeState3.first;
            // A change in either the lamps or all is enough to write the result.
            z = ((Boolean) computeState3.second).booleanValue() ? true : z2;
            household2 = Household.copy$default(copy$default, null, lampLight3, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 524285);
        }
        if (z) {
            flowState.screen = flowState.screen.withSample(household2);
            updateCurrent(flowState);
        }
    }

    /**
     * Flips the selection on or off. updateAll settles events first so the on/off reading is
     * current. Then the screen copy also used by setColor and a phone copy under mask 65527 are
     * applied.
     */
    public static final void toggleLight(FlowState flowState) {
        updateAll(flowState);
        AppState copy$default = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0,
                null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                false, null, 0.0, false, 0, null, null, 0.0, null, null, -524289, 268435453);
        flowState.screen = copy$default;
        flowState.screen = AppState.copy$default(copy$default, null, null, null,
                PhoneData.copy$default(copy$default.phone, null, null, null, false, null, false, false, false, null, null, null, 65527), null, null,
                false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null,
                null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null,
                null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -17,
                268435455);
        // isOn is read before the flip, so z holds the old state.
        boolean z = getCurrentState(flowState).isOn;
        // SemanticsAction(1, !z) is the callback that updateState applies to the selection.
        updateState(flowState, flowState.screen.realOrSample().selection, new SemanticsAction(1, !z));
        // Switching on sends the full MODE state through sendLightMode.
        if (!z) {
            sendLightMode(flowState, 0.8d);
            return;
        }
        int selection = flowState.screen.realOrSample().selection;
        String prefixedKey = Formatter.prefixedKey("light.", flowState.screen.realOrSample().selection);
        // Switching off sends OFF with flag 114. Its empty args pad to three zeros, and its d is
        // forced to 0.8 despite the 0.0 passed.
        sendMessage$default(flowState, LampOp.OFF, null, selection, prefixedKey, 0.0, null, 114);
    }

    /**
     * Unlike updateState, the callback runs separately on household.all and on each lamp's own
     * light, so per-lamp differences survive. For a single lamp it goes through withLampUpdated
     * with StateUpdate(4, callback). updateCurrent then folds the lamps into all when they match.
     */
    public static void applyLevel(FlowState flowState, int i, Callback callback) {
        Household copy$default;
        Household household = flowState.screen.realOrSample();
        if (i == 0) {
            Household copy$default2 = Household.copy$default(household, null, (LampLight) callback.invoke(household.all), null, false, 0, false, null, null, null, null, 0, null,
                    0, 0, null, 0, 524285);
            copy$default2.hasPendingLamp();
            List list2 = copy$default2.lamps;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (LampEntry lampEntry : (Iterable<LampEntry>) list2) {
                arrayList.add(LampEntry.copy$default(lampEntry, 0, null, (LampLight) callback.invoke(lampEntry.light), null, false, null, null, null, null, false, null,
                        null, 0.0, 16379));
            }
            copy$default = Household.copy$default(copy$default2, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0,
                    524286);
        } else {
            copy$default = household.withLampUpdated(i, new StateUpdate(4, callback));
        }
        flowState.screen = flowState.screen.withSample(copy$default);
        updateCurrent(flowState);
    }

    /**
     * Starts an upkeep pass. Without a ready radio it empties upkeepLeft, sets a screen flag to
     * the opposite of isSampleMode(), and returns. Otherwise the queue is rebuilt and runQueue
     * starts draining it.
     */
    public static final void refreshState(FlowState flowState) {
        if (!flowState.screen.isRadioReady()) {
            AppState appState = flowState.screen;
            flowState.screen = AppState.copy$default(appState, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null,
                    null, false, false, 0.0, 0, 0.0, null, !appState.isSampleMode(), EmptyList.EMPTY, null, 0.0, null, null, null, null, null,
                    false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                    false, null, 0.0, false, 0, null, null, 0.0, null, null, -50331649, 268435455);
            return;
        }
        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null,
                0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null,
                false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                false, null, 0.0, false, 0, null, null, 0.0, null, null, -16777217, 268435455);
        // When the household's sync room is settled and holds another device, the queue is
        // narrowed. Settled rooms that pass matchesFilter are checked, and any that has not
        // answered limits the queue to NoJob, the time send, with a sync field set to getLevel() +
        // 4.0.
        SyncRoom findHousehold = flowState.screen.sync.findHousehold();
        if (findHousehold != null && findHousehold.isSettled() && findHousehold.hasOtherDevice(LampHelper.getRootId(flowState))) {
            Iterable list = flowState.screen.sync.rooms;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                SyncRoom syncRoom = (SyncRoom) obj;
                if (LampHelper.matchesFilter(flowState, syncRoom) && syncRoom.isSettled()) {
                    arrayList.add(obj);
                }
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (!((SyncRoom) arrayList.get(i)).answered) {
                    flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0,
                            null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, ListUtils.asList(NoJob.INSTANCE), null, 0.0,
                            null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, false, null, 0.0, false, 0,
                            SyncState.copy$default(flowState.screen.sync, null, null, null, null, null, 0.0, null, null, null, null, 0, flowState.getLevel() + 4.0,
                            0.0, false, 0, false, 63487), null, 0.0, null, null, -33554433, 260046847);
                    runQueue(flowState);
                    return;
                }
            }
            // Once all matching rooms have answered, buildActions output is filtered through
            // isJobAllowed before queueing.
            AppState appState2 = flowState.screen;
            ArrayList buildActions = buildActions(flowState);
            ArrayList arrayList2 = new ArrayList();
            int size2 = buildActions.size();
            for (int i = 0; i < size2; i++) {
                Object obj2 = buildActions.get(i);
                if (LampHelper.isJobAllowed(flowState, (ShareAction) obj2)) {
                    arrayList2.add(obj2);
                }
            }
            flowState.screen = AppState.copy$default(appState2, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null,
                    null, false, false, 0.0, 0, 0.0, null, false, arrayList2, null, 0.0, null, null, null, null, null, false,
                    0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                    null, 0.0, false, 0, null, null, 0.0, null, null, -33554433, 268435455);
            runQueue(flowState);
            return;
        }
        // Without a settled room holding another device, every job from buildActions is queued.
        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null,
                null, false, false, 0.0, 0, 0.0, null, false, buildActions(flowState), null, 0.0, null, null, null, null, null, false,
                0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                0.0, false, 0, null, null, 0.0, null, null, -33554433, 268435455);
        runQueue(flowState);
    }

    /**
     * Brings one state, for lamp i or 0 for all, up to c.unix. Schedules and sunrises that fired
     * after st0.setAt are replayed in order, each after settling any fade that ended before it;
     * fades are then settled up to now. Returns the state and whether anything changed. A state
     * with setAt of 0 or below replays no events.
     */
    public static final CurvePoint computeState(LampLight st0, int i, Household household, ClockReading c) {
        Intrinsics.checkNotNullParameter(st0, "st0");
        Intrinsics.checkNotNullParameter(c, "c");
        double now = c.unix;
        double setAt = st0.setAt;
        LampLight lampLight;
        boolean z;
        if (setAt > 0.0) {
            List events;
            if (!(now > setAt)) {
                events = EmptyList.EMPTY;
            } else {
                // look back at most eight days
                double from = Math.max(setAt, now - 691200);
                LampEntry findLamp = household.findLamp(i);
                boolean pending = household.hasPendingLamp();
                ArrayList arrayList = new ArrayList();
                // Days are scanned from one day before the window start to one day after now, so
                // events computed for neighbouring day indices are not missed. Each candidate is
                // kept only when its time falls after from and at or before now.
                double day = 86400;
                int dayIndex = c.dayIndex(from - day);
                int lastDay = c.dayIndex(day + now);
                for (; dayIndex <= lastDay; dayIndex++) {
                    // The weekday for day index d is (d + 3) mod 7, made non-negative, and bit 1
                    // << weekday is tested against day masks. Day index 0 gives weekday 3 and bit
                    // 8; day index -1 gives weekday 2 and bit 4.
                    int weekday = (dayIndex + 3) % 7;
                    if (weekday < 0) {
                        weekday += 7;
                    }
                    int bit = 1 << weekday;
                    for (ScheduleEntry scheduleEntry : (List<ScheduleEntry>) household.schedules) {
                        // targetsLamp decides whether this schedule reaches lamp i, using the
                        // shared and pending rule.
                        if ((scheduleEntry.days & bit) != 0 && targetsLamp(i, findLamp, pending, scheduleEntry.target)) {
                            double at = c.toUnix(dayIndex, scheduleEntry.minute);
                            if (at > from && at <= now) {
                                arrayList.add(new TimedSchedule(scheduleEntry, at));
                            }
                        }
                    }
                    SunrisePlan alarm = household.sunrise;
                    // A sunrise enters the replay at its start, ramp minutes before the peak. It
                    // reaches full at the peak and ends an hour after it.
                    if (alarm.on && (alarm.days & bit) != 0 && targetsLamp(i, findLamp, pending, alarm.target)) {
                        double peak = c.toUnix(dayIndex, alarm.minute);
                        double start = peak - (double) alarm.ramp * 60;
                        if (start > from && start <= now) {
                            arrayList.add(new TimedSunrise(alarm, start, peak, peak + 3600));
                        }
                    }
                }
                // Events are sorted with CodePointComparator(3) before replay.
                events = CollectionsKt.sortedWith(arrayList, new CodePointComparator(3));
            }
            Iterator it = events.iterator();
            z = false;
            lampLight = st0;
            while (it.hasNext()) {
                Timed timedEvent = (Timed) it.next();
                // Fades ending before this event are settled first, so the event sees the state
                // the lamp would have had at that moment.
                CurvePoint curvePoint = applyEventsUpTo(lampLight, timedEvent.getDuration(), c);
                LampLight state = (LampLight) curvePoint.first;
                ColorTemp2 whiteKelvin = household.whiteKelvin;
                boolean wasOn = state.isOn;
                Hue white = Hue.white;
                if (timedEvent instanceof TimedSchedule) {
                    TimedSchedule scheduleEvent = (TimedSchedule) timedEvent;
                    ScheduleEntry scheduleEntry = scheduleEvent.sch;
                    LampColor color = scheduleEntry.light;
                    double at = scheduleEvent.time;
                    boolean fades = scheduleEntry.fades;
                    Schedule note = new Schedule(c.minuteOfDay(at));
                    // fadeEnd is the event time plus fadeMinutes times 60, so a 15-minute fade at
                    // time T ends at T + 900.
                    double fadeEnd = (double) 60 * scheduleEntry.fadeMinutes + at;
                    // An off schedule with fading, on a lit lamp, starts a fade toward off from
                    // the current level. The level is held at least at baseLevel, and an off note
                    // is set at fadeEnd's minute. With fading on but the lamp already off, the
                    // state is left as it is. Without fading, the copy carrying the schedule note
                    // is applied at once.
                    if (color == LampColor.off) {
                        if (fades) {
                            if (wasOn) {
                                double levelAt = state.levelAt(at);
                                LampLight lampLight1 = LampLight.copyWith$default(state, false, null, 0.0, false, null, null, null, 0.0, 239);
                                LampLight lampLight2 = LampLight.copyWith$default(lampLight1, false, null, Math.max(lampLight1.baseLevel(), levelAt), false, null, null, null,
                                        0.0, 251);
                                Fade fade = new Fade(at, fadeEnd, false, null, null, 28);
                                state = LampLight.copyWith$default(lampLight2, false, null, 0.0, false, fade, note, new Schedule(c.minuteOfDay(fadeEnd)), 0.0, 143);
                            }
                        } else {
                            state = LampLight.copyWith$default(state, false, null, 0.0, false, null, note, null, 0.0, 142);
                        }
                    } else {
                        double levelAt = state.levelAt(at);
                        // Colour ordinals map 1 to white, 2 to amber and 3 to red. Any other
                        // colour falls back to white, and daylight sets the cool flag.
                        int ordinal = color.ordinal();
                        Hue hue;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    hue = null;
                                } else {
                                    hue = Hue.red;
                                }
                            } else {
                                hue = Hue.amber;
                            }
                        } else {
                            hue = white;
                        }
                        LampLight lampLight1 = LampLight.copyWith$default(state, true, hue == null ? white : hue, 0.0, color == LampColor.daylight, null, null,
                                null, 0.0, 164);
                        // The level is the schedule's level, raised to at least the baseLevel of
                        // the new hue and cool setting.
                        LampLight lampLight2 = LampLight.copyWith$default(lampLight1, false, null, Math.max(lampLight1.baseLevel(), scheduleEntry.level), false, null, null, null, 0.0,
                                251);
                        if (fades) {
                            // A fading on-schedule ramps from the current level, or from 0 when
                            // the lamp was off.
                            levelAt = !wasOn ? 0.0 : levelAt;
                            lampLight2 = LampLight.copyWith$default(lampLight2, false, null, 0.0, false,
                                    new Fade(at, fadeEnd, false, Double.valueOf(levelAt), null, 20), null, null, 0.0, 239);
                        }
                        state = LampLight.copyWith$default(lampLight2, false, null, 0.0, false, null, note, null, 0.0, 223);
                    }
                } else {
                    if (!(timedEvent instanceof TimedSunrise)) {
                        throw new IllegalStateError(0);
                    }
                    double startLevel;
                    // A lit lamp's sunrise starts from its level at the ramp start. That level is
                    // converted to white through glowFor and minimumLevelFor unless the hue is
                    // plain white and not cool. An unlit lamp starts from 0.
                    if (wasOn) {
                        double start = ((TimedSunrise) timedEvent).start;
                        Hue hue = state.hue;
                        startLevel = hue == white && !state.cool ? state.levelAt(start)
                                : AppUtils.minimumLevelFor(white, AppUtils.glowFor(hue, state.levelAt(start), true, state.cool, whiteKelvin).lumens, whiteKelvin);
                    } else {
                        startLevel = 0.0;
                    }
                    double minLevel = white.minLevel();
                    TimedSunrise alarmEvent = (TimedSunrise) timedEvent;
                    double end = alarmEvent.end;
                    // The peak level is the plan level, but not below white's minimum.
                    double max = Math.max(minLevel, alarmEvent.sr.level);
                    Fade fade = new Fade(alarmEvent.start, alarmEvent.full, false, Double.valueOf(startLevel), Double.valueOf(end), 4);
                    SunriseEnded endNote = new SunriseEnded(c.minuteOfDay(end));
                    state = LampLight.copyWith$default(state, true, white, max, false, fade, new SunriseRunning(c.minuteOfDay(alarmEvent.full)), endNote, 0.0, 128);
                }
                // setAt moves to the event time, so a later call replays only newer events.
                lampLight = LampLight.copyWith$default(state, false, null, 0.0, false, null, null, null, timedEvent.getDuration(), 127);
                z = true;
            }
        } else {
            z = false;
            lampLight = st0;
        }
        // Fades still running past the last event are settled up to now.
        CurvePoint curvePoint = applyEventsUpTo(lampLight, now, c);
        LampLight result = (LampLight) curvePoint.first;
        boolean changed = ((Boolean) curvePoint.second).booleanValue() ? true : z;
        return new CurvePoint(result, changed);
    }

    /**
     * Lists the upkeep jobs that resend the saved household, in dispatch order: NoJob first, then
     * settings, sunrise, limits, schedule slots, cleared slots and forgotten lamps. runQueue pops
     * them from the front.
     */
    public static final ArrayList buildActions(FlowState flowState) {
        Household household = flowState.screen.real;
        ArrayList arrayList = ListUtils.arrayToMutableList(new ShareAction[]{NoJob.INSTANCE});
        boolean settingsChanged = household.settingsSaved;
        List schedules = household.schedules;
        List lamps = household.lamps;
        // Settings are queued when they were saved or when either setting differs from
        // blinkIfUnsure false and k3000.
        if (settingsChanged || household.blinkIfUnsure || household.whiteKelvin != ColorTemp2.k3000) {
            arrayList.add(BlinkJob.INSTANCE);
        }
        // The sunrise job runs when the plan was saved or is on. Otherwise it still runs if some
        // done lamp has an alarm armed, so that sendAlarm's clearing loop reaches that lamp.
        if (!household.sunriseSaved && !household.sunrise.on) {
            ArrayList doneLamps = household.getDoneLamps();
            int size = doneLamps.size();
            for (int i = 0; i < size; i++) {
                if (((LampEntry) doneLamps.get(i)).armedAlarm) {
                    arrayList.add(SunriseJob.INSTANCE);
                    break;
                }
            }
        } else {
            arrayList.add(SunriseJob.INSTANCE);
        }
        // The household-wide Limit(0) is queued only with no lamps; dispatchAction applies the
        // same test.
        if (lamps.isEmpty() && (household.allMaxAmps != null || household.allLimitSent)) {
            arrayList.add(new Limit(0));
        }
        // Lamps with neither a limit nor an earlier limit send are skipped.
        for (LampEntry lampEntry : (List<LampEntry>) lamps) {
            if (lampEntry.maxAmps == null && !lampEntry.limitSent) {
                continue;
            }
            arrayList.add(new Limit(lampEntry.id));
        }
        for (ScheduleEntry scheduleEntry : (List<ScheduleEntry>) schedules) {
            arrayList.add(new ScheduleJob(scheduleEntry.slot));
        }
        // A cleared slot that a schedule uses again is skipped, since its ScheduleJob job covers it.
        outer:
        for (Number number : (List<Number>) household.clearedSlots) {
            int intValue = number.intValue();
            for (Object schedule : schedules) {
                if (((ScheduleEntry) schedule).slot == intValue) {
                    continue outer;
                }
            }
            arrayList.add(new Clear(intValue));
        }
        // One Forgotten job is queued per forgotten lamp; forgetDevice returns early when it has
        // nothing to send.
        for (ForgottenLamp forgottenLamp : (List<ForgottenLamp>) household.forgotten) {
            arrayList.add(new Forgotten(forgottenLamp.id));
        }
        return arrayList;
    }

    /**
     * Builds the ALARM payload for target i with day mask i2, using the plan's minute and ramp. A
     * non-zero mask may add a second list of level byte, options and 128. z asks for tracking.
     */
    public static final void sendAlarmSetting(FlowState flowState, int i, int i2, boolean z) {
        SunrisePlan sunrisePlan = flowState.screen.real.sunrise;
        ArrayList arrayList = ListUtils.arrayToMutableList(new List[]{LampPacket.encodeLampState(sunrisePlan.minute, sunrisePlan.ramp, i2)});
        if (i2 != 0) {
            double brightness = sunrisePlan.level;
            KelvinPreset kelvin = sunrisePlan.kelvin;
            CurveKind curve = sunrisePlan.curve;
            // The plan level is clamped to 0..1, with NaN counted as 1, and scaled to 0..255. For
            // example, 0.2 gives 51; 0 gives 0, which is raised to 1 before clampByte; and full
            // brightness gives 255, which is sent as 0.
            int level = NumericUtils.roundToInt((!Double.isNaN(brightness) ? Math.max(0.0, Math.min(1.0, brightness)) : 1.0) * 255);
            int levelByte;
            if (level >= 255) {
                levelByte = 0;
            } else {
                levelByte = LampPacket.clampByte(Math.max(1, level));
            }
            // options packs kelvin.code into bits 0-1 and curve.code into bits 2-3.
            int options = kelvin.code & 3 | (curve.code & 3) << 2 | (Math.min(0, 5) & 7) << 4;
            List extra;
            // The extra list is left out when the level byte is 0 and options equal 1, so such an
            // alarm goes out as the single encodeLampState list.
            if (levelByte == 0 && options == 1) {
                extra = null;
            } else {
                extra = ListUtils.arrayToList(new Integer[]{levelByte, options, 128});
            }
            if (extra != null) {
                arrayList.add(extra);
            }
        }
        // The key is "alarm." plus the target. resendKey's "alarm" case resends the whole plan
        // through sendAlarm with no lamp.
        String prefixedKey = Formatter.prefixedKey("alarm.", i);
        LampSharing lampSharing = LampSharing.ifOnlyShared;
        sendMessage(flowState, LampOp.ALARM, arrayList, i, prefixedKey, 1.5d, lampSharing, z);
    }

    /**
     * Applies one Save and records it on the BlinkCard when any of its sends was tracked. Queued
     * quiet sends for the save's keys are cancelled first. busy is raised so that sendPayload sets
     * ready and fills lastPick, and it is lowered after applySave.
     */
    public static final void saveChange(FlowState flowState, Save save) {
        flowState.items.add(new Radio(new CancelQuiet(save.keys())));
        flowState.busy = true;
        int i = 0;
        flowState.ready = false;
        flowState.lastPick = EmptyList.EMPTY;
        applySave(flowState, save);
        flowState.busy = false;
        // With no tracked send, the BlinkCard is not changed.
        if (!flowState.ready) {
            return;
        }
        BlinkCard blinking = flowState.screen.blinkCard;
        if (blinking == null) {
            blinking = new BlinkCard();
        }
        // A card that reached the thanks stage is replaced by a new one, so a finished round does
        // not carry its saves forward.
        BlinkCard current = blinking.stage == SendStage.thanks ? new BlinkCard() : blinking;
        List saves = current.saves;
        // Finds the save with the same prefKey; i ends as -1 when none matches.
        Iterator it = saves.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((Save) it.next()).prefKey(), save.prefKey())) {
                break;
            }
            i++;
        }
        BlinkCard updated;
        if (i >= 0) {
            Save previous = (Save) AppUtils.itemAt(i, saves);
            if (previous == null) {
                previous = save;
            }
            ArrayList arrayList;
            // Two Schedules saves merge: changed and removed slots are unioned, deduplicated and
            // sorted, and the removedOn maps are combined with the newer save's entries winning.
            // For example, changed [1, 3] followed by [3, 4] becomes [1, 3, 4]. Other save types
            // simply replace the earlier one.
            if (previous instanceof Schedules && save instanceof Schedules) {
                Schedules previousSchedules = (Schedules) previous;
                Schedules newSchedules = (Schedules) save;
                Schedules merged = new Schedules(CollectionsKt.sorted((Iterable) CollectionsKt.toSet(CollectionUtils.plusAll(previousSchedules.changed, newSchedules.changed))),
                        CollectionsKt.sorted((Iterable) CollectionsKt.toSet(CollectionUtils.plusAll(previousSchedules.removed, newSchedules.removed))), (java.util.LinkedHashMap) MapsKt.plus(previousSchedules.removedOn, newSchedules.removedOn));
                if (i >= 0 && i < saves.size()) {
                    arrayList = CollectionUtils.toMutableList(saves);
                    saves = arrayList;
                    arrayList.set(i, merged);
                }
                updated = BlinkCard.copy$default(current, null, 0.0, 0, saves, 0, null, 55);
            } else {
                if (i >= 0 && i < saves.size()) {
                    arrayList = CollectionUtils.toMutableList(saves);
                    saves = arrayList;
                    arrayList.set(i, save);
                }
                updated = BlinkCard.copy$default(current, null, 0.0, 0, saves, 0, null, 55);
            }
        } else {
            // A save with a new prefKey is appended.
            updated = BlinkCard.copy$default(current, null, 0.0, 0, CollectionUtils.plus(saves, save), 0, null, 55);
        }
        double level = flowState.getLevel();
        // awaiting becomes the sorted union of the keys still awaited and those tracked in this
        // call, and the card moves to the sending stage stamped with getLevel().
        List keys = CollectionsKt.sorted((Iterable) CollectionsKt.toSet(CollectionUtils.plusAll(updated.awaiting, (Iterable) flowState.lastPick)));
        BlinkCard sending = BlinkCard.copy$default(updated, SendStage.sending, level, 0, null, 0, keys, 24);
        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null,
                null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0,
                0, null, null, null, null, null, null, null, null, null, null, null, sending, false, false, false, null, 0.0,
                false, 0, null, null, 0.0, null, null, -1, 268402687);
    }

    /**
     * Registers key material list2 under its derived key id when the bundle does not know that id,
     * deriving keyId exactly as sendPayload does. Lamps that are not shared and have no oldKeyId
     * get keyId as their oldKeyId, which buildSchedules uses to route them with a ".old" tag.
     * Finally, list is installed into the key bundle.
     */
    public static final void installKeys(FlowState flowState, List list, List list2) {
        String keyId = String.format("%08X",
                Arrays.copyOf(new Object[]{Long.valueOf(LampHelper.keyedHash(list2, AppUtils.unsignedBytesOf("MULBERRY-KEYID")) & 0xffffffffL)}, 1));
        if (flowState.screen.keys.findGroup(keyId) == null) {
            AppState appState = flowState.screen;
            KeyBundle keyBundle = appState.keys;
            flowState.screen = AppState.copy$default(appState, null, null, null, null,
                    KeyBundle.copy$default(keyBundle, null, CollectionUtils.plus(keyBundle.others, new OtherEvent(keyId, list2)), null, false, false, 61), null, false, null,
                    null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null,
                    0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -33,
                    268435455);
        }
        Household household = flowState.screen.real;
        List lamps = household.lamps;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lamps, 10));
        for (LampEntry lampEntry : (Iterable<LampEntry>) lamps) {
            // Lamps that already have an oldKeyId keep it.
            if (!lampEntry.isShared() && lampEntry.oldKeyId == null) {
                lampEntry = LampEntry.copy$default(lampEntry, 0, null, null, null, false, null, keyId, null, null, false, null, null, 0.0, 16319);
            }
            arrayList.add(lampEntry);
        }
        Household household2 = Household.copy$default(household, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 458750);
        AppState appState2 = AppState.copy$default(flowState.screen, null, household2, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null,
                null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0,
                0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                0.0, false, 0, null, null, 0.0, null, null, -5, 268435455);
        flowState.screen = appState2;
        // The household copy is written before the bundle copy, so both edits land on the latest
        // screen.
        flowState.screen = AppState.copy$default(appState2, null, null, null, null, KeyBundle.copy$default(appState2.keys, list, null, null, false, false, 62), null, false,
                null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null,
                0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null,
                null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -33, 268435455);
    }

    /**
     * Packs group ids into a 16-byte mask: group g in 1..15 sets bit g % 8 of byte g / 8, so only
     * bytes 0 and 1 can be non-zero. Groups [1, 9, 15] give byte 0 = 0x02 and byte 1 = 0x82.
     * Out-of-range ids are ignored, and duplicates change nothing.
     */
    public static final ArrayList groupMask(List groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        int[] mask = new int[16];
        for (Number number : (List<Number>) groups) {
            int intValue = number.intValue();
            if (intValue >= 1 && intValue <= 15) {
                int index = intValue / 8;
                int current = mask[index];
                mask[index] = (1 << intValue % 8 | current) & 0xff;
            }
        }
        ArrayList arrayList = new ArrayList(16);
        for (int i = 0; i < 16; i++) {
            arrayList.add(Integer.valueOf(mask[i]));
        }
        return arrayList;
    }

    /**
     * Clears slot i directly on done lamps that have it armed but should no longer run it. When no
     * lamp is pending and the schedule is absent or targets ModeAuto or ModeOff, forAll is true
     * and nothing is sent, since the target-0 send reaches every lamp. num names the lamp whose
     * clear is tracked.
     */
    public static final void reapplySchedules(FlowState flowState, int i, ScheduleEntry scheduleEntry, Integer num) {
        Household household = flowState.screen.real;
        boolean forAll;
        if (!household.hasPendingLamp()) {
            if (scheduleEntry != null) {
                Target target = scheduleEntry.target;
                forAll = Intrinsics.areEqual(target, ModeAuto.INSTANCE) || Intrinsics.areEqual(target, ModeOff.INSTANCE);
            } else {
                forAll = true;
            }
        } else {
            forAll = false;
        }
        ArrayList doneLamps = household.getDoneLamps();
        int size = doneLamps.size();
        int j = 0;
        while (j < size) {
            LampEntry lampEntry = (LampEntry) doneLamps.get(j);
            j++;
            List schedules = lampEntry.armedSlots;
            int id = lampEntry.id;
            // A lamp is cleared when the schedule is absent, or when the schedule computes 0 for
            // the lamp and does not name it. A lamp the schedule names keeps its slot.
            if (schedules.contains(i) && !forAll && (scheduleEntry == null || getScheduledValue(flowState, scheduleEntry, id) == 0 && !Intrinsics.areEqual(scheduleEntry.target, new LampTarget(id)))) {
                sendScheduleEntry(flowState, i, id, num != null && num.intValue() == id);
            }
        }
    }

    /**
     * Runs a pairing step for the group in addFlow: it queues the pair command, then files the
     * lamp under that group. Returns the group, or null when no addFlow or group is set. When
     * addFlow.sameAs names the same group and that lamp exists, the lamp is re-paired in place. A
     * different previous lamp is moved to the new group. Otherwise a new lamp is created, restored
     * from removed lamp num when one is given.
     */
    public static final Integer pairLamp(FlowState flowState, String name, Integer num) {
        Intrinsics.checkNotNullParameter(name, "name");
        sendPair(flowState);
        AddFlow pairing = flowState.screen.addFlow;
        if (pairing != null) {
            Integer previousId = pairing.sameAs;
            Integer lampId = pairing.group;
            if (lampId != null) {
                int intValue = lampId;
                // needsReset triggers resetSession before any household edit.
                if (flowState.screen.needsReset()) {
                    LampHelper.resetSession(flowState);
                }
                AppState appState = flowState.screen;
                Household household = appState.real;
                String keyIdHex = appState.keys.keyIdHex();
                String description = LampHelper.describePairing(flowState.screen.sync.rooms, intValue, flowState.getLevel(), ListUtils.localName(flowState));
                if (previousId == null || previousId.intValue() != intValue || household.findLamp(intValue) == null) {
                    if (previousId != null) {
                        LampEntry previous = household.findLamp(previousId);
                        ShareRoute shared;
                        if (previous != null) {
                            shared = previous.shared;
                        } else {
                            shared = null;
                        }
                        // A previous lamp reached through a share route is removed rather than
                        // moved. Its room's pair entry is marked moved, the room joins farewell,
                        // addFlow is updated, and pairing runs again with no removed-lamp id,
                        // keeping the previous name when the new one is blank.
                        if (previous != null && shared != null) {
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : (Iterable) household.lamps) {
                                if (((LampEntry) obj).id != previousId.intValue()) {
                                    arrayList.add(obj);
                                }
                            }
                            Household household2 = Household.copy$default(household, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0,
                                    0, null, 0, 524286);
                            Household household3 = household2.selection == previousId.intValue()
                                    ? Household.copy$default(household2, null, null, null, false, 0, false, null, null, null, null, 0, null, 0,
                                    0, null, 0, 524271) : household2;
                            flowState.screen = AppState.copy$default(flowState.screen, null, household3, null, null, null, null, false, null, null, false, false,
                                    0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0,
                                    null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null,
                                    0.0, null, null, -5, 268435455);
                            String pairKey = Formatter.wrapKey("lamp.", shared.group, ".pair");
                            SyncState sync = flowState.screen.sync;
                            String roomId = shared.keyID;
                            SyncRoom syncRoom = sync.findRoom(roomId);
                            if (syncRoom != null && syncRoom.isSettled()) {
                                SyncEntry roomEntry = (SyncEntry) syncRoom.doc.entries.get(pairKey);
                                SyncPair pairRecord = LampHelper.parsePairRecord(roomEntry != null ? roomEntry.value : null);
                                // Only a live pair record is rewritten; the replacement carries
                                // the record's device id and getLevel().
                                if (pairRecord != null && pairRecord.kind == PresenceState.live) {
                                    String device = pairRecord.id;
                                    double level = flowState.getLevel();
                                    PresenceState moved = PresenceState.moved;
                                    LampHelper.putRoomValue(flowState, roomId, pairKey, new SyncPair(moved, "", device, null, level, false, true).toJson());
                                    // Each room is added to farewell at most once.
                                    if (!flowState.screen.sync.farewell.contains(roomId)) {
                                        AppState appState2 = flowState.screen;
                                        SyncState sync2 = appState2.sync;
                                        flowState.screen = AppState.copy$default(appState2, null, null, null, null, null, null, false, null, null, false,
                                                false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false,
                                                null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null,
                                                null, null, null, null, null, null, null, null, null, null, false,
                                                false, false, null, 0.0, false, 0,
                                                SyncState.copy$default(sync2, null, null, null, null, null, 0.0, null, null, null,
                                                CollectionUtils.plus(sync2.farewell, roomId), 0, null, 0.0, false, 0, false, 65023), null, 0.0,
                                                null, null, -1, 260046847);
                                    }
                                }
                            }
                            flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false,
                                    0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0,
                                    null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null,
                                    null,
                                    AddFlow.copy(pairing, null, false, null, 0, false, null, null, false, false, 0, null, null,
                                    false, false, 114687), null, null, null, false, false, false, null, 0.0, false, 0,
                                    null, null, 0.0, null, null, -1, 268431359);
                            return pairLamp(flowState, TextUtils.trim(name).length() == 0 ? previous.name : name, null);
                        }
                    }
                    // A non-shared previous lamp moves to the new group. Any entry already at that
                    // group is dropped, the name is kept when the new one is blank, and the
                    // sunrise target and schedule targets follow the lamp. For example, moving
                    // lamp 4 to group 7 rewrites LampTarget(4) to LampTarget(7).
                    if (previousId != null && previousId.intValue() != intValue) {
                        LampEntry previous = household.findLamp(previousId);
                        if (previous != null && !previous.isShared()) {
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : (Iterable) household.lamps) {
                                int id = ((LampEntry) obj).id;
                                if (id != intValue && id != previousId.intValue()) {
                                    arrayList.add(obj);
                                }
                            }
                            Household household2 = Household.copy$default(household, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0,
                                    0, null, 0, 524286);
                            // A non-blank name passes through displayName with the new group.
                            String lampName = TextUtils.trim(name).length() == 0 ? previous.name : AppUtils.displayName(name, intValue);
                            String origin = previous.pairId;
                            double level = flowState.getLevel();
                            LampEntry moved = LampEntry.copy$default(previous, intValue, lampName,
                                    LampLight.copyWith$default(previous.light, false, null, 0.0, false, null, null, null, flowState.getLevel(), 111), null, false,
                                    null, null, keyIdHex, null, false, description, origin, level, 824);
                            // Lamps are re-sorted with CodePointComparator(1) after the moved
                            // entry is inserted.
                            Household household3 = Household.copy$default(household2, CollectionsKt.sortedWith(CollectionUtils.plus(household2.lamps, moved), new CodePointComparator(1)), null, null, false, 0,
                                    false, null, null, null, null, 0, null, 0, 0, null, 0, 524286);
                            // A selected previous lamp keeps the selection under its new id.
                            if (household3.selection == previousId.intValue()) {
                                household3 = Household.copy$default(household3, null, null, null, false, intValue, false, null, null, null, null, 0,
                                        null, 0, 0, null, 0, 524271);
                            }
                            Target target = household3.sunrise.target;
                            int previousValue = previousId;
                            Household household4 = Intrinsics.areEqual(target, new LampTarget(previousValue))
                                    ? Household.copy$default(household3, null, null, null, false, 0, false, null,
                                    SunrisePlan.copy(household3.sunrise, false, 0, 0, new LampTarget(intValue), 0, 0.0, null, null, 247), null, null, 0,
                                    null, 0, 0, null, 0, 524159) : household3;
                            Iterable schedules = household4.schedules;
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(schedules, 10));
                            for (ScheduleEntry scheduleEntry : (Iterable<ScheduleEntry>) schedules) {
                                Target scheduleTarget = scheduleEntry.target;
                                int previousValue2 = previousId;
                                if (Intrinsics.areEqual(scheduleTarget, new LampTarget(previousValue2))) {
                                    scheduleEntry = ScheduleEntry.copy(scheduleEntry, 0, 0, null, 0.0, false, 0, new LampTarget(intValue), 127);
                                }
                                arrayList2.add(scheduleEntry);
                            }
                            Household household5 = Household.copy$default(household4, null, null, null, false, 0, false, null, null, arrayList2, null, 0,
                                    null, 0, 0, null, 0, 524031);
                            flowState.screen = AppState.copy$default(flowState.screen, null, household5, null, null, null, null, false, null, null, false, false,
                                    0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0,
                                    null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null,
                                    0.0, null, null, -5, 268435455);
                            markGroupPaired(flowState, intValue);
                            // syncLamp with true resends everything to the moved lamp, using
                            // broadcast forms for the sunrise and for schedules that target it.
                            syncLamp(flowState, intValue, true);
                            return lampId;
                        }
                    }
                    // Fresh pairing: any entry already at this group is replaced by a new lamp.
                    // Its light copies household.all with a PairedNote and getLevel() as setAt.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : (Iterable) household.lamps) {
                        if (((LampEntry) obj).id != intValue) {
                            arrayList.add(obj);
                        }
                    }
                    Household household2 = Household.copy$default(household, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0,
                            null, 0, 524286);
                    Iterable setups = household2.removed;
                    String lampName = AppUtils.displayName(name, intValue);
                    LampEntry lampEntry = new LampEntry(intValue, lampName, null, null, null, 16380);
                    double level = flowState.getLevel();
                    LampLight all = household2.all;
                    double setAt = flowState.getLevel();
                    PairedNote pairedNote = PairedNote.INSTANCE;
                    LampEntry newLamp = LampEntry.copy$default(lampEntry, 0, null, LampLight.copyWith$default(all, false, null, 0.0, false, null, pairedNote, null, setAt, 79), null,
                            false, null, null, keyIdHex, null, false, description, null, level, 11131);
                    RemovedLamp setup = null;
                    // num picks a RemovedLamp to restore; an unknown id restores nothing.
                    if (num != null) {
                        int setupId = num.intValue();
                        Iterator it = setups.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((RemovedLamp) next).id == setupId) {
                                setup = (RemovedLamp) next;
                                break;
                            }
                        }
                    }
                    // A restored lamp gets the removed lamp's light and maxAmps, with a PairedNote
                    // only when that light is off. It takes its old name when the new one is blank
                    // and is dropped from the removed list. The sunrise and the schedules in its
                    // slots are pointed at it only when they currently target ModeOff.
                    if (setup != null) {
                        LampLight setupLight = setup.light;
                        double setAt2 = flowState.getLevel();
                        LampEntry configured = LampEntry.copy$default(newLamp, 0, null,
                                LampLight.copyWith$default(setupLight, false, null, 0.0, false, null, setup.light.isOn ? null : pairedNote, null, setAt2, 79), setup.maxAmps, false,
                                null, null, null, null, false, null, null, 0.0, 16371);
                        newLamp = TextUtils.trim(name).length() == 0
                                ? LampEntry.copy$default(configured, 0, AppUtils.displayName(setup.name, intValue), null, null, false, null, null, null, null,
                                false, null, null, 0.0, 16381) : configured;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : setups) {
                            if (((RemovedLamp) obj).id != setup.id) {
                                arrayList2.add(obj);
                            }
                        }
                        Household household3 = Household.copy$default(household2, null, null, null, false, 0, false, null, null, null, null, 0, arrayList2, 0,
                                0, null, 0, 522239);
                        boolean alarmTarget = setup.hadSunrise;
                        ModeOff emptyValue = ModeOff.INSTANCE;
                        Household household4 = alarmTarget && Intrinsics.areEqual(household3.sunrise.target, emptyValue)
                                ? Household.copy$default(household3, null, null, null, false, 0, false, null,
                                SunrisePlan.copy(household3.sunrise, false, 0, 0, new LampTarget(intValue), 0, 0.0, null, null, 247), null, null, 0,
                                null, 0, 0, null, 0, 491391) : household3;
                        Iterable schedules = household4.schedules;
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(schedules, 10));
                        for (ScheduleEntry scheduleEntry : (Iterable<ScheduleEntry>) schedules) {
                            if (setup.scheduleSlots.contains(scheduleEntry.slot) && Intrinsics.areEqual(scheduleEntry.target, emptyValue)) {
                                scheduleEntry = ScheduleEntry.copy(scheduleEntry, 0, 0, null, 0.0, false, 0, new LampTarget(intValue), 127);
                            }
                            arrayList3.add(scheduleEntry);
                        }
                        household2 = Household.copy$default(household4, null, null, null, false, 0, false, null, null, arrayList3, null, 0, null, 0, 0,
                                null, 0, 524031);
                    }
                    Household household5 = Household.copy$default(household2, CollectionsKt.sortedWith(CollectionUtils.plus(household2.lamps, newLamp), new CodePointComparator(2)), null, null, false, 0, false,
                            null, null, null, null, 0, null, 0, 0, null, 0, 524286);
                    flowState.screen = AppState.copy$default(flowState.screen, null, household5, null, null, null, null, false, null, null, false, false, 0.0,
                            null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null,
                            null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -5,
                            268435455);
                    markGroupPaired(flowState, intValue);
                    // Restored lamps get a full syncLamp. New lamps get time, settings, the
                    // sunrise when it was saved or is on, and each schedule with this lamp's own
                    // mask.
                    if (setup != null) {
                        syncLamp(flowState, intValue, true);
                        return lampId;
                    }
                    sendTime(flowState);
                    sendSettings(flowState, intValue);
                    if (household5.sunriseSaved || household5.sunrise.on) {
                        sendAlarm(flowState, lampId);
                    }
                    for (ScheduleEntry scheduleEntry : (List<ScheduleEntry>) household5.schedules) {
                        sendScheduleChange(flowState, scheduleEntry, lampId);
                    }
                    return lampId;
                }
                // The same lamp is re-paired: PairUpdate refreshes its entry with the current key
                // id and description, and syncLamp(false) sends lamp-specific alarm and schedule
                // values.
                Household household2 = household.withLampUpdated(intValue, new PairUpdate(flowState, keyIdHex, description, 8));
                flowState.screen = AppState.copy$default(flowState.screen, null, household2, null, null, null, null, false, null, null, false, false, 0.0, null, 0,
                        null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null,
                        null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -5, 268435455);
                markGroupPaired(flowState, intValue);
                syncLamp(flowState, intValue, false);
                return lampId;
            }
        }
        return null;
    }

    /**
     * True while the current state is lit and running a fade toward off (no from level) that ends
     * after getLevel().
     */
    public static final boolean isFading(FlowState flowState) {
        LampLight currentState = getCurrentState(flowState);
        Fade fade = currentState.fade;
        return fade != null && currentState.isOn && fade.from == null && fade.end > flowState.getLevel();
    }

    /**
     * True when the shared phone counter's last value is more than CounterWindow.slack ticks ahead
     * of the clock; sendPayload then drops its sends.
     */
    public static final boolean isPendingDelay(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "<this>");
        AppState appState = flowState.screen;
        int last = appState.phone.counter.last;
        long millis = appState.clock.toMillis();
        long elapsed = millis - 1704067200000L;
        // Uses the same 125 ms tick count as sendPayload. For example, with last 5000 and 4000
        // ticks, the result is true whenever slack is below 1000.
        int ticks = ((millis ^ elapsed) & (0x18cc251f400L ^ millis)) < 0L || elapsed <= 0L ? 0 : (int) (elapsed / 125);
        return last - (ticks + CounterWindow.slack) > 0;
    }

    /**
     * True only when dragUnsent is set, the session is active and not in sample mode, dragTarget
     * equals the selection, and the current state is on with no fade.
     */
    public static final boolean shouldFollow(FlowState flowState) {
        return flowState.screen.dragUnsent && ListUtils.isActive(flowState) && !flowState.screen.isSampleMode() && flowState.screen.realOrSample().selection == flowState.screen.dragTarget && getCurrentState(flowState).isOn && getCurrentState(flowState).fade == null;
    }

    /**
     * Mixed means the all-lamps view is selected, there are at least two lamps, and some lamp's
     * state differs from the first lamp's.
     */
    public static final boolean isMixed(FlowState flowState) {
        Household household = flowState.screen.realOrSample();
        List lamps = household.lamps;
        LampEntry first = (LampEntry) CollectionsKt.firstOrNull(lamps);
        LampLight lampLight;
        if (first != null) {
            lampLight = first.light;
        } else {
            lampLight = null;
        }
        if (household.selection == 0 && lamps.size() >= 2 && lampLight != null) {
            for (Object lamp : lamps) {
                if (!((LampEntry) lamp).light.sameStateAs(lampLight)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Picks a group id from 1..15 for a new lamp. A group reserved by another device's unexpired
     * "add" entry is excluded, along with ids already used by lamps. Fallbacks: first a free id
     * not in usedGroups, then the first free id. Null only when all 15 are used.
     */
    public static final Integer nextFreeGroup(FlowState flowState) {
        String roomId = LampHelper.currentRoomId(flowState);
        Integer reserved = null;
        if (roomId != null) {
            SyncRoom syncRoom = flowState.screen.sync.findRoom(roomId);
            if (syncRoom != null) {
                SyncDoc roomData = syncRoom.doc;
                if (roomData != null) {
                    Map values = roomData.entries;
                    if (values != null) {
                        // The "add" reservation counts only when it has a value, its "d" differs
                        // from this device's root id, and its "until" time (0 when missing) is
                        // later than the clock in milliseconds.
                        SyncEntry roomEntry = (SyncEntry) values.get("add");
                        if (roomEntry != null) {
                            JsonValue value = roomEntry.value;
                            if (!value.equals(NoValue.INSTANCE)) {
                                JsonValue device = value.get("d");
                                if (!Intrinsics.areEqual(device != null ? device.asString() : null, LampHelper.getRootId(flowState))) {
                                    JsonValue until = value.get("until");
                                    Double d;
                                    double untilValue;
                                    if (until != null && (d = until.asDouble()) != null) {
                                        untilValue = d;
                                    } else {
                                        untilValue = 0.0;
                                    }
                                    if (untilValue > flowState.screen.clock.toMillis()) {
                                        String roomId2 = LampHelper.currentRoomId(flowState);
                                        if (roomId2 != null) {
                                            SyncRoom syncRoom2 = flowState.screen.sync.findRoom(roomId2);
                                            if (syncRoom2 != null) {
                                                SyncDoc roomData2 = syncRoom2.doc;
                                                if (roomData2 != null) {
                                                    Map values2 = roomData2.entries;
                                                    if (values2 != null) {
                                                        SyncEntry roomEntry2 = (SyncEntry) values2.get("add");
                                                        if (roomEntry2 != null) {
                                                            // The reserved group is read from the "g" field of
                                                            // the same entry.
                                                            JsonValue group = roomEntry2.value.get("g");
                                                            if (group != null) {
                                                                reserved = group.asInt();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Candidates are 1..15, minus the ids lamps already use and minus the reserved group.
        Iterable iterable = CollectionsKt.toList(new NumberRange(1, 15, 1));
        ArrayList arrayList = new ArrayList();
        outer:
        for (Object obj : iterable) {
            int intValue = ((Number) obj).intValue();
            for (Object lamp : flowState.screen.real.lamps) {
                if (((LampEntry) lamp).id == intValue) {
                    continue outer;
                }
            }
            if (reserved == null || intValue != reserved.intValue()) {
                arrayList.add(obj);
            }
        }
        String roomId3 = LampHelper.currentRoomId(flowState);
        SyncRoom syncRoom3;
        SyncDoc roomData3;
        if (roomId3 != null && (syncRoom3 = flowState.screen.sync.findRoom(roomId3)) != null) {
            roomData3 = syncRoom3.doc;
        } else {
            roomData3 = null;
        }
        Object found = null;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            int intValue = ((Number) obj).intValue();
            // The first choice also skips groups in usedGroups and groups whose room pair record
            // disqualifies them. For example, with lamps 1 and 2, usedGroups [3], and group 5 held
            // by a live record, candidates 3 and 5 are skipped and 6 is returned if it has no
            // record.
            if (flowState.screen.keys.usedGroups.contains(intValue)) {
                continue;
            }
            Map values;
            SyncEntry roomEntry;
            JsonValue pairValue;
            if (roomData3 != null && (values = roomData3.entries) != null && (roomEntry = (SyncEntry) values.get("lamp." + intValue + ".pair")) != null) {
                pairValue = roomEntry.value;
            } else {
                pairValue = null;
            }
            SyncPair pairRecord = LampHelper.parsePairRecord(pairValue);
            // skip groups still claimed by a live pairing or one touched within the last week
            if (pairRecord == null || pairRecord.kind != PresenceState.live && !(flowState.getLevel() - pairRecord.at < 604800.0)) {
                found = obj;
                break;
            }
        }
        Integer free = (Integer) found;
        if (free == null) {
            Object unpaired = null;
            int size2 = arrayList.size();
            for (int i = 0; i < size2; i++) {
                Object obj = arrayList.get(i);
                if (!flowState.screen.keys.usedGroups.contains(((Number) obj).intValue())) {
                    unpaired = obj;
                    break;
                }
            }
            Integer unpairedGroup = (Integer) unpaired;
            if (unpairedGroup == null) {
                return (Integer) CollectionsKt.firstOrNull(arrayList);
            }
            return unpairedGroup;
        }
        return free;
    }

    /**
     * Returns the selected lamp's light when the selection names an existing lamp. Otherwise it
     * returns household.all, with isOn replaced by whether any lamp is on when the lamps are
     * mixed.
     */
    public static final LampLight getCurrentState(FlowState flowState) {
        Household household = flowState.screen.realOrSample();
        int selection = household.selection;
        if (selection != 0) {
            LampEntry findLamp = household.findLamp(selection);
            if (findLamp != null) {
                return findLamp.light;
            }
        }
        LampLight all = household.all;
        if (isMixed(flowState)) {
            boolean anyOn = false;
            for (Object lamp : household.lamps) {
                if (((LampEntry) lamp).light.isOn) {
                    anyOn = true;
                    break;
                }
            }
            return LampLight.copyWith$default(all, anyOn, null, 0.0, false, null, null, null, 0.0, 254);
        }
        return all;
    }

    public static final void sendIdentify(FlowState flowState, int i) {
        // The identify argument is always clampByte(6).
        List asList = ListUtils.asList(ListUtils.asList(LampPacket.clampByte(Math.max(1, Math.min(60, 6)))));
        String prefixedKey = Formatter.prefixedKey("identify.", i);
        // Flag 96 sends the passed args with LampSharing.always.
        sendMessage$default(flowState, LampOp.IDENTIFY, asList, i, prefixedKey, 1.5d, null, 96);
    }

    /**
     * Used by computeState to decide whether an event reaches lamp i, or the all-lamps state when
     * i is 0. ModeOff reaches nothing. ModeAuto reaches every target except a known shared lamp
     * while a pending lamp exists. A LampTarget reaches only a non-zero i equal to its id, so it
     * never reaches the all-lamps state.
     */
    public static final boolean targetsLamp(int i, LampEntry lampEntry, boolean z, Target target) {
        if (Intrinsics.areEqual(target, ModeOff.INSTANCE)) {
            return false;
        }
        if (Intrinsics.areEqual(target, ModeAuto.INSTANCE)) {
            return i == 0 || lampEntry == null || !lampEntry.isShared() || !z;
        }
        if (!(target instanceof LampTarget)) {
            throw new IllegalStateError(0);
        }
        return i != 0 && ((LampTarget) target).id == i;
    }

    /**
     * Adds group i (1..15) to usedGroups, kept sorted, and queues a keychain command saving the
     * groupMask of the new list. Ids already present or out of range change nothing and queue
     * nothing.
     */
    public static final void markGroupPaired(FlowState flowState, int i) {
        if (i >= 1 && i <= 15) {
            if (flowState.screen.keys.usedGroups.contains(i)) {
                return;
            }
            AppState appState = flowState.screen;
            KeyBundle keyBundle = appState.keys;
            AppState updated = flowState.screen = AppState.copy$default(appState, null, null, null, null,
                    KeyBundle.copy$default(keyBundle, null, null, CollectionsKt.sorted(CollectionUtils.plus(keyBundle.usedGroups, i)), false, false, 59), null, false, null, null,
                    false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0,
                    null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -33,
                    268435455);
            flowState.items.add(new KeychainCommand(new SaveUsedGroups(groupMask(updated.keys.usedGroups))));
        }
    }

    /**
     * Parses a route-key index. The text must be non-empty, at most 6 bytes from unsignedBytesOf,
     * and ASCII digits only. "007" gives 7, while "12a", "-3" and "1234567" give null. Because
     * only digits pass, a parsed value is whole, the rounding steps below leave it unchanged, and
     * it fits in an int.
     */
    public static final Integer parseIndex(String str) {
        if (str.length() != 0 && AppUtils.unsignedBytesOf(str).size() <= 6) {
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) >= '\u0080') {
                    return null;
                }
            }
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if ('0' > charAt || charAt >= ':') {
                    return null;
                }
            }
            Double d;
            try {
                if (NumericText.looksNumeric(str)) {
                    d = Double.valueOf(Double.parseDouble(str));
                } else {
                    d = null;
                }
            } catch (NumberFormatException e) {
                d = null;
            }
            if (d != null) {
                double doubleValue = d;
                double rounded;
                if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)) {
                    if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)) {
                        if (doubleValue > 0.0) {
                            rounded = Math.floor(doubleValue);
                        } else {
                            rounded = Math.ceil(doubleValue);
                        }
                    } else {
                        rounded = doubleValue;
                    }
                    if (Math.abs(doubleValue - rounded) >= 0.5) {
                        rounded += Math.signum(doubleValue);
                    }
                } else {
                    rounded = doubleValue;
                }
                if (doubleValue == rounded) {
                    return (int) doubleValue;
                }
            }
        }
        return null;
    }

    /**
     * Sends what one Save record describes, reading the saved household. Settings and sunrise
     * saves resend those in full. Schedules resends changed slots and clears removed ones. Bedtime
     * and AmpsLimit act only for target 0 or an existing lamp. Other Save subtypes throw.
     */
    public static final void applySave(FlowState flowState, Save save) {
        Intrinsics.checkNotNullParameter(save, "save");
        Household household = flowState.screen.real;
        if (save.equals(SettingsTarget.INSTANCE)) {
            sendSettings(flowState, 0);
            return;
        }
        if (save.equals(SunriseTarget.INSTANCE)) {
            sendAlarm(flowState, null);
            return;
        }
        if (save instanceof Schedules) {
            Schedules scheduleSave = (Schedules) save;
            for (Number number : (List<Number>) scheduleSave.changed) {
                int intValue = number.intValue();
                ScheduleEntry found = null;
                Iterator it = household.schedules.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ScheduleEntry) next).slot == intValue) {
                        found = (ScheduleEntry) next;
                        break;
                    }
                }
                // A changed slot that no longer holds a schedule sends nothing here.
                if (found != null) {
                    sendScheduleChange(flowState, found, null);
                }
            }
            // Removed slots that a schedule uses again are skipped. The rest are cleared with the
            // owner lamp recorded in removedOn, or 0 when none is recorded.
            outer:
            for (Number number : (List<Number>) scheduleSave.removed) {
                int intValue = number.intValue();
                for (Object schedule : household.schedules) {
                    if (((ScheduleEntry) schedule).slot == intValue) {
                        continue outer;
                    }
                }
                Integer owner = (Integer) scheduleSave.removedOn.get(intValue);
                resetSchedule(flowState, intValue, owner != null ? owner.intValue() : 0);
            }
        } else if (save instanceof Bedtime) {
            Bedtime fadeSave = (Bedtime) save;
            int lampId = fadeSave.target;
            if (lampId == 0 || household.findLamp(lampId) != null) {
                // The seconds left until the bedtime fade ends are rounded up, so an end 30.2 s
                // after getLevel() gives 31. Below 1, nothing is sent.
                int seconds = NumericUtils.ceilToInt(fadeSave.end - flowState.getLevel());
                if (seconds >= 1) {
                    List asList = ListUtils.asList(LampPacket.encodeTime(seconds, fadeSave.sharp));
                    int id = fadeSave.target;
                    String prefixedKey = Formatter.prefixedKey("light.", id);
                    sendMessage$default(flowState, LampOp.FADE, asList, id, prefixedKey, 1.5d, null, 96);
                    return;
                }
            }
        } else {
            if (!(save instanceof AmpsLimit)) {
                throw new IllegalStateError(0);
            }
            AmpsLimit limitSave = (AmpsLimit) save;
            int lampId = limitSave.target;
            if (lampId == 0 || household.findLamp(lampId) != null) {
                sendLimit(flowState, lampId, limitSave.amps);
                return;
            }
        }
    }

    /**
     * Drains upkeepLeft within a frame budget. Each step pops the first action, stores the
     * shortened queue, then dispatches the action. Frames from EnqueueCommand items added during
     * dispatch count toward the limit of 8, which is checked before each action, so one action can
     * overshoot it. locked is raised while dispatching and restored in finally, even if a dispatch
     * throws.
     */
    public static final void runQueue(FlowState flowState) {
        ArrayList items = flowState.items;
        if (flowState.screen.isRadioReady() && flowState.screen.canOperate()) {
            boolean locked = flowState.locked;
            flowState.locked = true;
            int sent = 0;
            try {
                // stop after roughly eight queued packets per pass
                while (sent < 8) {
                    ShareAction action = (ShareAction) CollectionsKt.firstOrNull(flowState.screen.upkeepLeft);
                    if (action == null) {
                        break;
                    }
                    AppState appState = flowState.screen;
                    // The queue is shortened before dispatch, so an action that throws has already
                    // left the queue.
                    flowState.screen = AppState.copy$default(appState, null, null, null, null, null, null, false, null, null, false, false, 0.0,
                            null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, CollectionsKt.drop(appState.upkeepLeft, 1),
                            null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0,
                            null, null, 0.0, null, null, -33554433, 268435455);
                    int size = items.size();
                    dispatchAction(flowState, action);
                    // Only items appended by this dispatch are counted, by slicing from the size
                    // taken before it.
                    for (Command effect : (List<Command>) AppUtils.sliceOf(CollectionsKt.toList(items), size, items.size())) {
                        if (effect instanceof Radio && ((Radio) effect).command instanceof EnqueueCommand) {
                            sent += ((EnqueueCommand) ((Radio) effect).command).frames.size();
                        }
                    }
                }
            } finally {
                flowState.locked = locked;
            }
        }
    }

    /**
     * Normalises key ids on non-shared lamps. A "lost" oldKeyId is cleared, and a missing
     * pairedKeyId is filled from oldKeyId or else from the current key id. Then, when keys are
     * readable or a current id exists, a pairedKeyId equal to the current id is set to null. A
     * lamp thus keeps a pairedKeyId only when it differs from keyIdHex, and buildSchedules routes
     * such a lamp with ".old". Shared lamps pass through unchanged.
     */
    public static final void migrateKeys(FlowState flowState) {
        String keyIdHex = flowState.screen.keys.keyIdHex();
        AppState appState = flowState.screen;
        boolean hasKeys = appState.keys.readable;
        Household household = appState.real;
        Iterable lamps = household.lamps;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lamps, 10));
        for (LampEntry lampEntry : (Iterable<LampEntry>) lamps) {
            if (!lampEntry.isShared()) {
                if (Intrinsics.areEqual(lampEntry.oldKeyId, "lost")) {
                    lampEntry = LampEntry.copy$default(lampEntry, 0, null, null, null, false, null, null, null, null, false, null, null, 0.0, 16319);
                }
                if (lampEntry.pairedKeyId == null) {
                    String oldKeyId = lampEntry.oldKeyId;
                    if (oldKeyId != null) {
                        lampEntry = LampEntry.copy$default(lampEntry, 0, null, null, null, false, null, null, oldKeyId, null, false, null, null, 0.0,
                                16255);
                    } else if (keyIdHex != null) {
                        lampEntry = LampEntry.copy$default(lampEntry, 0, null, null, null, false, null, null, keyIdHex, null, false, null, null, 0.0,
                                16255);
                    }
                }
                String pairedKeyId = lampEntry.pairedKeyId;
                if (pairedKeyId != null && (hasKeys || keyIdHex != null)) {
                    if (pairedKeyId.equals(keyIdHex)) {
                        pairedKeyId = null;
                    }
                    lampEntry = LampEntry.copy$default(lampEntry, 0, null, null, null, false, null, null, pairedKeyId, null, false, null, null, 0.0, 16255);
                }
            }
            arrayList.add(lampEntry);
        }
        flowState.screen = AppState.copy$default(appState, null,
                Household.copy$default(household, arrayList, null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 524286),
                null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0,
                0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null,
                0.0, null, null, -5, 268435455);
    }

    /**
     * Resends the payload named by a queue key such as "schedule.3" or "light.0". The text is
     * split on dots and empty parts are dropped. The first part picks the kind, and the second,
     * through parseIndex, picks the target. Unknown kinds do nothing, and kinds that need an index
     * do nothing without one.
     */
    public static final void resendKey(FlowState flowState, String qkey) {
        Intrinsics.checkNotNullParameter(qkey, "qkey");
        Iterable parts = StringSplit.split(qkey, new String[]{"."}, 6);
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        String kind = (String) CollectionsKt.firstOrNull(arrayList);
        if (kind == null) {
            kind = "";
        }
        Integer index;
        if (arrayList.size() > 1) {
            String second = (String) AppUtils.itemAt(1, arrayList);
            index = parseIndex(second != null ? second : "");
        } else {
            index = null;
        }
        Household household = flowState.screen.real;
        switch (kind) {
            case "forget": {
                if (index == null) {
                    break;
                }
                Object found = null;
                Iterator it = household.forgotten.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ForgottenLamp) next).id == index.intValue()) {
                        found = next;
                        break;
                    }
                }
                ForgottenLamp forgottenLamp = (ForgottenLamp) found;
                if (forgottenLamp != null) {
                    forgetDevice(flowState, forgottenLamp);
                }
                break;
            }
            case "unpair": {
                if (index == null) {
                    break;
                }
                int intValue = index;
                // Unpair is resent only for a valid group that is no longer in the household.
                if (intValue >= 1 && intValue <= 15 && household.findLamp(index) == null) {
                    sendUnpair(flowState, index);
                    return;
                }
                break;
            }
            case "schedule": {
                if (index == null) {
                    break;
                }
                ScheduleEntry found = null;
                Iterator it = household.schedules.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ScheduleEntry) next).slot == index.intValue()) {
                        found = (ScheduleEntry) next;
                        break;
                    }
                }
                if (found != null) {
                    sendScheduleChange(flowState, found, null);
                    return;
                }
                // A slot with no schedule is cleared with no owner.
                resetSchedule(flowState, index, 0);
                return;
            }
            case "identify":
                // identify and light accept 0, for the whole household, or an existing lamp id.
                if (index == null || index.intValue() != 0 && household.findLamp(index) == null) {
                    break;
                }
                sendIdentify(flowState, index);
                return;
            case "time":
                sendTime(flowState);
                return;
            case "alarm":
                sendAlarm(flowState, null);
                return;
            case "light":
                if (index == null || index.intValue() != 0 && household.findLamp(index) == null) {
                    break;
                }
                sendLightState(flowState, index);
                return;
            // A limit for 0 is resent only while there are no lamps. A lamp id sends its maxAmps,
            // or 1.5 A when it has none.
            case "limit": {
                double d = 1.5;
                if (index != null && index.intValue() == 0) {
                    if (household.lamps.isEmpty()) {
                        Double allMaxAmps = household.allMaxAmps;
                        sendLimit(flowState, 0, allMaxAmps != null ? allMaxAmps.doubleValue() : d);
                        return;
                    }
                    break;
                }
                if (index != null) {
                    LampEntry findLamp = household.findLamp(index);
                    if (findLamp != null) {
                        int intValue = index;
                        Double maxAmps = findLamp.maxAmps;
                        sendLimit(flowState, intValue, maxAmps != null ? maxAmps.doubleValue() : d);
                        return;
                    }
                }
                break;
            }
            // settings fall back to target 0 for an unknown or missing index.
            case "settings": {
                int lampId = 0;
                if (index != null) {
                    int intValue = index.intValue();
                    if (household.findLamp(intValue) != null) {
                        lampId = intValue;
                    }
                }
                sendSettings(flowState, lampId);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Resends everything lamp i holds: time, settings, alarm, its limit, every schedule, and its
     * light when on. z selects the broadcast forms, which are sendAlarm with no lamp and
     * sendScheduleChange with no lamp for schedules that target i. Otherwise each goes to lamp i
     * with its own value.
     */
    public static final void syncLamp(FlowState flowState, int i, boolean z) {
        LampEntry findLamp = flowState.screen.real.findLamp(i);
        if (findLamp != null) {
            sendTime(flowState);
            sendSettings(flowState, i);
            if (z) {
                sendAlarm(flowState, null);
            } else {
                sendAlarm(flowState, i);
            }
            Double maxAmps = findLamp.maxAmps;
            if (maxAmps != null) {
                sendLimit(flowState, i, maxAmps);
            }
            for (ScheduleEntry scheduleEntry : (List<ScheduleEntry>) flowState.screen.real.schedules) {
                if (z && Intrinsics.areEqual(scheduleEntry.target, new LampTarget(i))) {
                    sendScheduleChange(flowState, scheduleEntry, null);
                    continue;
                }
                sendScheduleChange(flowState, scheduleEntry, i);
            }
            if (findLamp.light.isOn) {
                sendLightState(flowState, i);
            }
        }
    }

    /**
     * Replays every save on the BlinkCard under stage. Quiet sends for all their keys are
     * cancelled, then the saves are applied with busy raised. When any send was tracked, the card
     * takes stage, awaiting becomes exactly the keys tracked now, and true is returned. No card,
     * or no tracked send, returns false.
     */
    public static final boolean resendSaves(FlowState flowState, SendStage stage) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        BlinkCard blinking = flowState.screen.blinkCard;
        if (blinking != null) {
            List saves = blinking.saves;
            ArrayList items = flowState.items;
            ArrayList arrayList = new ArrayList();
            Iterator it = saves.iterator();
            while (it.hasNext()) {
                CollectionsKt.addAll(arrayList, ((Save) it.next()).keys());
            }
            items.add(new Radio(new CancelQuiet(arrayList)));
            flowState.busy = true;
            flowState.ready = false;
            flowState.lastPick = EmptyList.EMPTY;
            for (Save save : (List<Save>) saves) {
                applySave(flowState, save);
            }
            flowState.busy = false;
            if (flowState.ready) {
                flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0,
                        null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null,
                        null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null,
                        BlinkCard.copy$default(blinking, stage, 0.0, 0, null, 0, CollectionsKt.sorted((Iterable) CollectionsKt.toSet((Iterable) flowState.lastPick)), 30), false,
                        false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268402687);
                return true;
            }
        }
        return false;
    }

    /**
     * Resends the light state for target i. For target 0 with lamps, a broadcast is used only when
     * every lamp matches household.all and none was set later than it. Otherwise each lamp that
     * matches all and is not newer gets its own send, and differing lamps get none here.
     */
    public static final void sendLightState(FlowState flowState, int i) {
        Household household = flowState.screen.realOrSample();
        if (i == 0) {
            List lamps = household.lamps;
            LampLight lampLight = household.all;
            if (!lamps.isEmpty()) {
                for (LampEntry lampEntry : (List<LampEntry>) lamps) {
                    boolean same = lampEntry.light.sameStateAs(lampLight);
                    double setAt = lampLight.setAt;
                    if (same && !(lampEntry.light.setAt > setAt)) {
                        continue;
                    }
                    for (LampEntry lampEntry2 : (List<LampEntry>) lamps) {
                        if (lampEntry2.light.sameStateAs(lampLight) && lampEntry2.light.setAt <= setAt) {
                            sendLightLevel(flowState, lampEntry2.id);
                        }
                    }
                    return;
                }
            }
        }
        sendLightLevel(flowState, i);
    }

    /**
     * Sends the state of lamp i, or of household.all for 0 or an unknown lamp. A lit lamp fading
     * toward off gets FADE with the seconds left rounded up (4.2 s gives 5). Any other lit lamp
     * gets MODE bytes with d 0.8, and an unlit one gets OFF.
     */
    public static final void sendLightLevel(FlowState flowState, int i) {
        Household household = flowState.screen.realOrSample();
        LampLight lampLight = household.all;
        if (i != 0) {
            LampEntry findLamp = household.findLamp(i);
            if (findLamp != null) {
                LampLight light = findLamp.light;
                if (light != null) {
                    lampLight = light;
                }
            }
        }
        Fade fade = lampLight.fade;
        boolean z = lampLight.isOn;
        if (z && fade != null) {
            double d = fade.end;
            if (fade.from == null && d > flowState.getLevel()) {
                int ceilToInt = NumericUtils.ceilToInt(d - flowState.getLevel());
                if (ceilToInt >= 1) {
                    sendMessage$default(flowState, LampOp.FADE, ListUtils.asList(LampPacket.encodeTime(ceilToInt, fade.sharp)), i, Formatter.prefixedKey("light.", i), 1.5d, null, 96);
                    return;
                }
                return;
            }
        }
        if (z) {
            sendMessage$default(flowState, LampOp.MODE, ListUtils.asList(lampLight.toBytes()), i, Formatter.prefixedKey("light.", i), 0.8d, null, 96);
        } else {
            sendMessage$default(flowState, LampOp.OFF, null, i, Formatter.prefixedKey("light.", i), 0.0, null, 114);
        }
    }

    /**
     * Resets the shared counter to the current tick count, marking it fresh when that count is 0,
     * and empties counterKeys. Before that, each key in counterKeys without a KeyRecord gets one
     * holding the old shared last value, so its next counter still rises above what it used. The
     * outer copy clears the flag that sendPayload sets when isPendingDelay holds.
     */
    public static final void resetLamps(FlowState flowState) {
        PhoneData phoneData = flowState.screen.phone;
        int i = phoneData.counter.last;
        Map map = phoneData.keyCounters;
        for (String str : (List<String>) phoneData.counterKeys) {
            if (map.get(str) == null) {
                map = MapUtil.plus(map, new CurvePoint(str, new KeyRecord(i)));
            }
        }
        AppState appState = flowState.screen;
        PhoneData phoneData2 = appState.phone;
        long millis = appState.clock.toMillis();
        long elapsed = millis - 1704067200000L;
        int ticks;
        if (((millis ^ elapsed) & (0x18cc251f400L ^ millis)) < 0L || elapsed <= 0L) {
            ticks = 0;
        } else {
            ticks = (int) (elapsed / 125);
        }
        flowState.screen = AppState.copy$default(flowState.screen = AppState.copy$default(appState, null, null, null,
                PhoneData.copy$default(phoneData2, new TCounter(ticks, ticks == 0), map, EmptyList.EMPTY, false, null, false, false, false, null, null,
                null, 65528), null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0,
                0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null,
                0.0, null, null, -17, 268435455), null, null, null, null, null, null, false, null, null, false, false,
                0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null,
                null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false,
                false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -262145, 268435455);
    }

    /**
     * Picks the key routes for target i, returning none when the phone awaits lamps and has none.
     * A known lamp with a share route, an oldKeyId, or a pairedKeyId differing from the current
     * key is routed only through that key, and gets no route if that key group is unknown.
     * Otherwise, target 0 builds the broadcast list below, a group in 1..15 gets one own-key route
     * when ownKeyAllowed, and any other target gets none.
     */
    public static final List buildSchedules(FlowState flowState, int i, LampSharing lampSharing) {
        Intrinsics.checkNotNullParameter(flowState, "<this>");
        Intrinsics.checkNotNullParameter(lampSharing, "reach");
        AppState appState = flowState.screen;
        Household household = appState.real;
        KeyBundle keyBundle = appState.keys;
        if (!appState.phone.awaitingLamps || !household.lamps.isEmpty()) {
            // The own key may be used when a household was chosen on the phone, when no owner key
            // exists, or while a lamp is pending.
            boolean ownKeyAllowed = flowState.screen.phone.householdChosen || keyBundle.owner == null || household.hasPendingLamp();
            if (i != 0) {
                LampEntry findLamp = household.findLamp(i);
                if (findLamp != null) {
                    ShareRoute shareRoute = findLamp.shared;
                    if (shareRoute != null) {
                        List findGroup = keyBundle.findGroup(shareRoute.keyID);
                        if (findGroup == null) {
                            return EmptyList.EMPTY;
                        }
                        return ListUtils.asList(new Route(findGroup, shareRoute.group, LampHelper.positionIndex(flowState, shareRoute), Formatter.prefixedKey(".s", findLamp.id)));
                    }
                    String str2 = findLamp.oldKeyId;
                    if (str2 != null) {
                        List findGroup2 = keyBundle.findGroup(str2);
                        if (findGroup2 != null) {
                            Integer itemIndex;
                            return ListUtils.asList(new Route(findGroup2, i, (itemIndex = LampHelper.getItemIndex(flowState, str2)) != null ? itemIndex.intValue() : 0, ".old"));
                        }
                        return EmptyList.EMPTY;
                    }
                    String str3 = findLamp.pairedKeyId;
                    if (str3 != null && !str3.equals(keyBundle.keyIdHex())) {
                        List findGroup3 = keyBundle.findGroup(str3);
                        if (findGroup3 != null) {
                            Integer itemIndex;
                            return ListUtils.asList(new Route(findGroup3, i, (itemIndex = LampHelper.getItemIndex(flowState, str3)) != null ? itemIndex.intValue() : 0, ".old"));
                        }
                        return EmptyList.EMPTY;
                    }
                }
            }
            String keyIdHex = keyBundle.keyIdHex();
            List owner = keyBundle.owner;
            Integer itemIndex;
            int i3;
            // The own key's item index comes from getItemIndex, or is 0 when unknown.
            if (keyIdHex != null && (itemIndex = LampHelper.getItemIndex(flowState, keyIdHex)) != null) {
                i3 = itemIndex;
            } else {
                i3 = 0;
            }
            if (i == 0) {
                ArrayList arrayList = new ArrayList();
                ArrayList pendingLamps = household.getPendingLamps();
                List list6 = household.lamps;
                // The own-key broadcast route is added when there are no lamps at all, or when at
                // least one pending lamp does not need a refresh. With lamps but none pending, it
                // is left out.
                if (owner != null && ownKeyAllowed) {
                    boolean addOwn;
                    if (pendingLamps.isEmpty()) {
                        addOwn = list6.isEmpty();
                    } else {
                        addOwn = false;
                        int size = pendingLamps.size();
                        for (int j = 0; j < size; j++) {
                            if (!flowState.screen.needsRefresh((LampEntry) pendingLamps.get(j))) {
                                addOwn = true;
                                break;
                            }
                        }
                    }
                    if (addOwn) {
                        arrayList.add(new Route(owner, 0, i3, ""));
                    }
                }
                // Pending lamps still on an old key are reached through one route per distinct
                // oldKeyId, sorted by code point and tagged ".old" plus the id.
                ArrayList arrayList2 = new ArrayList();
                int size = pendingLamps.size();
                for (int j = 0; j < size; j++) {
                    String str4 = ((LampEntry) pendingLamps.get(j)).oldKeyId;
                    if (str4 != null) {
                        arrayList2.add(str4);
                    }
                }
                for (String str5 : (List<String>) CollectionsKt.sortedWith((Iterable) CollectionsKt.toSet(arrayList2), CodePointComparator.CODE_POINT_ORDER)) {
                    List findGroup4 = keyBundle.findGroup(str5);
                    if (findGroup4 != null) {
                        Integer oldIndex;
                        arrayList.add(new Route(findGroup4, 0, (oldIndex = LampHelper.getItemIndex(flowState, str5)) != null ? oldIndex.intValue() : 0,
                                ".old".concat(str5)));
                    }
                }
                // Shared lamps get their own routes, with group, position and an ".s" tag, under
                // LampSharing.always or when no lamp is pending. A lamp whose key group is unknown
                // is skipped.
                if (lampSharing == LampSharing.always || !household.hasPendingLamp()) {
                    for (LampEntry lampEntry2 : (List<LampEntry>) list6) {
                        ShareRoute shareRoute2 = lampEntry2.shared;
                        if (shareRoute2 == null) {
                            continue;
                        }
                        List list = keyBundle.findGroup(shareRoute2.keyID);
                        if (list == null) {
                            continue;
                        }
                        arrayList.add(new Route(list, shareRoute2.group, LampHelper.positionIndex(flowState, shareRoute2), Formatter.prefixedKey(".s", lampEntry2.id)));
                    }
                }
                return arrayList;
            }
            if (i >= 1 && i <= 15 && ownKeyAllowed && owner != null) {
                return ListUtils.asList(new Route(owner, i, i3, ""));
            }
        }
        return EmptyList.EMPTY;
    }
}
