/*
 * Holds the steps of the app's state reducer and a few list helpers that hand on to kotlin-stdlib.
 * Each step takes the shared FlowState, replaces its immutable screen (an AppState) with new
 * copies built through copy and flowWith, and appends outgoing work to flowState.items: storage
 * writes, keychain requests, timers, permission requests, links and the share sheet.
 * handleScreenEvent tries its sub-steps in a fixed order until one returns true. Timers and
 * keychain answers come back carrying the tokens and keyWait markers that earlier steps set, and
 * are ignored once those no longer match. Until handleLaunch sets launched, persistChanges writes
 * nothing; after that it and mirrorChanges compare the new state with the one from before to
 * choose what to save and which sync rooms to mark dirty.
 */
package app.sync;

import app.helpers.LampSupport;
import app.lamp2.Action2;
import app.lamp2.AddFlow;
import app.lamp2.AdvancedPageState;
import app.lamp2.AdvancedRoute;
import app.lamp2.AppSettingsPage;
import app.lamp2.CancelStartOver;
import app.lamp2.ClockIsRight;
import app.lamp2.ConfirmStartOver;
import app.lamp2.KeychainCommand;
import app.lamp2.LampClock;
import app.lamp2.AmpsLimit;
import app.lamp2.OpenLink;
import app.lamp2.OpenLinkCommand;
import app.lamp2.PowerChoice;
import app.lamp2.Presets;
import app.lamp2.RotateOwnerKey;
import app.lamp2.SettingsTarget;
import app.lamp2.Stack;
import app.lamp2.StartingOver;
import app.lamp2.WhiteKelvinEvent;
import app.lamp2.BedtimePageState;
import app.lamp2.BedtimeRoute;
import app.lamp2.BlinkCard;
import app.lamp2.ClockReading;
import app.lamp2.CounterRecord;
import app.lamp2.ConfirmFresh;
import app.lamp2.Found;
import app.lamp2.ImportLamp;
import app.lamp2.KeychainCommand;
import app.lamp2.LampRoute;
import app.lamp2.LampInvite;
import app.lamp2.OtherEvent;
import app.lamp2.OtherKeySaved;
import app.lamp2.PresentShareSheet;
import app.lamp2.ShareLampRoute;
import app.lamp2.StateReducer;
import app.lamp2.LampPageState;
import app.lamp2.LinkOutcome;
import app.lamp2.OpenPage;
import app.lamp2.PageRoute;
import app.lamp2.SchedulesPageState;
import app.lamp2.SchedulesRoute;
import app.lamp2.ScreenState;
import app.lamp2.SettingsPageState;
import app.lamp2.SettingsRoute;
import app.lamp2.SharePageState;
import app.lamp2.SunrisePageState;
import app.lamp2.SunriseRoute;
import app.lamp2.AmpsRead;
import app.lamp2.AppState;
import app.lamp2.Arr;
import app.lamp2.BoolValue;
import app.lamp2.Blob;
import app.lamp2.ColorTemp2;
import app.lamp2.CurveKind;
import app.lamp2.KelvinPreset;
import app.lamp2.LampColor;
import app.lamp2.ScheduleEntry;
import app.lamp2.SunrisePlan;
import app.lamp2.DeviceCommands;
import app.lamp2.DeviceStatus;
import app.lamp2.FlowState;
import app.lamp2.Household;
import app.lamp2.HouseholdMode;
import app.lamp2.Hue;
import app.lamp2.JsonString;
import app.lamp2.JsonValue;
import app.lamp2.KeyBundle;
import app.lamp2.LampEntry;
import app.lamp2.LampLight;
import app.lamp2.LampStatus;
import app.lamp2.LaunchInput;
import app.lamp2.MapValue;
import app.lamp2.NoValue;
import app.lamp2.Notice;
import app.lamp2.NumberValue;
import app.lamp2.OnAir;
import app.lamp2.Outdated;
import app.lamp2.PhoneData;
import app.lamp2.PreserveAction;
import app.lamp2.QueueIdle;
import app.lamp2.ReloadedBase;
import app.lamp2.SaveCounters;
import app.lamp2.SaveSample;
import app.lamp2.SaveState;
import app.lamp2.SaveSync;
import app.lamp2.SendKind;
import app.lamp2.ShareRoute;
import app.lamp2.StartTimer;
import app.lamp2.StorageCommand;
import app.lamp2.SyncRoom;
import app.lamp2.SyncState;
import app.lamp2.TCounter;
import app.lamp2.Bedtime;
import app.lamp2.BedtimeAtTime;
import app.lamp2.BedtimeMinutes;
import app.lamp2.BedtimeStayOn;
import app.lamp2.BlinkHelpRoute;
import app.lamp2.CloseAction;
import app.lamp2.CloseSendCheck;
import app.lamp2.ConfirmAction;
import app.lamp2.DismissAction;
import app.lamp2.Fade;
import app.lamp2.LampTarget;
import app.lamp2.ModeOff;
import app.lamp2.ScheduleDay;
import app.lamp2.ScheduleFadeMinutes;
import app.lamp2.ScheduleLevel;
import app.lamp2.ScheduleLightEvent;
import app.lamp2.ScheduleRemove;
import app.lamp2.ScheduleSlowly;
import app.lamp2.SelectScheduleTarget;
import app.lamp2.Schedules;
import app.lamp2.SelectHue;
import app.lamp2.SelectLamp;
import app.lamp2.SendStage;
import app.lamp2.Slider;
import app.lamp2.SunriseCurveEvent;
import app.lamp2.SunriseDay;
import app.lamp2.SunriseKelvinEvent;
import app.lamp2.SunriseOn;
import app.lamp2.SunriseRamp;
import app.lamp2.SunriseTarget;
import app.lamp2.SelectSunriseTarget;
import app.lamp2.TapBar;
import app.lamp2.TimeEvent;
import app.lamp2.TriggerKind;
import lamp.AddScheduleAction;
import lamp.CancelScheduleAction;
import lamp.CancelSunriseAction;
import lamp.ContinueAction;
import lamp.SaveScheduleAction;
import lamp.SaveSunriseAction;
import lamp.ScheduleOpenAction;
import lamp.StartBedtimeAction;
import lamp.StopBedtimeAction;
import lamp.TargetTime;
import lamp.TurnOffKind;
import lamp.TurnOnAction;
import lamp.WakeBrightness;
import lamp.WakeUpKind;
import app.json.JsonReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import app.lamp2.AddLamp;
import app.lamp2.CancelAction;
import app.lamp2.LampOp;
import app.lamp2.ForgottenLamp;
import app.lamp2.Item;
import app.lamp2.KeychainCommand;
import app.lamp2.LampTarget;
import app.lamp2.LampPrompt;
import app.lamp2.LinkTarget;
import app.lamp2.ModeOff;
import app.lamp2.NameTarget;
import app.lamp2.OpenLink;
import app.lamp2.OpenLinkCommand;
import app.lamp2.OwnerKeyFound;
import app.lamp2.RemovedLamp;
import app.lamp2.RoomLink;
import app.lamp2.Route;
import app.lamp2.SetupText;
import app.lamp2.StateReducer;
import app.lamp2.TextItem;
import app.lamp2.TrySample;
import app.util.AppUtils;
import lamp.ActiveNoAction;
import lamp.ActiveShareAction;
import lamp.AddRealAction;
import lamp.AddSampleAction;
import lamp.BlinkAllAction;
import lamp.BlinkLampAction;
import lamp.CancelSamplesAction;
import lamp.CloseAddAction;
import lamp.ContinueAction;
import lamp.ContinueStepAction;
import lamp.KeepAddingAction;
import lamp.NextAction;
import lamp.NoAction;
import lamp.PluggedInAction;
import lamp.RemoveAction;
import lamp.RemoveJustMeAction;
import lamp.RemoveLampAction;
import lamp.RemoveSamplesAction;
import lamp.RemoveSamplesConfirmAction;
import lamp.ResetActiveAction;
import lamp.RestoreAction;
import lamp.SameAction;
import lamp.SaveNameAction;
import lamp.SaveNewLampAction;
import lamp.StartAgainAction;
import lamp.StopAddingAction;
import lamp.TooManyAction;
import lamp.TryAgainAction;
import lamp.YesAction;
import model.LoadOwnerKey;
import model.OwnerKeyCreated;
import model.PermissionRequest;

/**
 * List helpers the reducer, the packet builders and the text tables share. They are Kotlin's
 * listOf/arrayListOf as the decompiled callers name them, so they hand on to kotlin-stdlib and
 * keep its lists: read-only, one element or backed by the given array.
 *
 * The reducer steps below are those StateReducer calls for the program's own events (launch,
 * clock, radio, keychain, timers), for the screens' events (one step per group of jobs), for
 * links, and the steps it runs after every handled event: what changed is saved (core.v2,
 * core.v2.sample, core.counters, core.sync as JSON text) and the sync rooms follow.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the one element; a list argument becomes a single frame of a frame list. */
    public static <T> List<T> asList(T item) {
        // A single argument of any type, a List included, binds to this overload rather than the
        // vararg one, so it becomes one element and is never spread.
        return CollectionsKt.listOf(item);
    }

    /** A list of the elements, backed by the array (Kotlin's listOf(vararg)). */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // Java picks this overload for zero or several arguments or for an explicit array. The
        // list writes through to that array, so a caller that reuses the array afterwards sees its
        // changes in the list.
        return CollectionsKt.listOf(items);
    }

    /** A list of the one element (FrameQueue keeps one frame as an entry's list). */
    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the elements, backed by the array; the text tables are built this way. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** A list of the one element. */
    public static <T> List<T> singletonList(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the one element (the one lamp of a new household). */
    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the array's elements, backed by the array. */
    public static <T> List<T> arrayToList(T[] items) {
        return CollectionsKt.listOf(items);
    }

    /** A new ArrayList of the array's elements, which the caller goes on to add to. */
    public static <T> ArrayList<T> arrayToMutableList(T[] items) {
        // Unlike arrayToList, the result is a new ArrayList that owns its elements, so adding to
        // it is allowed and later writes to the array do not show in it.
        return CollectionsKt.arrayListOf(items);
    }

    /** Thrown when an index counter wraps past Integer.MAX_VALUE (ArithmeticException). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // ---- Reducer steps (StateReducer.reduce) ----

    /**
     * Launch: the household, sample, counters (with what the phone has seen and chosen), sync
     * state and keys come back from the launch snapshot; nothing stored starts an empty
     * household. A stored household that cannot be read is kept aside (PreserveAction) and the app
     * starts empty. Handled once.
     */
    public static boolean handleLaunch(FlowState flowState, LaunchInput input) {
        AppState s = flowState.screen;
        // A second launch is refused and returns false, so the stored snapshot never overwrites a
        // state that is already running.
        if (s.launched) {
            return false;
        }
        // Starts from the household already in the state, and is replaced only when a stored
        // household reads back.
        Household real = s.real;
        // Locked when the key store cannot be read. Otherwise it is fresh, raised below to good
        // when a stored household reads back, or to recovered when one was stored but could not be
        // read. A locked store keeps locked in every case.
        LampStatus storage = input.keysReadable ? LampStatus.fresh : LampStatus.locked;
        // The launch input's clock wins over the state's. Its unix time is the moment the stored
        // lights are read against in readHousehold, and the same choice of clock goes into the new
        // AppState below.
        double now = (input.clock != null ? input.clock : s.clock).unix;
        if (input.stored != null) {
            Household read = readHousehold(input.stored, now);
            if (read != null) {
                real = read;
                if (input.keysReadable) {
                    storage = LampStatus.good;
                }
            } else {
                // The unreadable blob is handed to storage as a PreserveAction instead of being
                // overwritten later, and the household already in the state stays in use.
                flowState.items.add(new StorageCommand(new PreserveAction(input.stored)));
                if (input.keysReadable) {
                    storage = LampStatus.recovered;
                }
            }
        }
        // A sample that does not read back gives null, exactly as if none had been stored, and
        // inSample below follows that null.
        Household sample = input.sample != null ? readHousehold(input.sample, now) : null;
        PhoneData phone = s.phone;
        JsonValue counters = input.counters != null ? readJson(input.counters) : null;
        // Counters take effect only when "last" is an integer. A missing blob, one that fails to
        // parse, or a non-integer "last" leaves the phone data exactly as it was, counter
        // included.
        if (counters != null && counters.get("last") != null && counters.get("last").asInt() != null) {
            // p is the nested "phone" object. Without it only the counter and inSample change, and
            // every other phone field keeps its current value.
            JsonValue p = counters.get("phone") != null && counters.get("phone").asObject() != null ? counters.get("phone") : null;
            // In both branches the counter becomes a TCounter of "last" and inSample follows
            // whether a sample was read. For example, {"last":42} with no "phone" gives counter 42
            // and keeps the rest; the second branch reads each flag with isTrue, so any missing
            // flag becomes false.
            phone = p == null ? new PhoneData(new TCounter(counters.get("last").asInt(), false), phone.keyCounters, phone.counterKeys, phone.seenBarIntro, phone.seenBlinkIntro, sample != null, phone.householdID, phone.householdChosen, phone.askedOtherPhone, phone.freshNotice, phone.stopNotice, phone.awaitingLamps, phone.sharingOn, phone.hiddenPairs, phone.hiddenShares, phone.resetNotice)
                    : new PhoneData(new TCounter(counters.get("last").asInt(), false), phone.keyCounters, phone.counterKeys, isTrue(p.get("barIntro")), isTrue(p.get("blinkIntro")), sample != null, textOf(p, "household"), isTrue(p.get("chosen")), isTrue(p.get("askedOther")), isTrue(p.get("freshNotice")), isTrue(p.get("stopNotice")), isTrue(p.get("awaiting")), isTrue(p.get("sharing")), readTexts(p.get("hiddenPairs")), readTexts(p.get("hiddenShares")), textOf(p, "resetNotice"));
        }
        // usedGroups come from the stored mask through groupsOf when the launch brings one, and
        // otherwise stay as the state had them. cloud is always kept from the state.
        KeyBundle keys = new KeyBundle(input.ownerKey, input.otherKeys, input.usedGroups != null ? groupsOf(input.usedGroups) : s.keys.usedGroups, input.keysReadable, input.sharingMarker, s.keys.cloud);
        // The launch's device id wins over the state's. readSync then falls back to the id stored
        // in core.sync only when neither is given.
        SyncState sync = readSync(input.sync, input.device != null ? input.device : s.sync.device, s.sync);
        // A full AppState with launched set to true. Only the fields read at launch change (clock,
        // both households, phone, keys, radio, storage, installedAt, sync); every other field
        // carries over from s.
        AppState next = new AppState(true, input.clock != null ? input.clock : s.clock, real, sample, phone, keys, input.radio, s.radioPoweredUp, s.foreground, s.backgroundAt, storage, s.saveFailed, s.countersUnsaved, s.lastWriteRetry, s.keyWait, s.keyRetryToken, input.installedAt, s.counterMark, s.clockBehind, s.stale, s.lastLightAt, s.lastLightTarget, s.lastDragSend, s.lastSentAt, s.upkeepDue, s.upkeepLeft, s.refreshKeys, s.lastRefreshAt, s.outdatedKeys, s.quietRefresh, s.resends, s.rebuilds, s.notSentAt, s.dragUnsent, s.dragFlushToken, s.dragTarget, s.stack, s.lampPage, s.sharePage, s.sunrisePage, s.schedulesPage, s.bedtimePage, s.advancedPage, s.settingsPage, s.addFlow, s.linkResult, s.heldLink, s.blinkCard, s.shareSheetOpen, s.confirmingStartOver, s.startOverFailed, s.blinkedRow, s.blinkedAt, s.blinkHelpIntro, s.tokenSeed, sync, s.arrivedNotices, s.arrivedShownAt, s.lostNotice, s.goneElsewhere);
        flowState.screen = next;
        // A new phone of the owner (its durable keys restored, no household of its own, none chosen):
        // the household room is fetched to see whether the lamps are on another phone (the join screen).
        if (sample == null && real.lamps.isEmpty() && keys.owner != null && keys.sharing && !phone.householdChosen && !phone.awaitingLamps) {
            flowState.screen = copy(next, "sync", withJoin(sync, new app.lamp2.Checking(now)));
            LampHelper.openHouseholdRoom(flowState, true);
        }
        return true;
    }

    /** The groups in the key store's 16-byte mask (DeviceCommands.groupMask read back): group g is bit g % 8 of byte g / 8. */
    private static List<Integer> groupsOf(List mask) {
        ArrayList<Integer> groups = new ArrayList<>();
        // Only groups 1 to 15 are read. Bit 0 of the first byte never counts as a group, and bytes
        // past the second are ignored, since 15 / 8 is 1.
        for (int g = 1; g <= 15; g++) {
            // For example, mask [6, 128] gives bits 1 and 2 of byte 0, which are groups 1 and 2,
            // and bit 7 of byte 1, which is group 15. A one-byte mask simply yields no group above
            // 7.
            if (g / 8 < mask.size() && (((Number) mask.get(g / 8)).intValue() >> (g % 8) & 1) != 0) {
                groups.add(g);
            }
        }
        return groups;
    }

    /**
     * Clock tick or idle queue, lamps: the upkeep queue (refreshState's jobs) goes on, a few
     * frames a pass, while jobs are left and the radio is ready.
     */
    public static void tickLamps(FlowState flowState) {
        // Nothing runs for the sample, while the radio is not ready, or once upkeepLeft is empty.
        // Each queue report calls this again through handleRadioReport, so the queue is drained
        // over several passes.
        if (!flowState.screen.isSampleMode() && flowState.screen.isRadioReady() && !flowState.screen.upkeepLeft.isEmpty()) {
            DeviceCommands.runQueue(flowState);
        }
    }

    /**
     * Clock tick, screen: a phone clock behind the counter the lamps last heard (as sendPayload
     * finds it, DeviceCommands.isPendingDelay) is wrong (the clockWrong screen), since nothing can
     * be sent; it clears once the clock is right again or the counters start over.
     */
    public static void tickScreen(FlowState flowState) {
        AppState s = flowState.screen;
        boolean behind = DeviceCommands.isPendingDelay(flowState);
        // Only a change is written, so a tick that finds the same answer keeps the same AppState
        // instance in place.
        if (behind != s.clockBehind) {
            flowState.screen = copy(s, "clockBehind", behind);
        }
    }

    /** The phone was unlocked: the key store can be read now, so storage is no longer locked. */
    public static void handleUnlock(FlowState flowState) {
        AppState s = flowState.screen;
        // Only the locked status is lifted. fresh, good and recovered stay as they are, so an
        // unlock never hides a recovered store.
        if (s.storage == LampStatus.locked) {
            flowState.screen = copy(s, "storage", LampStatus.good);
        }
    }

    /** Refresh: the lamps' clocks and settings are sent again (DeviceCommands.refreshState). */
    public static void handleRefresh(FlowState flowState) {
        // While a sample is shown, nothing goes to the radio, so a refresh does nothing.
        if (!flowState.screen.isSampleMode()) {
            DeviceCommands.refreshState(flowState);
        }
    }

    /** The radio's state; when it becomes ready, the lamps are brought up to date. */
    public static void handleRadioState(FlowState flowState, DeviceStatus status) {
        AppState s = flowState.screen;
        // Read before the copy, so the refresh runs only on the edge from not ready to ready and
        // not on every repeated ready report.
        boolean wasReady = s.radio == DeviceStatus.ready;
        flowState.screen = copy(s, "radio", status);
        if (!wasReady && status == DeviceStatus.ready) {
            // The refresh goes first. The add flow then moves on from its wireless step only if it
            // had asked for the radio.
            handleRefresh(flowState);
            addFlowRadioReady(flowState);
        }
    }

    /**
     * A report from the frame queue: a frame went on air (the send time is noted), a frame is
     * outdated (its key's frames are built again), or the queue went idle (the upkeep queue goes
     * on). Other reports change nothing and are unhandled.
     */
    public static boolean handleRadioReport(FlowState flowState, Notice report) {
        if (report instanceof OnAir) {
            // getLevel serves as the current time throughout these steps, the same clock the drag
            // and blink timings measure against.
            flowState.screen = copy(flowState.screen, "lastSentAt", flowState.getLevel());
            // This lets the blink card move on to its question when the frame was the last one the
            // card waited for.
            blinkSent(flowState, (OnAir) report);
            return true;
        }
        if (report instanceof Outdated) {
            // The report's key names the queue entry whose frames are built again.
            DeviceCommands.resendKey(flowState, ((Outdated) report).key);
            return true;
        }
        if (report instanceof QueueIdle) {
            tickLamps(flowState);
            return true;
        }
        return false;
    }

    /**
     * A keychain answer. A shared lamp's key saved while its link was being added adds the lamp;
     * a new owner key while starting fresh (join screen) or starting over (clock-wrong screen)
     * takes effect, and a failed rotation changes nothing and says so. The owner key (found or
     * just made) becomes this phone's key; an add flow that waited for it sends its pair frames,
     * or shows the key error when the store made none.
     */
    public static boolean handleKeychainResult(FlowState flowState, ReloadedBase result) {
        AppState s = flowState.screen;
        // A shared lamp's key was saved (or not) while its link was being added.
        if (result instanceof OtherKeySaved && s.keyWait instanceof ImportLamp) {
            LampInvite invite = ((ImportLamp) s.keyWait).invite;
            // keyWait is cleared before the check, so a save that failed also ends the wait and a
            // later answer for this invite finds nothing waiting.
            s = copy(s, "keyWait", app.lamp2.Stack.INSTANCE);
            flowState.screen = s;
            // The saved id must equal the invite key's id. A failed save, or a save for any other
            // key, shows AddFailed and adds no lamp.
            if (!((OtherKeySaved) result).ok || !((OtherKeySaved) result).id.equals(LampHelper.keyIdOf(invite.key))) {
                flowState.screen = copy(s, "linkResult", lamp.AddFailed.INSTANCE);
                return true;
            }
            addSharedLamp(flowState, invite);
            return true;
        }
        // Start fresh replaced the owner key (or failed at a step).
        if (result instanceof model.OwnerKeyRotated && s.keyWait == app.lamp2.StartingFresh.INSTANCE) {
            List key = ((model.OwnerKeyRotated) result).key;
            // keyWait goes back to Stack whatever the outcome, and the join state below decides
            // what the screen shows.
            s = copy(s, "keyWait", app.lamp2.Stack.INSTANCE);
            if (key == null) {
                // A null key means the rotation failed. The confirm box stays open with its failed
                // flag set; a join that was not a ConfirmFresh gets an empty one with no names and
                // a total of 0.
                ConfirmFresh confirm = s.sync.join instanceof ConfirmFresh ? (ConfirmFresh) s.sync.join : new ConfirmFresh(new ArrayList<>(), 0, false);
                flowState.screen = copy(s, "sync", withJoin(s.sync, new ConfirmFresh(confirm.names, confirm.total, true)));
                return true;
            }
            KeyBundle k = s.keys;
            // The new key replaces only the owner key. Shared keys, used groups, readability, the
            // sharing marker and cloud all carry over.
            s = copy(s, "keys", new KeyBundle(key, k.others, k.usedGroups, k.readable, k.sharing, k.cloud));
            ArrayList<Object> rooms = new ArrayList<>();
            // The household room belonged to the old key, so it is dropped. Guest rooms of shared
            // lamps stay in the list.
            for (Object r : s.sync.rooms) {
                if (((SyncRoom) r).role != HouseholdMode.household) {
                    rooms.add(r);
                }
            }
            // The join screen closes (join is null) and the filtered room list goes in. Every
            // other sync field carries over from the copy.
            SyncState y = withJoin(s.sync, null);
            flowState.screen = copy(s, "sync", new SyncState(y.device, rooms, y.clock, y.join, y.pending, y.pendingSince, y.ignored, y.retired, y.linkWait, y.farewell, y.nextReq, y.upkeepWaitUntil, y.staleUntil, y.dragging, y.flushToken, y.flushDue));
            return true;
        }
        // A failed rotation keeps the old key, leaves keyWait at Stack and shows startOverFailed.
        // A new key goes to startOver together with the previous owner key, which installKeys
        // receives.
        if (result instanceof model.OwnerKeyRotated && s.keyWait == StartingOver.INSTANCE) {
            List key = ((model.OwnerKeyRotated) result).key;
            if (key == null) {
                flowState.screen = copy(copy(s, "keyWait", Stack.INSTANCE), "startOverFailed", true);
            } else {
                startOver(flowState, key, s.keys.owner);
            }
            return true;
        }
        // Any other answer is unhandled, and so is a rotation that arrives with no matching
        // keyWait, because it is neither a found nor a created key.
        if (!(result instanceof OwnerKeyFound) && !(result instanceof OwnerKeyCreated)) {
            return false;
        }
        List key = result instanceof OwnerKeyFound ? ((OwnerKeyFound) result).key : ((OwnerKeyCreated) result).key;
        KeyBundle k = flowState.screen.keys;
        // A null key leaves the key bundle as it was.
        if (key != null) {
            flowState.screen = copy(flowState.screen, "keys", new KeyBundle(key, k.others, k.usedGroups, k.readable, k.sharing, k.cloud));
        }
        AddFlow flow = flowState.screen.addFlow;
        // A flow waits only after askOwnerKey. A key starts the pair frames at once; no key shows
        // the key error and ends the wait. Either way the answer counts as handled.
        if (flow != null && flow.waitingForKey) {
            if (key == null) {
                setFlow(flowState, flowWith(flowWith(flow, "step", LampPrompt.keyError), "waitingForKey", false));
            } else {
                startPairing(flowState, flow);
            }
            return true;
        }
        // Outside the add flow, the answer counts only when it brings a key that differs from the
        // owner key held before. A found key equal to the current owner key returns false.
        return key != null && !key.equals(k.owner);
    }

    /**
     * A timer fired. A drag flush whose token is still current sends the pending drag; a sync
     * flush marks the household room for the next push. While a lamp is being added, the end of
     * its pair frames asks whether it blinked (pairSending), and a key store that did not answer
     * in time shows the key error (keyRetry). The blink check's timers: blinkResend gives up a
     * send still going after 30 s, blinkThanks closes the thanks card. Stale tokens are unhandled.
     */
    public static boolean handleTimer(FlowState flowState, SendKind id, int token) {
        AppState s = flowState.screen;
        // The token must be the latest dragFlushToken, which every drag move raises, so timers
        // from earlier moves fall through. dragUnsent false means the value has already gone out.
        if (id == SendKind.dragFlush && token == s.dragFlushToken && s.dragUnsent) {
            // lastDragSend is set before the send, so the next move measures its 0.25 s from this
            // moment.
            flowState.screen = copy(copy(s, "dragUnsent", false), "lastDragSend", flowState.getLevel());
            DeviceCommands.sendLightMode(flowState, 0.8);
            return true;
        }
        BlinkCard card = s.blinkCard;
        // card.token rises each time the check is armed again, so a give-up timer from an earlier
        // send never ends a newer one. Only the two sending stages can give up.
        if (id == SendKind.blinkResend && card != null && token == card.token && (card.stage == SendStage.sending || card.stage == SendStage.resending)) {
            // The send did not finish in 30 s (the Clock branch gives up as well): Couldn't send.
            flowState.screen = copy(s, "blinkCard", BlinkCard.copy$default(card, SendStage.notSent, 0.0, 0, null, 0, null, 62));
            return true;
        }
        // Thanks closes only while the card is still on that same thanks stage. A card armed again
        // in the meantime carries a new token and stays.
        if (id == SendKind.blinkThanks && card != null && token == card.token && card.stage == SendStage.thanks) {
            flowState.screen = copy(s, "blinkCard", null);
            return true;
        }
        // The sync flush token lives in SyncState, not in AppState, so only the sync steps' own
        // timers match here.
        if (id == SendKind.syncFlush && token == s.sync.flushToken) {
            markHouseholdDirty(flowState);
            return true;
        }
        AddFlow flow = s.addFlow;
        // All conditions must hold: the flow is still on sending, is not waiting for a key, and
        // holds the token startPairing handed out. A flow that was closed or restarted meanwhile
        // ignores the timer.
        if (id == SendKind.pairSending && flow != null && flow.step == LampPrompt.sending && !flow.waitingForKey && token == flow.sendingToken) {
            setFlow(flowState, flowWith(flow, "step", LampPrompt.ask));
            return true;
        }
        // askOwnerKey raises keyRetryToken for each request, so only the timer of the latest
        // request can turn into the key error.
        if (id == SendKind.keyRetry && flow != null && flow.waitingForKey && token == s.keyRetryToken) {
            setFlow(flowState, flowWith(flowWith(flow, "step", LampPrompt.keyError), "waitingForKey", false));
            return true;
        }
        return false;
    }

    /**
     * Screen events. Each group of jobs has its own step; the first that handles the event wins.
     * An event no step knows is unhandled.
     */
    public static boolean handleScreenEvent(FlowState flowState, Action2 action) {
        // The order matters where two steps know the same event. ContinueAction on the done step
        // closes the add flow before editPageEvent's help page sees it. OpenLink to iPhoneSettings
        // is taken by addFlowEvent while a flow is open and by settingsEvent otherwise.
        return navigationEvent(flowState, action) || addFlowEvent(flowState, action) || lampPageEvent(flowState, action)
                || sampleEvent(flowState, action) || controlEvent(flowState, action) || editPageEvent(flowState, action)
                || settingsEvent(flowState, action) || syncEvent(flowState, action);
    }

    /**
     * OpenPage pushes its route, with the page's working state taken from the household; the back
     * row (BackAction, also what EventRouter.reconcilePath sends for a swipe or system back) pops
     * the top page and drops its working state once no page of that kind is left.
     */
    private static boolean navigationEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        if (action instanceof OpenPage) {
            PageRoute route = ((OpenPage) action).page;
            if (route instanceof AppSettingsPage) {
                // "Open this app's Settings" (add each lamp again there): this app's own Settings page.
                route = SettingsRoute.INSTANCE;
            }
            // A new list every time, because the state's stack is never changed in place; the old
            // AppState that persistChanges and mirrorChanges compare against keeps its own pages.
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            stack.add(route);
            // openPage runs on the state before the push. A route already on the stack can be
            // pushed again, and its working state is then reset from the household.
            flowState.screen = copy(openPage(s, route), "stack", stack);
            return true;
        }
        if (action instanceof lamp.BackAction) {
            // Back with no page open is unhandled, and the state stays as it is.
            if (s.stack.isEmpty()) {
                return false;
            }
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            PageRoute top = (PageRoute) stack.remove(stack.size() - 1);
            s = copy(s, "stack", stack);
            // Working state is shared by every page of one kind, so it is dropped only when no
            // equal route remains below. For example, with LampRoute(3) on the stack twice,
            // popping one keeps lampPage.
            if (!stack.contains(top)) {
                s = closePage(s, top);
            }
            flowState.screen = s;
            return true;
        }
        return false;
    }

    /** The working state of a page that opens, as the household stands now. */
    private static AppState openPage(AppState s, PageRoute route) {
        // Pages read from the sample while one is shown, and from the real household otherwise.
        Household h = s.realOrSample();
        if (route instanceof SettingsRoute) {
            return copy(s, "settingsPage", new SettingsPageState(false));
        }
        if (route instanceof LampRoute) {
            int id = ((LampRoute) route).id;
            // A lamp that is gone still opens its page, with an empty name draft, instead of
            // failing.
            return copy(s, "lampPage", new LampPageState(id, h.findLamp(id) != null ? h.findLamp(id).name : "", null, false));
        }
        if (route instanceof SunriseRoute) {
            // The original and the draft both start as the saved plan, so the page opens with the
            // two equal.
            return copy(s, "sunrisePage", new SunrisePageState(h.sunrise, h.sunrise, false));
        }
        if (route instanceof SchedulesRoute) {
            return copy(s, "schedulesPage", new SchedulesPageState(h.schedules, h.schedules, null, false));
        }
        if (route instanceof BedtimeRoute) {
            // The time wheel starts where the minutes would end, on the next five minutes.
            int minute = (s.clock.minuteOfDay(s.clock.unix + 60.0 * h.bedtimeMinutes) + 4) / 5 * 5 % Presets.minutesPerDay;
            return copy(s, "bedtimePage", new BedtimePageState(false, h.bedtimeMinutes, minute, false));
        }
        if (route instanceof AdvancedRoute) {
            return copy(s, "advancedPage", new AdvancedPageState(null, false));
        }
        if (route instanceof ShareLampRoute) {
            // The invite is built as the page opens and is null when the lamp cannot be shared.
            // The page also keeps the clock's unix time from this moment.
            return copy(s, "sharePage", new SharePageState(((ShareLampRoute) route).id, inviteFor(s, ((ShareLampRoute) route).id), s.clock.unix));
        }
        // Other routes open with no working state set here.
        return s;
    }

    /** The page's working state is dropped when it closes. */
    private static AppState closePage(AppState s, PageRoute route) {
        // Maps each route to the AppState field that holds its working state; closing RoomLink
        // drops the add flow as well. Routes not listed give null and leave the state unchanged.
        String field = route instanceof SettingsRoute ? "settingsPage" : route instanceof LampRoute ? "lampPage" : route instanceof SunriseRoute ? "sunrisePage"
                : route instanceof SchedulesRoute ? "schedulesPage" : route instanceof BedtimeRoute ? "bedtimePage" : route instanceof AdvancedRoute ? "advancedPage"
                : route instanceof RoomLink ? "addFlow" : route instanceof ShareLampRoute ? "sharePage" : null;
        return field != null ? copy(s, field, null) : s;
    }

    /**
     * Adding a lamp (route RoomLink, AddFlow and its LampPrompt steps, as LampHolder.buildAddLampPage
     * shows them): let the app reach the lamp (the advertising permission, Bluetooth on), whether
     * the lamp is active on another phone, unplug and plug back in, the pair frames on a free group,
     * did it blink, its name, the blink introduction and done; the key error, and closing with keep
     * or stop adding. Events other than the start only count while the flow is open.
     */
    private static boolean addFlowEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        // AddLamp is handled even while a flow is open; startAdding then replaces that flow with a
        // fresh first step.
        if (action instanceof AddLamp) {
            startAdding(flowState, false);
            return true;
        }
        AddFlow flow = s.addFlow;
        // Every event after this one needs an open flow.
        if (flow == null) {
            return false;
        }
        LampPrompt step = flow.step;
        if (action instanceof NextAction && step == LampPrompt.wireless) {
            // With the radio ready, the flow goes straight to the activeElsewhere question. With
            // an unsupported radio, the event is taken but nothing changes.
            if (s.radio == DeviceStatus.ready) {
                setFlow(flowState, flowWith(flow, "step", LampPrompt.activeElsewhere));
            } else if (s.radio != DeviceStatus.unsupported) {
                // The phone asks for the advertising permission; the page waits for the radio's
                // answer (ready moves on in handleRadioState, refused or off says so).
                setFlow(flowState, flowWith(flow, "asked", true));
                flowState.items.add(PermissionRequest.INSTANCE);
            }
            return true;
        }
        if (action instanceof NextAction && step == LampPrompt.whichLamp) {
            // Next on whichLamp needs a chosen lamp that is still in the real household. Otherwise
            // the event is unhandled and the step stays.
            if (flow.sameAs == null || s.real.findLamp(flow.sameAs) == null) {
                return false;
            }
            setFlow(flowState, flowWith(flowWith(flow, "step", LampPrompt.replug), "reset", true));
            return true;
        }
        if (action instanceof OpenLink && ((OpenLink) action).target == LinkTarget.iPhoneSettings) {
            // "Open Settings" on the refused-permission step: this app's page in the phone's settings.
            flowState.items.add(new OpenLinkCommand(LinkTarget.iPhoneSettings));
            return true;
        }
        if (action instanceof ActiveNoAction && step == LampPrompt.activeElsewhere) {
            setFlow(flowState, flowWith(flow, "step", LampPrompt.replug));
            return true;
        }
        if (action instanceof ResetActiveAction && step == LampPrompt.activeElsewhere) {
            // With no lamp on this phone there is none to pick: the reset lamp comes in as a new one.
            setFlow(flowState, s.real.lamps.isEmpty() ? flowWith(flowWith(flow, "step", LampPrompt.replug), "reset", true)
                    : flowWith(flow, "step", LampPrompt.whichLamp));
            return true;
        }
        if (action instanceof ActiveShareAction && step == LampPrompt.activeElsewhere) {
            setFlow(flowState, flowWith(flow, "step", LampPrompt.scanCode));
            return true;
        }
        if (action instanceof SameAction && step == LampPrompt.whichLamp) {
            setFlow(flowState, flowWith(flow, "sameAs", ((SameAction) action).lampId));
            return true;
        }
        if (action instanceof PluggedInAction && (step == LampPrompt.replug || step == LampPrompt.notYet)) {
            // Plugged in counts only with the radio ready; otherwise it is unhandled and the
            // prompt stays on screen.
            if (s.radio != DeviceStatus.ready) {
                return false;
            }
            // The group stays for a second try, so a lamp that took the first frames keeps it.
            Integer group = flow.group != null ? flow.group : DeviceCommands.nextFreeGroup(flowState);
            if (group == null) {
                // When nextFreeGroup finds no group, the event is unhandled and the flow keeps its
                // step.
                return false;
            }
            // confirmingClose is cleared so that a close box left open does not stay over the
            // sending step.
            flow = flowWith(flowWith(flow, "group", group), "confirmingClose", false);
            // Without an owner key the key store is asked first, and handleKeychainResult starts
            // the pairing when it answers. With a key, the pairing starts at once.
            if (s.keys.owner == null) {
                askOwnerKey(flowState, flow);
            } else {
                startPairing(flowState, flow);
            }
            return true;
        }
        if (action instanceof TryAgainAction && step == LampPrompt.keyError) {
            if (s.radio != DeviceStatus.ready) {
                return false;
            }
            askOwnerKey(flowState, flow);
            return true;
        }
        if (action instanceof YesAction && step == LampPrompt.ask) {
            // A lamp reset to this phone keeps its name and settings, so it needs no name.
            if (flow.sameAs != null) {
                // The name is empty and there is no restore id; saveNewLamp still marks the flow
                // restored, because sameAs is set.
                return saveNewLamp(flowState, "", null);
            }
            setFlow(flowState, flowWith(flow, "step", LampPrompt.nameIt));
            return true;
        }
        if (action instanceof NoAction && step == LampPrompt.ask) {
            // noCount counts the No answers in this flow. For example, two No answers leave
            // noCount at 2 on the notYet step.
            setFlow(flowState, flowWith(flowWith(flow, "step", LampPrompt.notYet), "noCount", flow.noCount + 1));
            return true;
        }
        if (action instanceof TooManyAction && step == LampPrompt.ask) {
            // Several lamps took the frames: they stop, and the next try takes another group (this
            // one stays marked used, as the other lamps hold it).
            DeviceCommands.sendPair(flowState);
            // A null group makes the next PluggedInAction ask nextFreeGroup again instead of
            // reusing this one.
            setFlow(flowState, flowWith(flowWith(flow, "step", LampPrompt.tooMany), "group", null));
            return true;
        }
        if (action instanceof StartAgainAction && step == LampPrompt.tooMany) {
            setFlow(flowState, flowWith(flow, "step", LampPrompt.replug));
            return true;
        }
        if (action instanceof TextItem && ((TextItem) action).target == NameTarget.addName && step == LampPrompt.nameIt) {
            setFlow(flowState, flowWith(flow, "name", ((TextItem) action).text));
            return true;
        }
        if (action instanceof RestoreAction && step == LampPrompt.nameIt) {
            // Restore only records which removed lamp was chosen; Save later passes it to
            // pairLamp.
            setFlow(flowState, flowWith(flow, "restoreID", ((RestoreAction) action).oldId));
            return true;
        }
        if (action instanceof SaveNewLampAction && step == LampPrompt.nameIt) {
            // The draft name and the restore choice go to saveNewLamp. When pairLamp gives no id,
            // the event is unhandled and the flow stays on nameIt.
            return saveNewLamp(flowState, flow.name, flow.restoreID);
        }
        if (action instanceof ContinueStepAction && step == LampPrompt.blinkIntro) {
            PhoneData p = s.phone;
            // Marks the blink introduction as seen in the phone data, which persistChanges saves
            // with the counters, so later adds go from the name step straight to done.
            flowState.screen = copy(s, "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, true, p.inSample, p.householdID, p.householdChosen, p.askedOtherPhone, p.freshNotice, p.stopNotice, p.awaitingLamps, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
            setFlow(flowState, flowWith(flow, "step", LampPrompt.done));
            return true;
        }
        if (action instanceof ContinueAction && step == LampPrompt.done) {
            closeAdding(flowState);
            return true;
        }
        // Close only opens the confirm box. Nothing stops until StopAddingAction, and
        // KeepAddingAction closes the box again.
        if (action instanceof CloseAddAction) {
            setFlow(flowState, flowWith(flow, "confirmingClose", true));
            return true;
        }
        if (action instanceof KeepAddingAction && flow.confirmingClose) {
            setFlow(flowState, flowWith(flow, "confirmingClose", false));
            return true;
        }
        if (action instanceof StopAddingAction && flow.confirmingClose) {
            // sendPair runs before the flow closes, as on the tooMany step. The flow and its page
            // then go together.
            DeviceCommands.sendPair(flowState);
            closeAdding(flowState);
            return true;
        }
        return false;
    }

    /** Seconds the pair frames go out before the app asks whether the lamp blinked. */
    private static final double PAIR_SECONDS = 5.0;
    /** Seconds the flow waits for the key store before it shows the key error. */
    private static final double KEY_WAIT_SECONDS = 10.0;

    /** The add flow opens on its first step, over the pages open now (or, from the sample, alone). */
    private static void startAdding(FlowState flowState, boolean fromSample) {
        AppState s = flowState.screen;
        // A copy of the stack, so the state's own list is never changed in place.
        ArrayList<Object> stack = new ArrayList<>(s.stack);
        if (fromSample) {
            // The sample goes, so that the pair frames reach a real lamp; its pages go with it.
            for (Object route : stack) {
                s = closePage(s, (PageRoute) route);
            }
            stack.clear();
            PhoneData p = s.phone;
            s = copy(copy(s, "sample", null), "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, false, p.householdID, p.householdChosen, p.askedOtherPhone, p.freshNotice, p.stopNotice, p.awaitingLamps, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
        }
        // Removing and then adding keeps exactly one RoomLink and puts it on top, even when a flow
        // was already open.
        stack.remove(RoomLink.INSTANCE);
        stack.add(RoomLink.INSTANCE);
        // Every flow starts on the wireless step with nothing chosen, no group and noCount 0. Only
        // fromSample differs between the two callers.
        AddFlow flow = new AddFlow(LampPrompt.wireless, false, null, null, 0, false, "", null, false, false, 0, null, fromSample, null, false, false);
        flowState.screen = copy(copy(s, "stack", stack), "addFlow", flow);
    }

    /** The flow ends: its page closes, and the pages under it show again. */
    private static void closeAdding(FlowState flowState) {
        ArrayList<Object> stack = new ArrayList<>(flowState.screen.stack);
        // Only RoomLink leaves the stack; the pages that were open under it stay.
        stack.remove(RoomLink.INSTANCE);
        flowState.screen = copy(copy(flowState.screen, "stack", stack), "addFlow", null);
    }

    /**
     * No owner key yet: the key store makes one (KeychainResult comes back to
     * handleKeychainResult); the keyRetry timer turns a store that never answers into the key error.
     */
    private static void askOwnerKey(FlowState flowState, AddFlow flow) {
        // Each request gets a new token. An older keyRetry timer carries a smaller token and is
        // ignored by handleTimer.
        int token = flowState.screen.keyRetryToken + 1;
        flowState.screen = copy(flowState.screen, "keyRetryToken", token);
        // The flow shows sending while it waits. waitingForKey is set, so the pairSending timer
        // cannot move it to the ask step.
        setFlow(flowState, flowWith(flowWith(flow, "step", LampPrompt.sending), "waitingForKey", true));
        // The request and its timer go out together. Whichever answers first decides: a key starts
        // the pairing, or the timer shows the key error. Either path clears waitingForKey, so the
        // later answer no longer matches the flow.
        flowState.items.add(new KeychainCommand(LoadOwnerKey.INSTANCE));
        flowState.items.add(new StartTimer(SendKind.keyRetry, KEY_WAIT_SECONDS, token));
    }

    /**
     * The pair frames go out on the flow's group, which is marked used in the key store at once
     * (a lamp that took the frames holds it); the pairSending timer then asks whether it blinked.
     */
    private static void startPairing(FlowState flowState, AddFlow flow) {
        // flow.group is always set here. PluggedInAction sets it before either path, and the flow
        // that askOwnerKey stored keeps it until the key arrives.
        int group = flow.group;
        DeviceCommands.markGroupPaired(flowState, group);
        sendPairFrames(flowState, group);
        // Tokens come from the state's seed, so a timer left from an earlier flow never matches.
        int token = flowState.screen.tokenSeed + 1;
        flowState.screen = copy(flowState.screen, "tokenSeed", token);
        // One new flow: step sending, the wait for a key over, the new token, and a deadline
        // PAIR_SECONDS from now.
        AddFlow sending = flowWith(flowWith(flowWith(flowWith(flow, "step", LampPrompt.sending), "waitingForKey", false), "sendingToken", token), "deadline", flowState.getLevel() + PAIR_SECONDS);
        setFlow(flowState, sending);
        flowState.items.add(new StartTimer(SendKind.pairSending, PAIR_SECONDS, token));
    }

    /**
     * A lamp just plugged in listens for its key: eight GROUP frames under the queue key "pair"
     * (which never ages out), in the lamp packet layout, addressed to the new group and signed
     * with the owner key. Frame i carries its index and key bytes 2i and 2i+1, so the lamp can
     * put the key together and check every frame's MAC with it before it blinks.
     */
    private static void sendPairFrames(FlowState flowState, int group) {
        // The owner key needs at least 16 entries, because frame 7 reads entries 14 and 15.
        List<?> key = flowState.screen.keys.owner;
        ArrayList<Item> items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // For example, frame 3 carries [3, key[6], key[7]].
            items.add(new Item(LampOp.GROUP, asList(i, key.get(2 * i), key.get(2 * i + 1))));
        }
        String keyId = flowState.screen.keys.keyIdHex();
        // The sender index is looked up by the owner key's id. With no key id, or no index found,
        // 0 is used.
        Integer sender = keyId != null ? LampHelper.getItemIndex(flowState, keyId) : null;
        DeviceCommands.sendPayload(flowState, items, asList(new Route((List) key, group, sender != null ? sender : 0, "")), "pair", 0.5, group, false);
    }

    /**
     * Save on the name step: the lamp joins the household on the flow's group with its name, or
     * with a removed lamp's name and settings (pairLamp stops the pair frames and sends the time,
     * settings, sunrise and schedules), then the blink introduction (first time) or done.
     */
    private static boolean saveNewLamp(FlowState flowState, String name, Integer restoreId) {
        // Read before pairLamp changes the state, so sameAs is the lamp the user picked in this
        // flow.
        AddFlow before = flowState.screen.addFlow;
        Integer id = DeviceCommands.pairLamp(flowState, name, restoreId);
        // When pairLamp gives no id, the event is unhandled and the flow keeps its step.
        if (id == null) {
            return false;
        }
        AppState s = flowState.screen;
        // restored is true both for a chosen removed lamp and for a lamp reset to this phone.
        AddFlow flow = flowWith(flowWith(s.addFlow, "addedID", id), "restored", restoreId != null || before.sameAs != null);
        // seenBlinkIntro decides: the first time shows the introduction, and later adds go
        // straight to done.
        setFlow(flowState, flowWith(flow, "step", s.phone.seenBlinkIntro ? LampPrompt.done : LampPrompt.blinkIntro));
        return true;
    }

    /** The radio became ready after the add flow asked for it: the flow goes on. */
    private static void addFlowRadioReady(FlowState flowState) {
        AddFlow flow = flowState.screen.addFlow;
        // Only a flow that asked for the radio, with Next on wireless, moves on. A flow just
        // opened waits for its Next.
        if (flow != null && flow.step == LampPrompt.wireless && flow.asked) {
            setFlow(flowState, flowWith(flow, "step", LampPrompt.activeElsewhere));
        }
    }

    private static void setFlow(FlowState flowState, AddFlow flow) {
        flowState.screen = copy(flowState.screen, "addFlow", flow);
    }

    /** A copy of the add flow with one field (named as in AddFlow) set. */
    private static AddFlow flowWith(AddFlow f, String field, Object value) {
        // Works as copy does: a one-entry map, and pick takes that entry's value for its field,
        // null included, and the flow's own value for every other field. A name that matches no
        // field returns an equal flow, and fromSample can never be changed this way.
        Map<String, Object> v = new LinkedHashMap<>();
        v.put(field, value);
        return new AddFlow((LampPrompt) pick(v, "step", f.step), (Boolean) pick(v, "asked", f.asked), (Integer) pick(v, "group", f.group), (Double) pick(v, "deadline", f.deadline), (Integer) pick(v, "sendingToken", f.sendingToken), (Boolean) pick(v, "waitingForKey", f.waitingForKey), (String) pick(v, "name", f.name), (Integer) pick(v, "restoreID", f.restoreID), (Boolean) pick(v, "restored", f.restored), (Boolean) pick(v, "confirmingClose", f.confirmingClose), (Integer) pick(v, "noCount", f.noCount), (Integer) pick(v, "addedID", f.addedID), f.fromSample, (Integer) pick(v, "sameAs", f.sameAs), (Boolean) pick(v, "reserved", f.reserved), (Boolean) pick(v, "reset", f.reset));
    }

    /**
     * The lamp page: rename (the name field and Save), make this lamp or (from Settings) all lamps
     * blink with IDENTIFY, and remove it through its confirm box.
     */
    private static boolean lampPageEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        // Blink all works from any page. blinkedRow 0 and sendIdentify(0) use the same 0 that
        // selection uses for all lamps.
        if (action instanceof BlinkAllAction) {
            DeviceCommands.sendIdentify(flowState, 0);
            flowState.screen = copy(copy(flowState.screen, "blinkedRow", 0), "blinkedAt", flowState.getLevel());
            return true;
        }
        LampPageState page = s.lampPage;
        LampEntry lamp = page != null ? s.realOrSample().findLamp(page.id) : null;
        // Without an open lamp page, or once its lamp is gone from the shown household, the rest
        // is unhandled.
        if (lamp == null) {
            return false;
        }
        if (action instanceof TextItem && ((TextItem) action).target == NameTarget.lampName) {
            // Typing changes only the draft; the household changes on Save.
            flowState.screen = copy(s, "lampPage", new LampPageState(page.id, ((TextItem) action).text, page.renamedTo, page.confirmingRemove));
            return true;
        }
        if (action instanceof SaveNameAction) {
            // A blank name changes nothing: the field shows the lamp's name again.
            String name = page.nameDraft.trim().isEmpty() ? lamp.name : AppUtils.displayName(page.nameDraft, lamp.id);
            // The rename goes to the household on screen, the sample or the real one, through
            // withLampUpdated on this lamp alone.
            Household h = s.realOrSample().withLampUpdated(lamp.id, e -> LampEntry.copy$default((LampEntry) e, 0, name, null, null, false, null, null, null, null, false, null, null, 0.0, 16381));
            s = copy(s, s.isSampleMode() ? "sample" : "real", h);
            // The draft shows the saved name, and a remove box that was open closes.
            flowState.screen = copy(s, "lampPage", new LampPageState(page.id, name, null, false));
            return true;
        }
        if (action instanceof BlinkLampAction) {
            DeviceCommands.sendIdentify(flowState, lamp.id);
            flowState.screen = copy(copy(flowState.screen, "blinkedRow", lamp.id), "blinkedAt", flowState.getLevel());
            return true;
        }
        if (action instanceof RemoveLampAction) {
            flowState.screen = copy(s, "lampPage", new LampPageState(page.id, page.nameDraft, page.renamedTo, true));
            return true;
        }
        // Cancel and both removals count only while the confirm box is open.
        if (action instanceof CancelAction && page.confirmingRemove) {
            flowState.screen = copy(s, "lampPage", new LampPageState(page.id, page.nameDraft, page.renamedTo, false));
            return true;
        }
        if (action instanceof RemoveAction && page.confirmingRemove) {
            // true removes the lamp for everyone; RemoveJustMeAction below passes false, so only
            // this phone drops it.
            removeLamp(flowState, lamp, true);
            return true;
        }
        if (action instanceof RemoveJustMeAction && page.confirmingRemove) {
            removeLamp(flowState, lamp, false);
            return true;
        }
        return false;
    }

    /**
     * A lamp leaves the household and its page closes. An own lamp is sent UNPAIR (while it is
     * still listed, so the frames find its route) and is remembered as a RemovedLamp for "Did you
     * use this lamp before?"; a lamp shared with this phone gets a ForgottenLamp job that clears
     * what this phone set on it (its alarm and schedule slots). Sunrise and schedules that named
     * the lamp lose their target, which their pages show as "The lamp for this was removed". Just
     * for this phone: no UNPAIR, and its pair record is parked in the sync document (hiddenPairs).
     */
    private static void removeLamp(FlowState flowState, LampEntry lamp, boolean forEveryone) {
        boolean sample = flowState.screen.isSampleMode();
        // UNPAIR goes out before the lamp leaves the list. It never goes out for samples, for
        // shared lamps, or for a removal just for this phone.
        if (!sample && forEveryone && !lamp.isShared()) {
            DeviceCommands.sendUnpair(flowState, lamp.id);
            // The phones it was shared with drop it too (the household room marks it gone).
            LampHelper.removeForEveryone(flowState, lamp.id);
        }
        AppState s = flowState.screen;
        Household h = s.realOrSample();
        double now = flowState.getLevel();
        LampTarget target = new LampTarget(lamp.id);
        ModeOff none = ModeOff.INSTANCE;
        // ArrayList.remove(Object) uses equals, so the first entry equal to the given lamp is the
        // one taken out.
        ArrayList<Object> lamps = new ArrayList<>(h.lamps);
        lamps.remove(lamp);
        ArrayList<Object> schedules = new ArrayList<>();
        ArrayList<Integer> slots = new ArrayList<>();
        ArrayList<Integer> reached = new ArrayList<>();
        for (Object o : h.schedules) {
            ScheduleEntry e = (ScheduleEntry) o;
            // reached holds every slot that targetsLamp says reaches this lamp. slots holds only
            // those whose target equals this lamp's LampTarget, and only those lose their target
            // below.
            if (DeviceCommands.targetsLamp(lamp.id, lamp, h.hasPendingLamp(), e.target)) {
                reached.add(e.slot);
            }
            if (target.equals(e.target)) {
                slots.add(e.slot);
                // The schedule keeps its slot, but its target becomes ModeOff, which saveSchedules
                // refuses until a lamp is chosen again.
                e = ScheduleEntry.copy(e, 0, 0, null, 0.0, false, 0, none, 127);
            }
            schedules.add(e);
        }
        boolean hadSunrise = target.equals(h.sunrise.target);
        // The same happens to the sunrise plan when it named this lamp; sunriseEvent refuses to
        // save an active plan whose target is ModeOff.
        SunrisePlan sunrise = hadSunrise ? SunrisePlan.copy(h.sunrise, false, 0, 0, none, 0, 0.0, null, null, 247) : h.sunrise;
        List removed = h.removed;
        int nextRemoved = h.nextRemovedID;
        // Only own lamps of the real household are remembered. Each gets the next id, and
        // nextRemoved moves past it.
        if (!sample && !lamp.isShared()) {
            ArrayList<Object> list = new ArrayList<>(h.removed);
            // At index 0, so the newest removal comes first.
            list.add(0, new RemovedLamp(nextRemoved, lamp.name, lamp.light, lamp.maxAmps, hadSunrise, slots, now));
            removed = list;
            nextRemoved++;
        }
        List forgotten = h.forgotten;
        int nextForgotten = h.nextForgottenID;
        if (!sample && lamp.isShared()) {
            // alarm is true when the lamp had an armed alarm, or when an active sunrise plan
            // reaches it.
            boolean alarm = lamp.armedAlarm || h.sunrise.on && DeviceCommands.targetsLamp(lamp.id, lamp, h.hasPendingLamp(), h.sunrise.target);
            ArrayList<Object> list = new ArrayList<>(h.forgotten);
            list.add(new ForgottenLamp(nextForgotten, lamp.shared, reached, alarm));
            forgotten = list;
            nextForgotten++;
        }
        // If the removed lamp was selected, the selection falls back to 0.
        Household next = new Household(lamps, h.all, h.allMaxAmps, h.allLimitSent, h.selection == lamp.id ? 0 : h.selection, h.blinkIfUnsure, h.whiteKelvin, sunrise, schedules, h.clearedSlots, h.bedtimeMinutes, removed, nextRemoved, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet, h.shareSender, forgotten, nextForgotten);
        s = copy(s, sample ? "sample" : "real", next);
        // Just for this phone, the lamp's pair id goes to hiddenPairs, which is saved with the
        // counters, and only when the lamp has one.
        if (!forEveryone && lamp.pairId != null) {
            PhoneData p = s.phone;
            ArrayList<Object> hidden = new ArrayList<>(p.hiddenPairs);
            hidden.add(lamp.pairId);
            s = copy(s, "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, p.inSample, p.householdID, p.householdChosen, p.askedOtherPhone, p.freshNotice, p.stopNotice, p.awaitingLamps, p.sharingOn, hidden, p.hiddenShares, p.resetNotice));
        }
        ArrayList<Object> stack = new ArrayList<>(s.stack);
        // Equality of LampRoute removes the first page of this lamp, and lampPage is cleared
        // together with it.
        stack.remove(new LampRoute(lamp.id));
        flowState.screen = copy(copy(s, "stack", stack), "lampPage", null);
    }

    /**
     * Sample lamps (nothing goes to the radio while a sample is shown): try without a lamp from the
     * welcome screen, add a sample lamp (up to 15), remove the samples through their confirm box,
     * and go from the sample to adding a real lamp.
     */
    private static boolean sampleEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        PhoneData p = s.phone;
        // Trying the sample works only while none is shown. A default household becomes the
        // sample, and inSample is set in the phone data.
        if (action instanceof TrySample && !s.isSampleMode()) {
            s = copy(s, "sample", StateReducer.createDefaultState(flowState.getLevel()));
            flowState.screen = copy(s, "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, true, p.householdID, p.householdChosen, p.askedOtherPhone, p.freshNotice, p.stopNotice, p.awaitingLamps, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
            return true;
        }
        // The other sample events need a sample on screen.
        if (!s.isSampleMode()) {
            return false;
        }
        if (action instanceof AddSampleAction) {
            Household h = s.sample;
            // At most 15 sample lamps; a sixteenth Add is unhandled.
            if (h.lamps.size() >= 15) {
                return false;
            }
            flowState.screen = copy(s, "sample", Household.copy$default(h, withSampleLamp(h), null, null, false, 0, false, null, null, null, null, 0, null, 0, 0, null, 0, 524286));
            return true;
        }
        if (action instanceof RemoveSamplesAction) {
            // The settings page's flag shows the remove-samples confirm box; Cancel clears it.
            flowState.screen = copy(s, "settingsPage", new SettingsPageState(true));
            return true;
        }
        if (action instanceof CancelSamplesAction) {
            flowState.screen = copy(s, "settingsPage", new SettingsPageState(false));
            return true;
        }
        if (action instanceof RemoveSamplesConfirmAction) {
            // Back to the start: the welcome screen, with the sample's pages closed.
            for (Object route : s.stack) {
                s = closePage(s, (PageRoute) route);
            }
            s = copy(copy(s, "stack", new ArrayList<>()), "sample", null);
            flowState.screen = copy(s, "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, false, p.householdID, p.householdChosen, p.askedOtherPhone, p.freshNotice, p.stopNotice, p.awaitingLamps, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
            return true;
        }
        if (action instanceof AddRealAction) {
            // From the sample, the flow starts alone: startAdding drops the sample and its pages
            // first.
            startAdding(flowState, true);
            return true;
        }
        return false;
    }

    /** The sample's lamps and one more: the first free id, named after the first room not in use. */
    private static List<Object> withSampleLamp(Household h) {
        ArrayList<Object> lamps = new ArrayList<>(h.lamps);
        // The first free id from 1. For example, with ids 1, 2 and 4 taken, the new lamp gets 3.
        int id = 1;
        while (h.findLamp(id) != null) {
            id++;
        }
        // The label is what remains when every room name is already in use.
        String name = SetupText.lampLabel(id);
        for (Object room : StateReducer.roomNames) {
            boolean used = false;
            for (Object o : h.lamps) {
                // The comparison is exact, so only a lamp named exactly like the room keeps that
                // room name in use.
                used |= ((LampEntry) o).name.equals(room);
            }
            if (!used) {
                name = (String) room;
                break;
            }
        }
        // The new lamp starts with the household's all-lamps light.
        lamps.add(new LampEntry(id, name, h.all, null, null, 16376));
        return lamps;
    }

    /**
     * The main screen. The bar toggles the selection (OFF, or MODE with the level); a drag sets
     * the level at once and leaves the frame to the 0.25 s rule (the Clock branch, or the
     * dragFlush timer once the finger rests); the end of a drag and the accessibility actions
     * (isFinal) send the value now. Hue chips carry the level across; tabs pick one lamp or all.
     */
    private static boolean controlEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        if (action instanceof TapBar) {
            DeviceCommands.toggleLight(flowState);
            return true;
        }
        if (action instanceof Slider && ((Slider) action).target instanceof TriggerKind) {
            Slider slider = (Slider) action;
            DeviceCommands.updateAll(flowState);
            LampLight current = DeviceCommands.getCurrentState(flowState);
            // The level stays between the light's baseLevel and 1.0. For example, a slider value
            // of 1.3 gives 1.0, and 0.0 gives the base level.
            double level = Math.max(current.baseLevel(), Math.min(1.0, slider.value));
            // The drag turns the lamp on at the level under the finger; hue and cool stay.
            app.function.Callback setLevel = light -> LampLight.copyWith$default((LampLight) light, true, null, level, false, null, null, null, 0.0, 250);
            int selection = flowState.screen.realOrSample().selection;
            DeviceCommands.updateState(flowState, selection, setLevel);
            double now = flowState.getLevel();
            // The flush token goes up on every move, so only the latest move's timer, set by
            // scheduleWake, can still send.
            AppState next = copy(copy(flowState.screen, "dragTarget", selection), "dragFlushToken", flowState.screen.dragFlushToken + 1);
            // The send is due 0.25 s after the last one, or at once when now is earlier than the
            // last send because the clock went back. For example, with the last send at 10.0, a
            // move at 10.1 waits, and one at 10.3 goes out.
            boolean due = now - next.lastDragSend >= 0.25 || now < next.lastDragSend;
            if (slider.isFinal || due) {
                // The last value of a drag goes out now, as does the first move after a pause.
                flowState.screen = copy(copy(next, "dragUnsent", false), "lastDragSend", now);
                DeviceCommands.sendLightMode(flowState, 0.8);
            } else {
                // A newer token makes the flush timers of earlier moves stale.
                flowState.screen = copy(next, "dragUnsent", true);
            }
            return true;
        }
        if (action instanceof SelectHue) {
            DeviceCommands.setColor(flowState, ((SelectHue) action).hue);
            return true;
        }
        if (action instanceof SelectLamp) {
            int id = ((SelectLamp) action).id;
            Household h = s.realOrSample();
            // Selecting 0, for all lamps, is always allowed. An unknown lamp, or the lamp already
            // selected, is unhandled.
            if (id != 0 && h.findLamp(id) == null || id == h.selection) {
                return false;
            }
            // 524271 keeps every field but the selection (bit 16).
            flowState.screen = s.withSample(Household.copy$default(h, null, null, null, false, id, false, null, null, null, null, 0, null, 0, 0, null, 0, 524271));
            return true;
        }
        return false;
    }

    /**
     * The bedtime, sunrise and schedules pages. Their edits change the page's working state
     * only; Start, Save and Cancel act on the household. Each save goes out through
     * DeviceCommands.saveChange, which opens the blink check.
     */
    private static boolean editPageEvent(FlowState flowState, Action2 action) {
        // Bedtime goes first, so its Stop works with no page open. ContinueAction reaches
        // blinkIntroEvent only after the other three decline it.
        return bedtimeEvent(flowState, action) || sunriseEvent(flowState, action) || schedulesEvent(flowState, action)
                || blinkIntroEvent(flowState, action);
    }

    private static boolean bedtimeEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        BedtimePageState page = s.bedtimePage;
        if (action instanceof StopBedtimeAction) {
            // Stop is handled only while a fade runs, even with the bedtime page closed.
            if (!DeviceCommands.isFading(flowState)) {
                return false;
            }
            // The lamp stays at the level the fade has reached: MODE replaces the running FADE.
            double level = DeviceCommands.getCurrentState(flowState).levelAt(flowState.getLevel());
            app.function.Callback stay = light -> LampLight.copyWith$default((LampLight) light, true, null, level, false, null, null, null, 0.0, 235);
            DeviceCommands.updateState(flowState, s.realOrSample().selection, stay);
            DeviceCommands.sendLightMode(flowState, 0.8);
            return true;
        }
        if (page == null) {
            return false;
        }
        // Each of these edits changes one field of the page's working state and nothing on the
        // lamp.
        if (action instanceof BedtimeAtTime) {
            flowState.screen = copy(s, "bedtimePage", BedtimePageState.copy$default(page, ((BedtimeAtTime) action).on, 0, 0, false, 14));
            return true;
        }
        if (action instanceof BedtimeMinutes) {
            flowState.screen = copy(s, "bedtimePage", BedtimePageState.copy$default(page, false, ((BedtimeMinutes) action).minutes, 0, false, 13));
            return true;
        }
        if (action instanceof TimeEvent && ((TimeEvent) action).target instanceof TurnOffKind) {
            flowState.screen = copy(s, "bedtimePage", BedtimePageState.copy$default(page, false, 0, ((TimeEvent) action).minute, false, 11));
            return true;
        }
        if (action instanceof BedtimeStayOn) {
            flowState.screen = copy(s, "bedtimePage", BedtimePageState.copy$default(page, false, 0, 0, ((BedtimeStayOn) action).on, 7));
            return true;
        }
        if (action instanceof TurnOnAction) {
            // Turn on counts only while the light is off; otherwise it is unhandled.
            if (DeviceCommands.getCurrentState(flowState).isOn) {
                return false;
            }
            DeviceCommands.toggleLight(flowState);
            return true;
        }
        if (action instanceof StartBedtimeAction) {
            DeviceCommands.updateAll(flowState);
            // Start needs the light on and no fade already running.
            if (!DeviceCommands.getCurrentState(flowState).isOn || DeviceCommands.isFading(flowState)) {
                return false;
            }
            double now = flowState.getLevel();
            // The end is either the next occurrence of the wheel's minute, or now plus the chosen
            // minutes. For example, 30 minutes at now = 1000 s ends at 2800 s.
            double end = page.atTime ? s.clock.nextOccurrence(page.clockMinute) : now + 60.0 * page.minutes;
            int selection = s.realOrSample().selection;
            // The light fades (or stays, sharp) from now until end, as the lamp does after FADE.
            Fade fade = new Fade(now, end, page.stayOn, null, null);
            app.function.Callback fading = light -> LampLight.copyWith$default((LampLight) light, false, null, 0.0, false, fade, null, null, 0.0, 239);
            DeviceCommands.updateState(flowState, selection, fading);
            if (!page.atTime) {
                // The minutes chosen are the next default (core.v2 "bed"); 524287 - 1024.
                Household h = flowState.screen.realOrSample();
                flowState.screen = flowState.screen.withSample(Household.copy$default(h, null, null, null, false, 0, false, null, null, null, null, page.minutes, null, 0, 0, null, 0, 523263));
            }
            // The Bedtime save carries the selection, the end time and stayOn, and saveWithCheck
            // opens the blink check for it.
            saveWithCheck(flowState, new Bedtime(selection, end, page.stayOn));
            return true;
        }
        return false;
    }

    private static boolean sunriseEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        SunrisePageState page = s.sunrisePage;
        if (page == null) {
            return false;
        }
        // p is the draft plan. Each edit builds one new plan that replaces the draft, while the
        // original is kept for Cancel and for the dirty checks.
        SunrisePlan p = page.plan;
        SunrisePlan edited = null;
        if (action instanceof SunriseOn) {
            edited = SunrisePlan.copy(p, ((SunriseOn) action).on, 0, 0, null, 0, 0.0, null, null, 254);
        } else if (action instanceof TimeEvent && ((TimeEvent) action).target instanceof WakeUpKind) {
            edited = SunrisePlan.copy(p, false, ((TimeEvent) action).minute, 0, null, 0, 0.0, null, null, 253);
        } else if (action instanceof SunriseDay) {
            // Days are a seven-bit mask, and the tapped day's bit flips. For example, days 3 (bits
            // 0 and 1) with day 1 gives 1.
            edited = SunrisePlan.copy(p, false, 0, (p.days ^ 1 << ((SunriseDay) action).day) & 0x7f, null, 0, 0.0, null, null, 251);
        } else if (action instanceof SelectSunriseTarget) {
            edited = SunrisePlan.copy(p, false, 0, 0, ((SelectSunriseTarget) action).target, 0, 0.0, null, null, 247);
        } else if (action instanceof SunriseRamp) {
            edited = SunrisePlan.copy(p, false, 0, 0, null, ((SunriseRamp) action).minutes, 0.0, null, null, 239);
        } else if (action instanceof Slider && ((Slider) action).target instanceof WakeBrightness) {
            // Wake brightness is kept between 0.1 and 1.0.
            edited = SunrisePlan.copy(p, false, 0, 0, null, 0, Math.max(0.1, Math.min(1.0, ((Slider) action).value)), null, null, 223);
        } else if (action instanceof SunriseKelvinEvent) {
            edited = SunrisePlan.copy(p, false, 0, 0, null, 0, 0.0, ((SunriseKelvinEvent) action).kelvin, null, 191);
        } else if (action instanceof SunriseCurveEvent) {
            edited = SunrisePlan.copy(p, false, 0, 0, null, 0, 0.0, null, ((SunriseCurveEvent) action).curve, 127);
        }
        if (edited != null) {
            // changedElsewhere carries over on edits; Cancel and Save clear it.
            flowState.screen = copy(s, "sunrisePage", new SunrisePageState(page.original, edited, page.changedElsewhere));
            return true;
        }
        if (action instanceof CancelSunriseAction) {
            // Cancel on a page with no changes is unhandled.
            if (!page.isDirty()) {
                return false;
            }
            flowState.screen = copy(s, "sunrisePage", new SunrisePageState(page.original, page.original, false));
            return true;
        }
        if (action instanceof SaveSunriseAction) {
            // A plan whose lamp was removed is not saved (LampHolder disables Save then).
            if (!page.isDirty() || p.on && ModeOff.INSTANCE.equals(p.target)) {
                return false;
            }
            Household h = s.realOrSample();
            // 524287 - 128 - 16384 sets the plan and marks it saved; a changed lamp choice also
            // marks the target as set (- 32768).
            int mask = 524287 - 128 - 16384 - (Objects.equals(p.target, h.sunrise.target) ? 0 : 32768);
            // After the save, the page's original and draft both become the saved plan, so the
            // page shows no changes.
            flowState.screen = copy(s.withSample(Household.copy$default(h, null, null, null, false, 0, false, null, p, null, null, 0, null, 0, 0, null, 0, mask)),
                    "sunrisePage", new SunrisePageState(p, p, false));
            saveWithCheck(flowState, SunriseTarget.INSTANCE);
            return true;
        }
        return false;
    }

    private static boolean schedulesEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        SchedulesPageState page = s.schedulesPage;
        if (page == null) {
            return false;
        }
        List draft = page.draft;
        if (action instanceof AddScheduleAction) {
            // At most four schedules: the lamp has slots 0 to 3.
            if (draft.size() >= 4) {
                return false;
            }
            int slot = 0;
            // The first free slot from 0. For example, with slots 0 and 2 in use, the new schedule
            // gets 1.
            while (findSchedule(draft, slot) != null) {
                slot++;
            }
            // The defaults (0x5e): 21:00, every day, night light at 40 %, slowly over 20 minutes, all lamps.
            ArrayList<Object> added = new ArrayList<>(draft);
            added.add(new ScheduleEntry(slot, 0, LampColor.night, 0.0, 0, 0x5e));
            // The new schedule opens at once, with open set to its slot.
            flowState.screen = copy(s, "schedulesPage", new SchedulesPageState(page.original, added, slot, page.changedElsewhere));
            return true;
        }
        if (action instanceof ScheduleOpenAction) {
            Integer slot = ((ScheduleOpenAction) action).slot;
            // A null slot closes the open schedule; a slot not in the draft is unhandled.
            if (slot != null && findSchedule(draft, slot) == null) {
                return false;
            }
            flowState.screen = copy(s, "schedulesPage", new SchedulesPageState(page.original, draft, slot, page.changedElsewhere));
            return true;
        }
        if (action instanceof ScheduleRemove) {
            int slot = ((ScheduleRemove) action).slot;
            ScheduleEntry gone = findSchedule(draft, slot);
            if (gone == null) {
                return false;
            }
            ArrayList<Object> left = new ArrayList<>(draft);
            left.remove(gone);
            // Removing the open schedule closes it, while another open schedule stays open.
            Integer open = page.open != null && page.open == slot ? null : page.open;
            flowState.screen = copy(s, "schedulesPage", new SchedulesPageState(page.original, left, open, page.changedElsewhere));
            return true;
        }
        if (action instanceof CancelScheduleAction) {
            if (!page.isDirty()) {
                return false;
            }
            flowState.screen = copy(s, "schedulesPage", new SchedulesPageState(page.original, page.original, null, false));
            return true;
        }
        if (action instanceof SaveScheduleAction) {
            return saveSchedules(flowState, page);
        }
        // Each remaining edit names its slot. The slot is found first, and then the one field is
        // changed below.
        int slot;
        if (action instanceof TimeEvent && ((TimeEvent) action).target instanceof TargetTime) {
            slot = ((TargetTime) ((TimeEvent) action).target).slot;
        } else if (action instanceof ScheduleDay) {
            slot = ((ScheduleDay) action).slot;
        } else if (action instanceof ScheduleLightEvent) {
            slot = ((ScheduleLightEvent) action).slot;
        } else if (action instanceof Slider && ((Slider) action).target instanceof ScheduleLevel) {
            slot = ((ScheduleLevel) ((Slider) action).target).slot;
        } else if (action instanceof ScheduleSlowly) {
            slot = ((ScheduleSlowly) action).slot;
        } else if (action instanceof ScheduleFadeMinutes) {
            slot = ((ScheduleFadeMinutes) action).slot;
        } else if (action instanceof SelectScheduleTarget) {
            slot = ((SelectScheduleTarget) action).slot;
        } else {
            return false;
        }
        ScheduleEntry e = findSchedule(draft, slot);
        if (e == null) {
            return false;
        }
        ScheduleEntry edited;
        if (action instanceof TimeEvent) {
            edited = ScheduleEntry.copy(e, ((TimeEvent) action).minute, 0, null, 0.0, false, 0, null, 253);
        } else if (action instanceof ScheduleDay) {
            // The day bits toggle as in the sunrise plan, seven bits.
            edited = ScheduleEntry.copy(e, 0, (e.days ^ 1 << ((ScheduleDay) action).day) & 0x7f, null, 0.0, false, 0, null, 251);
        } else if (action instanceof ScheduleLightEvent) {
            edited = ScheduleEntry.copy(e, 0, 0, ((ScheduleLightEvent) action).light, 0.0, false, 0, null, 247);
        } else if (action instanceof Slider) {
            // The level stays between the light's lightFactor and 1.0.
            edited = ScheduleEntry.copy(e, 0, 0, null, Math.max(e.lightFactor(), Math.min(1.0, ((Slider) action).value)), false, 0, null, 239);
        } else if (action instanceof ScheduleSlowly) {
            edited = ScheduleEntry.copy(e, 0, 0, null, 0.0, ((ScheduleSlowly) action).on, 0, null, 223);
        } else if (action instanceof ScheduleFadeMinutes) {
            edited = ScheduleEntry.copy(e, 0, 0, null, 0.0, false, ((ScheduleFadeMinutes) action).minutes, null, 191);
        } else {
            edited = ScheduleEntry.copy(e, 0, 0, null, 0.0, false, 0, ((SelectScheduleTarget) action).target, 127);
        }
        ArrayList<Object> changed = new ArrayList<>(draft);
        // indexOf uses equals and finds e itself, so the edit replaces it in place and the draft
        // keeps its order.
        changed.set(changed.indexOf(e), edited);
        flowState.screen = copy(s, "schedulesPage", new SchedulesPageState(page.original, changed, page.open, page.changedElsewhere));
        return true;
    }

    /**
     * Save on the schedules page: the household takes the draft, and one Schedules save sends
     * each new or changed slot (SCHEDULE per slot and lamp) and clears each removed one on the
     * lamp that held it.
     */
    private static boolean saveSchedules(FlowState flowState, SchedulesPageState page) {
        if (!page.isDirty()) {
            return false;
        }
        for (Object o : page.draft) {
            if (ModeOff.INSTANCE.equals(((ScheduleEntry) o).target)) {
                // A schedule whose lamp was removed needs a lamp first (Save is disabled then).
                return false;
            }
        }
        // changed holds the slots whose draft differs from the original of the same slot. New
        // slots are included, because no entry equals null.
        ArrayList<Integer> changed = new ArrayList<>();
        for (Object o : page.draft) {
            ScheduleEntry e = (ScheduleEntry) o;
            if (!e.equals(findSchedule(page.original, e.slot))) {
                changed.add(e.slot);
            }
        }
        ArrayList<Integer> removed = new ArrayList<>();
        LinkedHashMap<Integer, Integer> removedOn = new LinkedHashMap<>();
        for (Object o : page.original) {
            ScheduleEntry e = (ScheduleEntry) o;
            // removed holds the slots gone from the draft. removedOn keeps the lamp id of those
            // that were aimed at one lamp, so the clear reaches the lamp that held it.
            if (findSchedule(page.draft, e.slot) == null) {
                removed.add(e.slot);
                if (e.target instanceof LampTarget) {
                    removedOn.put(e.slot, ((LampTarget) e.target).id);
                }
            }
        }
        // Sorted, so the Schedules save lists its slots in ascending order, whatever order they
        // were edited in.
        java.util.Collections.sort(changed);
        java.util.Collections.sort(removed);
        AppState s = flowState.screen;
        Household h = s.realOrSample();
        // 524287 - 256: the household's schedules become the draft.
        flowState.screen = copy(s.withSample(Household.copy$default(h, null, null, null, false, 0, false, null, null, page.draft, null, 0, null, 0, 0, null, 0, 524031)),
                "schedulesPage", new SchedulesPageState(page.draft, page.draft, null, false));
        saveWithCheck(flowState, new Schedules(changed, removed, removedOn));
        return true;
    }

    /**
     * A linear search that returns the first entry with the slot, or null.
     */
    private static ScheduleEntry findSchedule(List schedules, int slot) {
        for (Object o : schedules) {
            if (((ScheduleEntry) o).slot == slot) {
                return (ScheduleEntry) o;
            }
        }
        return null;
    }

    /**
     * A save, and the blink check that follows it: when saveChange opened (or restarted) the
     * check, the blinkResend timer gives the send 30 s before the check gives up. The first check
     * on this phone also opens the help page (HowAnswersRoute) with its Continue.
     */
    private static void saveWithCheck(FlowState flowState, app.lamp2.Save save) {
        // The card from before saveChange is kept so the check below can tell whether this save
        // opened or restarted a check.
        BlinkCard before = flowState.screen.blinkCard;
        DeviceCommands.saveChange(flowState, save);
        BlinkCard card = flowState.screen.blinkCard;
        // No card, the same card as before, or a stage other than sending means no new check, so
        // there is no timer and no help page.
        if (card == null || card.equals(before) || card.stage != SendStage.sending) {
            return;
        }
        armSendCheck(flowState, card);
        AppState s = flowState.screen;
        // Only the first check on this phone pushes the help page; blinkHelpIntro marks it for
        // blinkIntroEvent.
        if (!s.phone.seenBlinkIntro) {
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            stack.add(BlinkHelpRoute.INSTANCE);
            // 65519 sets seenBlinkIntro (bit 16) and keeps the rest.
            s = copy(copy(s, "phone", PhoneData.copy$default(s.phone, null, null, null, false, null, false, false, false, null, null, null, 65519)), "stack", stack);
            flowState.screen = copy(s, "blinkHelpIntro", true);
        }
    }

    /** A new token for the card and its give-up timer (blinkResend), 30 s after the send began. */
    private static void armSendCheck(FlowState flowState, BlinkCard card) {
        // sendingSince becomes now and the token goes up by one. The timer carries that token, so
        // handleTimer matches only this arming.
        BlinkCard armed = new BlinkCard(card.stage, flowState.getLevel(), card.sendTries, card.saves, card.token + 1, card.awaiting);
        flowState.screen = copy(flowState.screen, "blinkCard", armed);
        flowState.items.add(new StartTimer(SendKind.blinkResend, BLINK_GIVE_UP, armed.token));
    }

    /** The help page on first use: Continue closes it (the check goes on beneath). */
    private static boolean blinkIntroEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        // Handled only while the help intro is pending and its page is on top; it then pops that
        // page alone.
        if (!(action instanceof ContinueAction) || !s.blinkHelpIntro || !BlinkHelpRoute.INSTANCE.equals(s.topPage())) {
            return false;
        }
        ArrayList<Object> stack = new ArrayList<>(s.stack);
        stack.remove(stack.size() - 1);
        flowState.screen = copy(copy(s, "stack", stack), "blinkHelpIntro", false);
        return true;
    }

    /** Settings, Advanced, colour of white, the lamp clock, help links and the clock-wrong screen. */
    private static boolean settingsEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        Household h = s.realOrSample();
        if (action instanceof WhiteKelvinEvent) {
            // Household.copy marks the settings saved (bit 8192 clear), so each refresh resends them.
            Household next = Household.copy(h, null, null, null, false, 0, false, ((WhiteKelvinEvent) action).kelvin, null, null, null, 0, null, 0, 0, null, 0, 524287 & ~64 & ~8192);
            saveHousehold(flowState, next, SettingsTarget.INSTANCE);
            return true;
        }
        if (action instanceof LampClock) {
            Household next = Household.copy(h, null, null, null, false, 0, ((LampClock) action).on, null, null, null, null, 0, null, 0, 0, null, 0, 524287 & ~32 & ~8192);
            saveHousehold(flowState, next, SettingsTarget.INSTANCE);
            return true;
        }
        // Opens one lamp's power row on the Advanced page; without that page the event is
        // unhandled.
        if (action instanceof lamp.PowerRowEvent) {
            if (s.advancedPage == null) {
                return false;
            }
            flowState.screen = copy(s, "advancedPage", new AdvancedPageState(((lamp.PowerRowEvent) action).lampId, s.advancedPage.noMail));
            return true;
        }
        if (action instanceof PowerChoice) {
            PowerChoice choice = (PowerChoice) action;
            if (h.findLamp(choice.lamp) == null) {
                return false;
            }
            // 1.5 A is "No limit": the lamp keeps no limit, but LIMIT still goes out once to lift an earlier one.
            Double amps = choice.amps >= 1.5 ? null : choice.amps;
            // The lamp keeps amps as its limit, null for no limit, while the LIMIT save below
            // carries choice.amps exactly as chosen, 1.5 included.
            Household next = h.withLampUpdated(choice.lamp, e -> LampEntry.copy((LampEntry) e, 0, null, null, amps, true, null, null, null, null, false, null, null, 0.0, ~(8 | 16)));
            if (s.advancedPage != null) {
                // The choice is made: the row closes and shows the new limit.
                flowState.screen = copy(s, "advancedPage", new AdvancedPageState(null, s.advancedPage.noMail));
            }
            saveHousehold(flowState, next, new AmpsLimit(choice.amps, choice.lamp));
            return true;
        }
        if (action instanceof OpenLink) {
            // The router starts the link's activity (help, privacy, website, the mail, settings) or reports LinkFailed.
            flowState.items.add(new OpenLinkCommand(((OpenLink) action).target));
            return true;
        }
        if (action.equals(ClockIsRight.INSTANCE)) {
            // Clock is right opens the start-over confirm box and clears an earlier failure.
            flowState.screen = copy(copy(s, "confirmingStartOver", true), "startOverFailed", false);
            return true;
        }
        if (action.equals(CancelStartOver.INSTANCE)) {
            flowState.screen = copy(s, "confirmingStartOver", false);
            return true;
        }
        if (action.equals(ConfirmStartOver.INSTANCE)) {
            // Confirm needs the box open and no rotation already waiting, so a second tap while
            // the rotation waits is unhandled.
            if (!s.confirmingStartOver || s.keyWait == StartingOver.INSTANCE) {
                return false;
            }
            // With no owner key there is nothing to rotate, so the counters restart at once.
            if (s.keys.owner == null) {
                startOver(flowState, null, null);
                return true;
            }
            // The owner key is replaced first (the old one is kept under its id); the counters restart on its answer.
            flowState.screen = copy(s, "keyWait", StartingOver.INSTANCE);
            // The answer comes back to handleKeychainResult, which calls startOver with the new
            // key.
            flowState.items.add(new KeychainCommand(new RotateOwnerKey(s.keys.owner, s.keys.keyIdHex())));
            return true;
        }
        return false;
    }

    /**
     * A settings change: the shown household takes it; for real lamps the save goes out (SETTINGS or
     * LIMIT) with its blink check. Sample lamps get no radio traffic.
     */
    private static void saveHousehold(FlowState flowState, Household next, app.lamp2.Save save) {
        boolean sample = flowState.screen.isSampleMode();
        flowState.screen = flowState.screen.withSample(next);
        if (!sample) {
            DeviceCommands.saveChange(flowState, save);
        }
    }

    /**
     * Start over from the clock-wrong screen: with a new owner key (null when there was none) the
     * lamps of the old key keep it, every counter in use keeps counting from where it stands and the
     * phone's counter restarts at its clock (DeviceCommands.resetLamps), which ends the clock-wrong screen.
     */
    private static void startOver(FlowState flowState, List newOwner, List oldOwner) {
        // resetLamps runs first and installKeys second. clockBehind is measured again afterwards,
        // so the clock-wrong screen ends once the reset has lifted the delay.
        DeviceCommands.resetLamps(flowState);
        if (newOwner != null) {
            DeviceCommands.installKeys(flowState, newOwner, oldOwner);
        }
        AppState s = copy(copy(flowState.screen, "confirmingStartOver", false), "startOverFailed", false);
        // keyWait returns to Stack whichever path led here.
        s = copy(copy(s, "keyWait", Stack.INSTANCE), "clockBehind", DeviceCommands.isPendingDelay(flowState));
        flowState.screen = s;
    }

    /**
     * Sharing and sync: the share page's Send the link, the link-result page's Continue and OK, and the
     * join screen of a new phone (use my lamps, or start fresh with its confirm). Remove for
     * everyone is the lamp page's RemoveAction, which calls LampHelper.removeForEveryone.
     */
    private static boolean syncEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        if (action instanceof lamp.SendLinkAction) {
            LampInvite invite = s.sharePage != null ? s.sharePage.invite : null;
            // Send needs the share page on top with an invite; a lamp that cannot be shared has
            // none.
            if (!(s.topPage() instanceof ShareLampRoute) || invite == null) {
                return false;
            }
            // The sender number is handed out; the next invite gets the next one.
            Household h = s.real;
            // shareSender becomes the invite's sender, so the next inviteFor gives the following
            // number.
            s = copy(s, "real", withLamps(h, h.lamps, invite.sender));
            if (!s.keys.sharing) {
                // The marker says this phone shares, so its room is kept in sync from now on.
                flowState.items.add(new KeychainCommand(model.EnableSharing.INSTANCE));
                KeyBundle k = s.keys;
                s = copy(s, "keys", new KeyBundle(k.owner, k.others, k.usedGroups, k.readable, true, k.cloud));
            }
            flowState.screen = copy(s, "shareSheetOpen", true);
            LampHelper.openHouseholdRoom(flowState, false);
            // The share sheet gets the invite's URL and a prompt that quotes the lamp's name.
            flowState.items.add(new PresentShareSheet(invite.toUrl(), "Control \"" + invite.name + "\" with this link:"));
            return true;
        }
        // Continue on an added lamp, or OK on any other result, closes the page.
        if ((action instanceof lamp.ContinueAddAction && s.linkResult instanceof app.lamp2.Added || action instanceof app.lamp2.OkAction) && s.topPage() instanceof app.lamp2.LinkResultRoute) {
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            stack.remove(stack.size() - 1);
            flowState.screen = copy(copy(s, "stack", stack), "linkResult", null);
            return true;
        }
        Object join = s.sync.join;
        if (action instanceof app.lamp2.UseMine && join instanceof Found) {
            // The lamps come with the household room's doc: the one fetched, then each as it arrives.
            PhoneData p = s.phone;
            // householdChosen and awaitingLamps are both set, so the check at launch no longer
            // opens the join screen.
            s = copy(s, "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, p.inSample, p.householdID, true, p.askedOtherPhone, p.freshNotice, p.stopNotice, true, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
            flowState.screen = copy(s, "sync", withJoin(s.sync, null));
            SyncRoom room = flowState.screen.sync.findHousehold();
            if (room != null) {
                LampHelper.applyRemote(flowState, room, new LinkedHashMap<>());
            }
            return true;
        }
        if (action instanceof app.lamp2.StartFresh && join instanceof Found) {
            // Start fresh first shows the confirm box with the names and total that were found,
            // with its failed flag false.
            flowState.screen = copy(s, "sync", withJoin(s.sync, new ConfirmFresh(((Found) join).names, ((Found) join).total, false)));
            return true;
        }
        // Cancel goes back to Found, but not while the rotation is already waiting.
        if (action instanceof app.lamp2.CancelStartFresh && join instanceof ConfirmFresh && s.keyWait != app.lamp2.StartingFresh.INSTANCE) {
            flowState.screen = copy(s, "sync", withJoin(s.sync, new Found(((ConfirmFresh) join).total, ((ConfirmFresh) join).names)));
            return true;
        }
        if (action instanceof app.lamp2.ConfirmStartFresh && join instanceof ConfirmFresh && s.keyWait != app.lamp2.StartingFresh.INSTANCE && s.keys.owner != null) {
            // The room goes for every phone, and a new owner key replaces the old one (kept under its id).
            SyncRoom room = s.sync.findHousehold();
            if (room != null) {
                // The delete carries the next request number, and nextReq moves up to match, so
                // the next request gets a new one.
                flowState.items.add(new app.lamp2.Sync(new app.lamp2.DeleteRoom(room.keyId, s.keys.owner, s.sync.nextReq + 1)));
                SyncState y = s.sync;
                s = copy(s, "sync", new SyncState(y.device, y.rooms, y.clock, y.join, y.pending, y.pendingSince, y.ignored, y.retired, y.linkWait, y.farewell, y.nextReq + 1, y.upkeepWaitUntil, y.staleUntil, y.dragging, y.flushToken, y.flushDue));
            }
            flowState.items.add(new KeychainCommand(new app.lamp2.RotateOwnerKey(s.keys.owner, s.keys.keyIdHex())));
            flowState.screen = copy(s, "keyWait", app.lamp2.StartingFresh.INSTANCE);
            return true;
        }
        return false;
    }

    /**
     * The invite for an own lamp of the real household that this phone can share: the owner
     * key, the lamp's number as its group, the next sender number and the lamp's name. Shared
     * lamps, samples and lamps that need adding again have none (the page says why).
     */
    private static LampInvite inviteFor(AppState s, int id) {
        LampEntry lamp = s.real.findLamp(id);
        if (s.isSampleMode() || lamp == null || lamp.isShared() || s.keys.owner == null || s.needsRefresh(lamp)) {
            return null;
        }
        // Sender numbers run from 1 to 255. For example, shareSender 0 gives 1, 254 gives 255, and
        // 255 wraps to 1.
        return new LampInvite(s.keys.owner, lamp.id, s.real.shareSender % 255 + 1, lamp.name);
    }

    /**
     * A shared lamp joins the household: a lamp of the invite's key and group is renamed in
     * place (updated); otherwise a new lamp with the next free id from 16 (own lamps keep 1..15,
     * their group numbers). Its key is known from now on, and the room of that key is opened
     * with a fetch due, so the owner's doc is listened to and fetched.
     */
    private static void addSharedLamp(FlowState flowState, LampInvite invite) {
        AppState s = flowState.screen;
        String keyId = LampHelper.keyIdOf(invite.key);
        ArrayList<Object> lamps = new ArrayList<>();
        boolean updated = false;
        // New shared ids start at 16 and pass every id in use. For example, lamps 1, 2 and 17 give
        // 18.
        int nextId = 16;
        for (Object o : s.real.lamps) {
            LampEntry lamp = (LampEntry) o;
            nextId = Math.max(nextId, lamp.id + 1);
            // A lamp matches on both key id and group. It keeps its id and light, and takes the
            // invite's name and a new share route.
            if (lamp.shared != null && keyId.equals(lamp.shared.keyID) && lamp.shared.group == invite.group) {
                lamp = LampEntry.copy(lamp, 0, invite.name, null, null, false, new ShareRoute(invite.group, invite.sender, keyId), null, null, null, false, null, null, 0.0, ~(2 | 32));
                updated = true;
            }
            lamps.add(lamp);
        }
        if (!updated) {
            LampLight off = StateReducer.createDefaultState(s.clock.unix).all;
            // A new lamp starts with the all-lamps light of a default household.
            lamps.add(new LampEntry(nextId, invite.name, off, null, false, new ShareRoute(invite.group, invite.sender, keyId), null, null, CollectionsKt.emptyList(), false, null, null, 0.0, false));
        }
        KeyBundle k = s.keys;
        ArrayList<Object> others = new ArrayList<>();
        // Any earlier entry for this key id is replaced, so each key id is listed once.
        for (Object o : k.others) {
            if (!keyId.equals(((OtherEvent) o).id)) {
                others.add(o);
            }
        }
        others.add(new OtherEvent(keyId, invite.key));
        s = copy(s, "keys", new KeyBundle(k.owner, others, k.usedGroups, k.readable, k.sharing, k.cloud));
        // shareSender is kept, since receiving a lamp hands out no sender number.
        s = copy(s, "real", withLamps(s.real, lamps, s.real.shareSender));
        // UpdatedState when the lamp was already here, Added otherwise; openLink has already put
        // the result page on top.
        flowState.screen = copy(s, "linkResult", updated ? new app.lamp2.UpdatedState(invite.name) : new app.lamp2.Added(invite.name));
        LampHelper.addRoom(flowState, new SyncRoom(keyId, HouseholdMode.guest, 0x10200));
    }

    private static Household withLamps(Household h, List lamps, int shareSender) {
        return new Household(lamps, h.all, h.allMaxAmps, h.allLimitSent, h.selection, h.blinkIfUnsure, h.whiteKelvin, h.sunrise, h.schedules, h.clearedSlots, h.bedtimeMinutes, h.removed, h.nextRemovedID, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet, shareSender, h.forgotten, h.nextForgottenID);
    }

    /**
     * Visible within the package, so other sync steps can set the join state through it; every
     * other sync field carries over.
     */
    static SyncState withJoin(SyncState y, app.lamp2.Pending join) {
        return new SyncState(y.device, y.rooms, y.clock, join, y.pending, y.pendingSince, y.ignored, y.retired, y.linkWait, y.farewell, y.nextReq, y.upkeepWaitUntil, y.staleUntil, y.dragging, y.flushToken, y.flushDue);
    }

    /** Seconds a send may take before the blink check gives up (the Clock branch's 30 s). */
    private static final double BLINK_GIVE_UP = 30.5;

    /** Seconds the thanks card shows before it closes. */
    private static final double BLINK_THANKS = 2.0;

    /**
     * Events while a blink card shows. Did the lamp blink? Yes thanks you (the card closes after
     * blinkThanks); No sends every save again (resending, then askAgain), a second No moves to
     * closer; Try again (the same DismissAction) on closer or notSent sends again; Close ends the
     * check. The help page's Continue still works beneath the card. Everything else waits.
     */
    public static boolean handleBlinkEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        BlinkCard card = s.blinkCard;
        // The help page's Continue is checked first, so it works whatever stage the card is in.
        if (blinkIntroEvent(flowState, action)) {
            return true;
        }
        SendStage stage = card.stage;
        boolean asking = stage == SendStage.ask || stage == SendStage.askAgain;
        if (action instanceof ConfirmAction && asking) {
            // Yes raises the token, so the give-up timer of the check goes stale, and the thanks
            // timer gets the new token.
            BlinkCard thanks = new BlinkCard(SendStage.thanks, card.sendingSince, card.sendTries, card.saves, card.token + 1, card.awaiting);
            flowState.screen = copy(s, "blinkCard", thanks);
            flowState.items.add(new StartTimer(SendKind.blinkThanks, BLINK_THANKS, thanks.token));
            return true;
        }
        if (action instanceof DismissAction && stage == SendStage.askAgain) {
            // Two sends and no blink: move closer, then Try again.
            flowState.screen = copy(s, "blinkCard", BlinkCard.copy$default(card, SendStage.closer, 0.0, 0, null, 0, null, 62));
            return true;
        }
        if (action instanceof DismissAction && (stage == SendStage.ask || stage == SendStage.closer || stage == SendStage.notSent)) {
            // resendSaves returns false when nothing could go out, and the card then shows
            // notSent.
            if (!DeviceCommands.resendSaves(flowState, SendStage.resending)) {
                // Nothing could go out (no radio): the card says so.
                flowState.screen = copy(flowState.screen, "blinkCard", BlinkCard.copy$default(card, SendStage.notSent, 0.0, 0, null, 0, null, 62));
                return true;
            }
            BlinkCard resending = flowState.screen.blinkCard;
            // sendTries goes up by one, and armSendCheck gives the resend its own token and
            // give-up timer.
            armSendCheck(flowState, BlinkCard.copy$default(resending, null, 0.0, resending.sendTries + 1, null, 0, null, 59));
            return true;
        }
        // Close works only where the card offers it: while sending or resending, or on closer or
        // notSent.
        if (action instanceof CloseSendCheck && (stage == SendStage.sending || stage == SendStage.resending)
                || action instanceof CloseAction && (stage == SendStage.closer || stage == SendStage.notSent)) {
            flowState.screen = copy(s, "blinkCard", null);
            return true;
        }
        return false;
    }

    /**
     * A marked frame of the check went on air (OnAir with confirm): once every awaited key has
     * been sent, the card asks whether the lamp blinked.
     */
    private static void blinkSent(FlowState flowState, OnAir report) {
        BlinkCard card = flowState.screen.blinkCard;
        // Ignored with no card, for frames not marked confirm or not awaited, and outside the two
        // sending stages.
        if (card == null || !report.confirm || !card.awaiting.contains(report.key)
                || card.stage != SendStage.sending && card.stage != SendStage.resending) {
            return;
        }
        ArrayList<Object> awaiting = new ArrayList<>(card.awaiting);
        awaiting.remove(report.key);
        // When the last awaited key goes out, sending moves to ask and resending to askAgain. For
        // example, awaiting [a, b]: after a the card is still sending, after b it asks.
        SendStage stage = !awaiting.isEmpty() ? card.stage : card.stage == SendStage.sending ? SendStage.ask : SendStage.askAgain;
        flowState.screen = copy(flowState.screen, "blinkCard", new BlinkCard(stage, card.sendingSince, card.sendTries, card.saves, card.token, awaiting));
    }

    /**
     * Opening a lamp link (the reducer checked its size and kind): the link-result page opens
     * with what became of it. A code that does not read is invalid; the phone's own key is
     * already its own lamp; a key whose room was closed was reset; past 15 shared lamps no more
     * are added; with the key store unreadable nothing can be saved. Otherwise the key is saved
     * (SaveOtherKey) while the page says "Adding the lamp", and its answer adds the lamp
     * (handleKeychainResult).
     */
    public static void openLink(FlowState flowState, String text) {
        AppState s = flowState.screen;
        // Text that parses as a lamp link is used as it is.
        LampInvite invite = LampHelper.parseLampLink(text);
        // The app's own links (site or scheme) that carry a code after '#' are read as the
        // lamp link with that code; others only bring the app to the front.
        String trimmed = LampSupport.trimSpaces(text);
        int hash = trimmed.indexOf('#');
        // Neither a lamp link nor a '#' code: nothing happens, not even the result page.
        if (invite == null && hash < 0) {
            return;
        }
        if (invite == null) {
            // The text after the first '#' is parsed again in the lamp link's form; if it still
            // does not read, the result below is InvalidCode.
            invite = LampHelper.parseLampLink("https://invite.example/l/#" + trimmed.substring(hash + 1));
        }
        String keyId = invite != null ? LampHelper.keyIdOf(invite.key) : null;
        LinkOutcome result;
        int shared = 0;
        boolean known = false;
        // Counts this phone's shared lamps, and notes whether the invite's key and group already
        // belong to one of them.
        for (Object o : s.real.lamps) {
            LampEntry lamp = (LampEntry) o;
            if (lamp.isShared()) {
                shared++;
                known |= invite != null && keyId.equals(lamp.shared.keyID) && lamp.shared.group == invite.group;
            }
        }
        // The checks run in order and the first that fits decides. A link for a lamp already
        // shared here passes the limit of 15, and it is then renamed in place.
        if (invite == null) {
            result = lamp.InvalidCode.INSTANCE;
        } else if (keyId.equals(s.keys.keyIdHex())) {
            result = new app.lamp2.AlreadyYours(invite.name);
        } else if (s.sync.retired.contains(keyId) || (s.sync.findRoom(keyId) != null && s.sync.findRoom(keyId).closed)) {
            result = new app.lamp2.Reset(invite.name);
        } else if (!known && shared >= 15) {
            result = lamp.LimitReached.INSTANCE;
        } else if (!s.keys.readable || s.isSampleMode()) {
            // An unreadable key store or a sample on screen: nothing is saved.
            result = lamp.OtherFailure.INSTANCE;
        } else {
            result = new app.lamp2.SavingState("Saving \"" + invite.name + "\" on this phone.");
            // keyWait holds the invite until the keychain answers.
            s = copy(s, "keyWait", new ImportLamp(invite));
            flowState.items.add(new KeychainCommand(new app.lamp2.SaveOtherKey(keyId, invite.key)));
        }
        ArrayList<Object> stack = new ArrayList<>(s.stack);
        // Removing and then adding keeps at most one result page and puts it on top.
        stack.remove(app.lamp2.LinkResultRoute.INSTANCE);
        stack.add(app.lamp2.LinkResultRoute.INSTANCE);
        flowState.screen = copy(copy(s, "stack", stack), "linkResult", result);
    }

    /**
     * Storage commands for what changed against the old state: the household (core.v2), the
     * sample (core.v2.sample, or ClearSample once it is gone), the counters and the sync state.
     * Nothing is written while storage is locked.
     */
    public static void persistChanges(FlowState flowState, AppState old) {
        AppState s = flowState.screen;
        // Before launch, and while storage is locked, nothing is written. Each call compares the
        // new state only with the one it is given.
        if (!s.launched || s.storage == LampStatus.locked) {
            return;
        }
        // Requiring old.launched keeps the launch step from writing back what it has just read.
        // The sample below has no such check.
        if (old.launched && !Objects.equals(s.real, old.real)) {
            flowState.items.add(new StorageCommand(new SaveState(blobOf(householdJson(s.real)))));
        }
        if (!Objects.equals(s.sample, old.sample)) {
            // A sample that has gone away clears the stored one.
            flowState.items.add(new StorageCommand(s.sample != null ? new SaveSample(blobOf(householdJson(s.sample))) : lamp.ClearSample.INSTANCE));
        }
        if (old.launched && !Objects.equals(s.phone, old.phone)) {
            // The counter, and what this phone has seen and chosen.
            PhoneData p = s.phone;
            LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
            // The layout matches what handleLaunch reads back: "last", and a nested "phone" object
            // under the same keys.
            map.put("last", new NumberValue(p.counter.last));
            LinkedHashMap<String, JsonValue> phone = new LinkedHashMap<>();
            phone.put("barIntro", new BoolValue(p.seenBarIntro));
            phone.put("blinkIntro", new BoolValue(p.seenBlinkIntro));
            phone.put("household", text(p.householdID));
            phone.put("chosen", new BoolValue(p.householdChosen));
            phone.put("askedOther", new BoolValue(p.askedOtherPhone));
            phone.put("freshNotice", new BoolValue(p.freshNotice));
            phone.put("stopNotice", new BoolValue(p.stopNotice));
            phone.put("awaiting", new BoolValue(p.awaitingLamps));
            phone.put("sharing", new BoolValue(p.sharingOn));
            phone.put("hiddenPairs", texts(p.hiddenPairs));
            phone.put("hiddenShares", texts(p.hiddenShares));
            phone.put("resetNotice", text(p.resetNotice));
            map.put("phone", new MapValue(phone));
            flowState.items.add(new StorageCommand(new SaveCounters(blobOf(new MapValue(map)))));
        }
        if (old.launched && !Objects.equals(s.sync, old.sync)) {
            flowState.items.add(new StorageCommand(new SaveSync(blobOf(syncJson(s.sync)))));
        }
    }

    /**
     * The sync document follows the household: when the real household changed, its room is
     * marked dirty so that the next push carries the change.
     */
    public static void mirrorChanges(FlowState flowState, AppState old) {
        // Only after launch, and only when the real household changed; sample edits never touch
        // sync.
        if (old.launched && !Objects.equals(flowState.screen.real, old.real)) {
            markHouseholdDirty(flowState);
        }
        // Guest rooms follow their shared lamps in the same way; then the rooms' requests go out.
        if (old.launched && !Objects.equals(flowState.screen.real, old.real)) {
            for (Object r : flowState.screen.sync.rooms) {
                // A guest room is marked only once it is settled and has met the relay.
                if (((SyncRoom) r).role == HouseholdMode.guest && ((SyncRoom) r).isSettled() && ((SyncRoom) r).met) {
                    markDirty(flowState, ((SyncRoom) r).keyId);
                }
            }
        }
        // syncRooms runs on every call, whether or not anything changed.
        LampHelper.syncRooms(flowState);
    }

    /** A pending drag that no tick will send (not a periodic tick) gets its flush timer. */
    public static void scheduleWake(FlowState flowState, boolean periodic) {
        AppState s = flowState.screen;
        if (s.dragUnsent && !periodic) {
            // The timer carries the current dragFlushToken; a later move raises it, and this timer
            // then finds no match.
            flowState.items.add(new StartTimer(SendKind.dragFlush, 0.25, s.dragFlushToken));
        }
    }

    /**
     * Links are held while a sunrise or schedules edit is open (those pages say "Save or cancel
     * first"); the add flow's scan step opens the scanned link at once.
     */
    public static boolean mustDeferLinks(FlowState flowState) {
        AppState s = flowState.screen;
        // Only a page with unsaved changes holds links back; an open page with none does not.
        return (s.sunrisePage != null && s.sunrisePage.isDirty()) || (s.schedulesPage != null && s.schedulesPage.isDirty());
    }

    /** Only lamp links change what is being edited; other links may open at once. */
    public static boolean linkAllowedNow(FlowState flowState, String text) {
        return LampHelper.parseLampLink(text) == null;
    }

    /**
     * The app came to the front or left it (MainActivity's first start and last stop): it is in use
     * only in front, and the time it left is noted. Back in front, every room is listened to again
     * (LampHelper.syncRooms), and MainActivity's refresh task sends the lamp clock and upkeep.
     */
    public static void handleForeground(FlowState flowState, boolean foreground) {
        AppState s = copy(flowState.screen, "foreground", foreground);
        // Only leaving notes the time; coming back keeps the last backgroundAt.
        flowState.screen = foreground ? s : copy(s, "backgroundAt", flowState.getLevel());
    }

    /** The app is in use: launched and in the foreground. */
    public static boolean isActive(FlowState flowState) {
        return flowState.screen.launched && flowState.screen.foreground;
    }

    /** This phone's name, as other phones are told who added a lamp. */
    public static String localName(FlowState flowState) {
        String model = android.os.Build.MODEL;
        // Falls back to the words "this phone" when Build.MODEL is null or empty.
        return model == null || model.isEmpty() ? "this phone" : model;
    }

    // ---- helpers of the steps above ----

    static void setSync(FlowState flowState, SyncState sync) {
        flowState.screen = copy(flowState.screen, "sync", sync);
    }

    private static void markHouseholdDirty(FlowState flowState) {
        SyncRoom room = flowState.screen.sync.findHousehold();
        // With no room yet, a room not settled, or one already dirty, there is nothing to do.
        if (room != null && room.isSettled() && !room.dirty) {
            markDirty(flowState, room.keyId);
        }
    }

    private static void markDirty(FlowState flowState, String keyId) {
        // Rebuilds the room with dirty set to true; every other field is copied.
        LampHelper.updateLamp(flowState, keyId, r0 -> {
            SyncRoom r = (SyncRoom) r0;
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, true, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /** A copy of the state with one field (named as in AppState) set, through its constructor. */
    static AppState copy(AppState s, String field, Object value) {
        // A one-entry map: pick returns that entry's value for the named field, null included, and
        // the state's own value for every other. A misspelt name sets nothing and returns an equal
        // state, and a value of the wrong type fails at its cast.
        Map<String, Object> v = new LinkedHashMap<>();
        v.put(field, value);
        return new AppState((Boolean) pick(v, "launched", s.launched), (ClockReading) pick(v, "clock", s.clock), (Household) pick(v, "real", s.real), (Household) pick(v, "sample", s.sample), (PhoneData) pick(v, "phone", s.phone), (KeyBundle) pick(v, "keys", s.keys), (DeviceStatus) pick(v, "radio", s.radio), (Boolean) pick(v, "radioPoweredUp", s.radioPoweredUp), (Boolean) pick(v, "foreground", s.foreground), (Double) pick(v, "backgroundAt", s.backgroundAt), (LampStatus) pick(v, "storage", s.storage), (Boolean) pick(v, "saveFailed", s.saveFailed), (Boolean) pick(v, "countersUnsaved", s.countersUnsaved), (Double) pick(v, "lastWriteRetry", s.lastWriteRetry), (ScreenState) pick(v, "keyWait", s.keyWait), (Integer) pick(v, "keyRetryToken", s.keyRetryToken), (Double) pick(v, "installedAt", s.installedAt), (CounterRecord) pick(v, "counterMark", s.counterMark), (Boolean) pick(v, "clockBehind", s.clockBehind), (Boolean) pick(v, "stale", s.stale), (Double) pick(v, "lastLightAt", s.lastLightAt), (Integer) pick(v, "lastLightTarget", s.lastLightTarget), (Double) pick(v, "lastDragSend", s.lastDragSend), (Double) pick(v, "lastSentAt", s.lastSentAt), (Boolean) pick(v, "upkeepDue", s.upkeepDue), (List) pick(v, "upkeepLeft", s.upkeepLeft), (List) pick(v, "refreshKeys", s.refreshKeys), (Double) pick(v, "lastRefreshAt", s.lastRefreshAt), (List) pick(v, "outdatedKeys", s.outdatedKeys), (List) pick(v, "quietRefresh", s.quietRefresh), (Map) pick(v, "resends", s.resends), (Map) pick(v, "rebuilds", s.rebuilds), (Double) pick(v, "notSentAt", s.notSentAt), (Boolean) pick(v, "dragUnsent", s.dragUnsent), (Integer) pick(v, "dragFlushToken", s.dragFlushToken), (Integer) pick(v, "dragTarget", s.dragTarget), (List) pick(v, "stack", s.stack), (LampPageState) pick(v, "lampPage", s.lampPage), (SharePageState) pick(v, "sharePage", s.sharePage), (SunrisePageState) pick(v, "sunrisePage", s.sunrisePage), (SchedulesPageState) pick(v, "schedulesPage", s.schedulesPage), (BedtimePageState) pick(v, "bedtimePage", s.bedtimePage), (AdvancedPageState) pick(v, "advancedPage", s.advancedPage), (SettingsPageState) pick(v, "settingsPage", s.settingsPage), (AddFlow) pick(v, "addFlow", s.addFlow), (LinkOutcome) pick(v, "linkResult", s.linkResult), (String) pick(v, "heldLink", s.heldLink), (BlinkCard) pick(v, "blinkCard", s.blinkCard), (Boolean) pick(v, "shareSheetOpen", s.shareSheetOpen), (Boolean) pick(v, "confirmingStartOver", s.confirmingStartOver), (Boolean) pick(v, "startOverFailed", s.startOverFailed), (Integer) pick(v, "blinkedRow", s.blinkedRow), (Double) pick(v, "blinkedAt", s.blinkedAt), (Boolean) pick(v, "blinkHelpIntro", s.blinkHelpIntro), (Integer) pick(v, "tokenSeed", s.tokenSeed), (SyncState) pick(v, "sync", s.sync), (List) pick(v, "arrivedNotices", s.arrivedNotices), (Double) pick(v, "arrivedShownAt", s.arrivedShownAt), (String) pick(v, "lostNotice", s.lostNotice), (Integer) pick(v, "goneElsewhere", s.goneElsewhere));
    }

    private static Object pick(Map<String, Object> values, String field, Object current) {
        // containsKey rather than a null check on get, so a field can be set to null.
        return values.containsKey(field) ? values.get(field) : current;
    }

    private static Blob blobOf(JsonValue json) {
        // The blob holds the UTF-8 bytes of the JSON text, which readJson decodes the same way.
        return new Blob(json.toJsonString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonValue readJson(Blob blob) {
        // Any RuntimeException while parsing gives null, which every caller treats as no data.
        try {
            return new JsonReader(new String(blob.bytes, StandardCharsets.UTF_8)).parse();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * core.v2: {"v":2,"lamps":[...],"all":light,...}, the household's lasting fields. Lights,
     * amps, white, sunrise and schedules are written as the sync document writes them
     * (LampSupport.lightToJson, ampsToJson, ...), so there is one encoding of each.
     */
    private static MapValue householdJson(Household h) {
        LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
        // v 2 is what readHousehold demands; any other version reads back as unreadable.
        map.put("v", new NumberValue(2));
        ArrayList<JsonValue> lamps = new ArrayList<>();
        for (Object o : h.lamps) {
            LampEntry e = (LampEntry) o;
            LinkedHashMap<String, JsonValue> lamp = new LinkedHashMap<>();
            lamp.put("id", new NumberValue(e.id));
            lamp.put("name", new JsonString(e.name));
            lamp.put("light", LampSupport.lightToJson(e.light));
            lamp.put("amps", LampSupport.ampsToJson(e.maxAmps, e.limitSent));
            // share is written only for shared lamps; readRoute gives null when it is absent.
            if (e.shared != null) {
                LinkedHashMap<String, JsonValue> share = new LinkedHashMap<>();
                share.put("g", new NumberValue(e.shared.group));
                share.put("s", new NumberValue(e.shared.sender));
                share.put("k", new JsonString(e.shared.keyID));
                lamp.put("share", new MapValue(share));
            }
            // Null texts are written as NoValue through text().
            lamp.put("old", text(e.oldKeyId));
            lamp.put("paired", text(e.pairedKeyId));
            lamp.put("pairId", text(e.pairId));
            lamp.put("pairPrev", text(e.pairPrev));
            lamp.put("pairedAt", new NumberValue(e.pairedAt));
            lamps.add(new MapValue(lamp));
        }
        map.put("lamps", new Arr(lamps));
        map.put("all", LampSupport.lightToJson(h.all));
        map.put("allAmps", LampSupport.ampsToJson(h.allMaxAmps, h.allLimitSent));
        map.put("sel", new NumberValue(h.selection));
        map.put("blink", new BoolValue(h.blinkIfUnsure));
        map.put("white", new NumberValue(h.whiteKelvin.value));
        map.put("sunrise", sunriseJson(h.sunrise));
        ArrayList<JsonValue> schedules = new ArrayList<>();
        for (Object o : h.schedules) {
            schedules.add(scheduleJson((ScheduleEntry) o));
        }
        map.put("sched", new Arr(schedules));
        map.put("bed", new NumberValue(h.bedtimeMinutes));
        map.put("sender", new NumberValue(h.shareSender));
        ArrayList<JsonValue> removed = new ArrayList<>();
        for (Object o : h.removed) {
            RemovedLamp r = (RemovedLamp) o;
            LinkedHashMap<String, JsonValue> lamp = new LinkedHashMap<>();
            lamp.put("id", new NumberValue(r.id));
            lamp.put("name", new JsonString(r.name));
            lamp.put("light", LampSupport.lightToJson(r.light));
            lamp.put("amps", LampSupport.ampsToJson(r.maxAmps, false));
            lamp.put("sunrise", new BoolValue(r.hadSunrise));
            lamp.put("slots", numbers(r.scheduleSlots));
            lamp.put("at", new NumberValue(r.removedAt));
            removed.add(new MapValue(lamp));
        }
        map.put("removed", new Arr(removed));
        map.put("nextRemoved", new NumberValue(h.nextRemovedID));
        ArrayList<JsonValue> forgotten = new ArrayList<>();
        for (Object o : h.forgotten) {
            ForgottenLamp f = (ForgottenLamp) o;
            LinkedHashMap<String, JsonValue> job = new LinkedHashMap<>();
            job.put("id", new NumberValue(f.id));
            LinkedHashMap<String, JsonValue> share = new LinkedHashMap<>();
            share.put("g", new NumberValue(f.route.group));
            share.put("s", new NumberValue(f.route.sender));
            share.put("k", new JsonString(f.route.keyID));
            job.put("share", new MapValue(share));
            job.put("slots", numbers(f.slots));
            job.put("alarm", new BoolValue(f.alarm));
            forgotten.add(new MapValue(job));
        }
        map.put("forgotten", new Arr(forgotten));
        map.put("nextForgotten", new NumberValue(h.nextForgottenID));
        map.put("settingsSaved", new BoolValue(h.settingsSaved));
        map.put("sunriseSaved", new BoolValue(h.sunriseSaved));
        map.put("sunriseTargetSet", new BoolValue(h.sunriseTargetSet));
        return new MapValue(map);
    }

    /** The household in a core.v2 blob, or null when the blob is not one. */
    private static Household readHousehold(Blob blob, double now) {
        JsonValue json = readJson(blob);
        // Not JSON, not an object, or v other than 2: null, which handleLaunch keeps aside with
        // PreserveAction.
        if (json == null || json.asObject() == null || !Integer.valueOf(2).equals(intOf(json, "v"))) {
            return null;
        }
        JsonValue lampsValue = json.get("lamps");
        if (!(lampsValue instanceof Arr)) {
            return null;
        }
        ArrayList<LampEntry> lamps = new ArrayList<>();
        for (Object o : ((Arr) lampsValue).items) {
            JsonValue e = (JsonValue) o;
            Integer id = intOf(e, "id");
            String name = e.get("name") != null ? e.get("name").asString() : null;
            LampLight light = LampSupport.readLight(e.get("light"), now);
            AmpsRead amps = LampSupport.readAmps(e.get("amps"));
            // A lamp missing its id, name or light makes the whole household unreadable.
            if (id == null || name == null || light == null) {
                return null;
            }
            ShareRoute shared = readRoute(e.get("share"));
            lamps.add(new LampEntry(id, name, light, amps != null ? amps.amps : null, amps != null && amps.sent, shared, textOf(e, "old"), textOf(e, "paired"), CollectionsKt.emptyList(), false, textOf(e, "pairId"), textOf(e, "pairPrev"), e.get("pairedAt") != null && e.get("pairedAt").asDouble() != null ? e.get("pairedAt").asDouble() : 0.0, false));
        }
        LampLight all = LampSupport.readLight(json.get("all"), now);
        AmpsRead allAmps = LampSupport.readAmps(json.get("allAmps"));
        if (all == null) {
            return null;
        }
        // Its sunrise, schedules and clearedSlots serve as the defaults below, and clearedSlots
        // always comes from it.
        Household empty = new Household(lamps, all, null, 0, 0, null, 0, 2048 | 131072);
        ColorTemp2 white = ColorTemp2.k3000;
        Integer whiteValue = intOf(json, "white");
        // A missing or unknown white value keeps k3000.
        for (ColorTemp2 t : ColorTemp2.values()) {
            if (whiteValue != null && t.value == whiteValue) {
                white = t;
            }
        }
        SunrisePlan sunrise = json.get("sunrise") != null && json.get("sunrise").asObject() != null ? readSunrise(json.get("sunrise")) : empty.sunrise;
        List schedules = empty.schedules;
        if (json.get("sched") instanceof Arr) {
            ArrayList<ScheduleEntry> read = new ArrayList<>();
            for (Object o : ((Arr) json.get("sched")).items) {
                // Schedules without a slot, a minute or a known light are skipped; they do not
                // make the household unreadable.
                ScheduleEntry entry = readSchedule((JsonValue) o, intOf((JsonValue) o, "slot"));
                if (entry != null) {
                    read.add(entry);
                }
            }
            schedules = read;
        }
        ArrayList<Object> removed = new ArrayList<>();
        if (json.get("removed") instanceof Arr) {
            for (Object o : ((Arr) json.get("removed")).items) {
                JsonValue e = (JsonValue) o;
                LampLight light = LampSupport.readLight(e.get("light"), now);
                AmpsRead amps = LampSupport.readAmps(e.get("amps"));
                // Removed lamps missing an id, a name or a light are skipped.
                if (intOf(e, "id") != null && textOf(e, "name") != null && light != null) {
                    removed.add(new RemovedLamp(intOf(e, "id"), textOf(e, "name"), light, amps != null ? amps.amps : null, isTrue(e.get("sunrise")), readNumbers(e.get("slots")), e.get("at") != null && e.get("at").asDouble() != null ? e.get("at").asDouble() : 0.0));
                }
            }
        }
        ArrayList<Object> forgotten = new ArrayList<>();
        if (json.get("forgotten") instanceof Arr) {
            for (Object o : ((Arr) json.get("forgotten")).items) {
                JsonValue e = (JsonValue) o;
                ShareRoute route = readRoute(e.get("share"));
                if (intOf(e, "id") != null && route != null) {
                    forgotten.add(new ForgottenLamp(intOf(e, "id"), route, readNumbers(e.get("slots")), isTrue(e.get("alarm"))));
                }
            }
        }
        // When missing, the selection is 0, bedtime 20 minutes, both next ids 1, the sender 0, and
        // the flags false.
        return new Household(lamps, all, allAmps != null ? allAmps.amps : null, allAmps != null && allAmps.sent, intOr(json, "sel", 0), isTrue(json.get("blink")), white, sunrise, schedules, empty.clearedSlots, intOr(json, "bed", 20), removed, intOr(json, "nextRemoved", 1), isTrue(json.get("settingsSaved")), isTrue(json.get("sunriseSaved")), isTrue(json.get("sunriseTargetSet")), intOr(json, "sender", 0), forgotten, intOr(json, "nextForgotten", 1));
    }

    /** A share route as core.v2 keeps it ({g, s, k}), or null. */
    private static ShareRoute readRoute(JsonValue share) {
        if (share != null && share.asObject() != null && intOf(share, "g") != null && intOf(share, "s") != null && textOf(share, "k") != null) {
            return new ShareRoute(intOf(share, "g"), intOf(share, "s"), textOf(share, "k"));
        }
        return null;
    }

    private static Arr numbers(List values) {
        ArrayList<JsonValue> out = new ArrayList<>();
        for (Object v : values) {
            // intValue truncates, so 3.7 would be written as 3.
            out.add(new NumberValue(((Number) v).intValue()));
        }
        return new Arr(out);
    }

    private static Arr texts(List values) {
        ArrayList<JsonValue> out = new ArrayList<>();
        for (Object v : values) {
            out.add(new JsonString((String) v));
        }
        return new Arr(out);
    }

    private static List<String> readTexts(JsonValue value) {
        ArrayList<String> out = new ArrayList<>();
        if (value instanceof Arr) {
            for (Object o : ((Arr) value).items) {
                // Entries that are not text are skipped, and a missing array gives an empty list.
                if (((JsonValue) o).asString() != null) {
                    out.add(((JsonValue) o).asString());
                }
            }
        }
        return out;
    }

    private static List<Integer> readNumbers(JsonValue value) {
        ArrayList<Integer> out = new ArrayList<>();
        if (value instanceof Arr) {
            for (Object o : ((Arr) value).items) {
                if (((JsonValue) o).asInt() != null) {
                    out.add(((JsonValue) o).asInt());
                }
            }
        }
        return out;
    }

    /** Local lamp ids are kept as they are in core.v2 (the sync document maps them to wire numbers). */
    private static final b6.c_2 SAME_ID = id -> id;

    /** The sunrise plan under the field names and encodings of the sync document's "sunrise" entry. */
    private static MapValue sunriseJson(SunrisePlan plan) {
        LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
        map.put("on", new BoolValue(plan.on));
        map.put("min", new NumberValue(plan.minute));
        // The mask is stored as its low byte; the day edits keep it within seven bits.
        map.put("days", new NumberValue(plan.days & 0xff));
        map.put("target", LampSupport.targetToJson(plan.target, SAME_ID));
        map.put("ramp", new NumberValue(plan.ramp));
        map.put("lv", LampSupport.levelToJson(plan.level));
        // Kelvin is written as step × 1000 + 3000, and readSunrise matches it back the same way.
        // For example, step 2 is written as 5000.
        map.put("kelvin", new NumberValue(plan.kelvin.step * 1000 + 3000));
        map.put("curve", new NumberValue(plan.curve.code));
        return new MapValue(map);
    }

    static SunrisePlan readSunrise(JsonValue json) {
        SunrisePlan d = new SunrisePlan();
        KelvinPreset kelvin = d.kelvin;
        for (KelvinPreset k : KelvinPreset.values()) {
            // An unknown or missing kelvin or curve keeps the default plan's.
            if (Integer.valueOf(k.step * 1000 + 3000).equals(intOf(json, "kelvin"))) {
                kelvin = k;
            }
        }
        CurveKind curve = d.curve;
        for (CurveKind c : CurveKind.values()) {
            if (Integer.valueOf(c.code).equals(intOf(json, "curve"))) {
                curve = c;
            }
        }
        // Missing fields take the default plan's values, and on is false when missing.
        return new SunrisePlan(isTrue(json.get("on")), intOr(json, "min", d.minute), intOr(json, "days", d.days), LampSupport.readTarget(json.get("target"), SAME_ID), intOr(json, "ramp", d.ramp), LampSupport.readLevel(json.get("lv"), d.level), kelvin, curve);
    }

    /** One schedule under the field names of the sync document's "sched.<slot>" entry, with its slot. */
    private static MapValue scheduleJson(ScheduleEntry e) {
        LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
        map.put("slot", new NumberValue(e.slot));
        map.put("min", new NumberValue(e.minute));
        map.put("days", new NumberValue(e.days & 0xff));
        map.put("light", new NumberValue(e.light.code));
        map.put("lv", LampSupport.levelToJson(e.level));
        map.put("fades", new BoolValue(e.fades));
        map.put("fade", new NumberValue(e.fadeMinutes));
        map.put("target", LampSupport.targetToJson(e.target, SAME_ID));
        return new MapValue(map);
    }

    /** A schedule as core.v2 keeps it (with its slot), or as the sync document's "sched.<slot>" entry (slot given). */
    static ScheduleEntry readSchedule(JsonValue json, Integer slot) {
        Integer minute = intOf(json, "min");
        LampColor light = null;
        for (LampColor c : LampColor.values()) {
            if (Integer.valueOf(c.code).equals(intOf(json, "light"))) {
                light = c;
            }
        }
        // A slot, a minute and a known light code are required. days, level, fades and fade
        // minutes default to 0, 1.0, false and 0.
        if (slot == null || minute == null || light == null) {
            return null;
        }
        return new ScheduleEntry(slot, minute, intOr(json, "days", 0), light, LampSupport.readLevel(json.get("lv"), 1.0), isTrue(json.get("fades")), intOr(json, "fade", 0), LampSupport.readTarget(json.get("target"), SAME_ID));
    }

    /** core.sync: this phone's device id and its rooms (key id and role); docs are fetched again. */
    private static MapValue syncJson(SyncState sync) {
        LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
        // Only the device and each room's key and role are kept; readSync rebuilds the rooms as
        // fresh ones.
        map.put("device", new JsonString(sync.device));
        ArrayList<JsonValue> rooms = new ArrayList<>();
        for (Object o : sync.rooms) {
            SyncRoom r = (SyncRoom) o;
            LinkedHashMap<String, JsonValue> room = new LinkedHashMap<>();
            room.put("k", new JsonString(r.keyId));
            room.put("role", new JsonString(r.role.name()));
            rooms.add(new MapValue(room));
        }
        map.put("rooms", new Arr(rooms));
        return new MapValue(map);
    }

    private static SyncState readSync(Blob blob, String device, SyncState s) {
        ArrayList<SyncRoom> rooms = new ArrayList<>();
        JsonValue json = blob != null ? readJson(blob) : null;
        if (json != null && json.get("rooms") instanceof Arr) {
            for (Object o : ((Arr) json.get("rooms")).items) {
                String key = textOf((JsonValue) o, "k");
                String role = textOf((JsonValue) o, "role");
                if (key != null && role != null) {
                    // A room with an unknown role is dropped.
                    for (HouseholdMode mode : HouseholdMode.values()) {
                        if (mode.name().equals(role)) {
                            // A room read back has not met the relay yet and needs a fetch.
                            rooms.add(new SyncRoom(key, mode, 0x10200));
                        }
                    }
                }
            }
        }
        // The given device wins; the stored one is used only when none was given.
        if (device == null && json != null) {
            device = textOf(json, "device");
        }
        // When no rooms were read (no blob, none stored, or all with unknown roles), the state's
        // own room list is kept.
        return new SyncState(device != null ? device : s.device, rooms.isEmpty() ? s.rooms : rooms, s.clock, s.join, s.pending, s.pendingSince, s.ignored, s.retired, s.linkWait, s.farewell, s.nextReq, s.upkeepWaitUntil, s.staleUntil, s.dragging, s.flushToken, s.flushDue);
    }

    private static JsonValue text(String value) {
        return value != null ? new JsonString(value) : NoValue.INSTANCE;
    }

    private static String textOf(JsonValue json, String key) {
        JsonValue value = json.get(key);
        return value != null ? value.asString() : null;
    }

    private static Integer intOf(JsonValue json, String key) {
        JsonValue value = json.get(key);
        return value != null ? value.asInt() : null;
    }

    private static int intOr(JsonValue json, String key, int fallback) {
        Integer value = intOf(json, key);
        // A missing or non-integer value gives the fallback.
        return value != null ? value : fallback;
    }

    private static boolean isTrue(JsonValue value) {
        // Only a JSON true counts. A missing value, null, or any other type gives false.
        return value != null && Boolean.TRUE.equals(value.asBool());
    }
}
