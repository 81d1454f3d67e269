package app.sync;

import app.helpers.LampSupport;
import app.lamp2.Action2;
import app.lamp2.AddFlow;
import app.lamp2.AdvancedPageState;
import app.lamp2.AdvancedRoute;
import app.lamp2.BedtimePageState;
import app.lamp2.BedtimeRoute;
import app.lamp2.BlinkCard;
import app.lamp2.ClockReading;
import app.lamp2.CounterRecord;
import app.lamp2.ConfirmFresh;
import app.lamp2.Found;
import app.lamp2.ImportLamp;
import app.lamp2.KeychainCommand;
import app.lamp2.Lamp3;
import app.lamp2.LampInvite;
import app.lamp2.OtherEvent;
import app.lamp2.OtherKeySaved;
import app.lamp2.PresentShareSheet;
import app.lamp2.Share2;
import app.lamp2.StateReducer;
import app.lamp2.LampPageState;
import app.lamp2.LinkResult2;
import app.lamp2.OpenPage;
import app.lamp2.Route2;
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
import app.json.JsonReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * List helpers the reducer, the packet builders and the text tables share. They are Kotlin's
 * listOf/arrayListOf as the decompiled callers name them, so they hand on to kotlin-stdlib and
 * keep its lists: read-only, one element or backed by the given array.
 *
 * The reducer steps below are those StateReducer calls for the program's own events (launch,
 * clock, radio, keychain, timers) and the steps it runs after every handled event: what changed
 * is saved (core.v2, core.v2.sample, core.counters, core.sync as JSON text) and the household
 * room is marked for the sync document.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the one element; a list argument becomes a single frame of a frame list. */
    public static <T> List<T> asList(T item) {
        return CollectionsKt.listOf(item);
    }

    /** A list of the elements, backed by the array (Kotlin's listOf(vararg)). */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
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
        return CollectionsKt.arrayListOf(items);
    }

    /** Thrown when an index counter wraps past Integer.MAX_VALUE (ArithmeticException). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // ---- Reducer steps (StateReducer.reduce) ----

    /**
     * Launch: the household, sample, counters, sync state and keys come back from the launch
     * snapshot; nothing stored starts an empty household. A stored household that cannot be read
     * is kept aside (PreserveAction) and the app starts empty. Handled once.
     */
    public static boolean handleLaunch(FlowState flowState, LaunchInput input) {
        AppState s = flowState.screen;
        if (s.launched) {
            return false;
        }
        Household real = s.real;
        LampStatus storage = input.keysReadable ? LampStatus.fresh : LampStatus.locked;
        double now = (input.clock != null ? input.clock : s.clock).unix;
        if (input.stored != null) {
            Household read = readHousehold(input.stored, now);
            if (read != null) {
                real = read;
                if (input.keysReadable) {
                    storage = LampStatus.good;
                }
            } else {
                flowState.items.add(new StorageCommand(new PreserveAction(input.stored)));
                if (input.keysReadable) {
                    storage = LampStatus.recovered;
                }
            }
        }
        Household sample = input.sample != null ? readHousehold(input.sample, now) : null;
        PhoneData phone = s.phone;
        JsonValue counters = input.counters != null ? readJson(input.counters) : null;
        if (counters != null && counters.get("last") != null && counters.get("last").asInt() != null) {
            phone = new PhoneData(new TCounter(counters.get("last").asInt(), false), phone.keyCounters, phone.counterKeys, phone.seenBarIntro, phone.seenBlinkIntro, sample != null, phone.householdID, phone.householdChosen, phone.askedOtherPhone, phone.freshNotice, phone.stopNotice, phone.awaitingLamps, phone.sharingOn, phone.hiddenPairs, phone.hiddenShares, phone.resetNotice);
        }
        KeyBundle keys = new KeyBundle(input.ownerKey, input.otherKeys, input.usedGroups != null ? input.usedGroups : s.keys.usedGroups, input.keysReadable, input.sharingMarker, s.keys.cloud);
        SyncState sync = readSync(input.sync, input.device != null ? input.device : s.sync.device, s.sync);
        AppState next = new AppState(true, input.clock != null ? input.clock : s.clock, real, sample, phone, keys, input.radio, s.radioPoweredUp, s.foreground, s.backgroundAt, storage, s.saveFailed, s.countersUnsaved, s.lastWriteRetry, s.keyWait, s.keyRetryToken, input.installedAt, s.counterMark, s.clockBehind, s.stale, s.lastLightAt, s.lastLightTarget, s.lastDragSend, s.lastSentAt, s.upkeepDue, s.upkeepLeft, s.refreshKeys, s.lastRefreshAt, s.outdatedKeys, s.quietRefresh, s.resends, s.rebuilds, s.notSentAt, s.dragUnsent, s.dragFlushToken, s.dragTarget, s.stack, s.lampPage, s.sharePage, s.sunrisePage, s.schedulesPage, s.bedtimePage, s.advancedPage, s.settingsPage, s.addFlow, s.linkResult, s.heldLink, s.blinkCard, s.shareSheetOpen, s.confirmingStartOver, s.startOverFailed, s.blinkedRow, s.blinkedAt, s.blinkHelpIntro, s.tokenSeed, sync, s.arrivedNotices, s.arrivedShownAt, s.lostNotice, s.goneElsewhere);
        flowState.screen = next;
        return true;
    }

    /** Clock tick, lamps: the upkeep queue goes on while jobs are due and the radio is ready. */
    public static void tickLamps(FlowState flowState) {
        if (!flowState.screen.isSampleMode() && flowState.screen.isRadioReady() && flowState.screen.anyDue()) {
            DeviceCommands.runQueue(flowState);
        }
    }

    /**
     * Clock tick, screen: a phone clock that stands more than a day before the install time is
     * wrong (the clockWrong screen); it clears once the clock is right again.
     */
    public static void tickScreen(FlowState flowState) {
        AppState s = flowState.screen;
        boolean behind = s.installedAt != null && flowState.getLevel() + 86400.0 < s.installedAt;
        if (behind != s.clockBehind) {
            flowState.screen = copy(s, "clockBehind", behind);
        }
    }

    /** The phone was unlocked: the key store can be read now, so storage is no longer locked. */
    public static void handleUnlock(FlowState flowState) {
        AppState s = flowState.screen;
        if (s.storage == LampStatus.locked) {
            flowState.screen = copy(s, "storage", LampStatus.good);
        }
    }

    /** Refresh: the lamps' clocks and settings are sent again (DeviceCommands.refreshState). */
    public static void handleRefresh(FlowState flowState) {
        if (!flowState.screen.isSampleMode()) {
            DeviceCommands.refreshState(flowState);
        }
    }

    /** The radio's state; when it becomes ready, the lamps are brought up to date. */
    public static void handleRadioState(FlowState flowState, DeviceStatus status) {
        AppState s = flowState.screen;
        boolean wasReady = s.radio == DeviceStatus.ready;
        flowState.screen = copy(s, "radio", status);
        if (!wasReady && status == DeviceStatus.ready) {
            handleRefresh(flowState);
        }
    }

    /**
     * A report from the frame queue: a frame went on air (the send time is noted), a frame is
     * outdated (its key's frames are built again), or the queue went idle (the upkeep queue goes
     * on). Other reports change nothing and are unhandled.
     */
    public static boolean handleRadioReport(FlowState flowState, Notice report) {
        if (report instanceof OnAir) {
            flowState.screen = copy(flowState.screen, "lastSentAt", flowState.getLevel());
            return true;
        }
        if (report instanceof Outdated) {
            DeviceCommands.resendKey(flowState, ((Outdated) report).key);
            return true;
        }
        if (report instanceof QueueIdle) {
            tickLamps(flowState);
            return true;
        }
        return false;
    }

    /** A keychain answer: each kind of answer has its own block (the sync ones below). */
    public static boolean handleKeychainResult(FlowState flowState, ReloadedBase result) {
        AppState s = flowState.screen;
        // A shared lamp's key was saved (or not) while its link was being added.
        if (result instanceof OtherKeySaved && s.keyWait instanceof ImportLamp) {
            LampInvite invite = ((ImportLamp) s.keyWait).invite;
            s = copy(s, "keyWait", app.lamp2.Stack.INSTANCE);
            flowState.screen = s;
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
            s = copy(s, "keyWait", app.lamp2.Stack.INSTANCE);
            if (key == null) {
                ConfirmFresh confirm = s.sync.join instanceof ConfirmFresh ? (ConfirmFresh) s.sync.join : new ConfirmFresh(new ArrayList<>(), 0, false);
                flowState.screen = copy(s, "sync", withJoin(s.sync, new ConfirmFresh(confirm.names, confirm.total, true)));
                return true;
            }
            KeyBundle k = s.keys;
            s = copy(s, "keys", new KeyBundle(key, k.others, k.usedGroups, k.readable, k.sharing, k.cloud));
            ArrayList<Object> rooms = new ArrayList<>();
            for (Object r : s.sync.rooms) {
                if (((SyncRoom) r).role != HouseholdMode.household) {
                    rooms.add(r);
                }
            }
            SyncState y = withJoin(s.sync, null);
            flowState.screen = copy(s, "sync", new SyncState(y.device, rooms, y.clock, y.join, y.pending, y.pendingSince, y.ignored, y.retired, y.linkWait, y.farewell, y.nextReq, y.upkeepWaitUntil, y.staleUntil, y.dragging, y.flushToken, y.flushDue));
            return true;
        }
        return false;
    }

    /**
     * A timer fired. A drag flush whose token is still current sends the pending drag; a sync
     * flush marks the household room for the next push. Stale tokens are unhandled; the
     * pairing and blink timers come with the screen-event work.
     */
    public static boolean handleTimer(FlowState flowState, SendKind id, int token) {
        AppState s = flowState.screen;
        if (id == SendKind.dragFlush && token == s.dragFlushToken && s.dragUnsent) {
            flowState.screen = copy(copy(s, "dragUnsent", false), "lastDragSend", flowState.getLevel());
            DeviceCommands.sendLightMode(flowState, 0.8);
            return true;
        }
        if (id == SendKind.syncFlush && token == s.sync.flushToken) {
            markHouseholdDirty(flowState);
            return true;
        }
        return false;
    }

    /**
     * Screen events. Each group of jobs has its own step; the first that handles the event wins.
     * An event no step knows is unhandled.
     */
    public static boolean handleScreenEvent(FlowState flowState, Action2 action) {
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
            Route2 route = ((OpenPage) action).page;
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            stack.add(route);
            flowState.screen = copy(openPage(s, route), "stack", stack);
            return true;
        }
        if (action instanceof lamp.BackAction) {
            if (s.stack.isEmpty()) {
                return false;
            }
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            Route2 top = (Route2) stack.remove(stack.size() - 1);
            s = copy(s, "stack", stack);
            if (!stack.contains(top)) {
                s = closePage(s, top);
            }
            flowState.screen = s;
            return true;
        }
        return false;
    }

    /** The working state of a page that opens, as the household stands now. */
    private static AppState openPage(AppState s, Route2 route) {
        Household h = s.realOrSample();
        if (route instanceof SettingsRoute) {
            return copy(s, "settingsPage", new SettingsPageState(false));
        }
        if (route instanceof Lamp3) {
            int id = ((Lamp3) route).id;
            return copy(s, "lampPage", new LampPageState(id, h.findLamp(id) != null ? h.findLamp(id).name : "", null, false));
        }
        if (route instanceof SunriseRoute) {
            return copy(s, "sunrisePage", new SunrisePageState(h.sunrise, h.sunrise, false));
        }
        if (route instanceof SchedulesRoute) {
            return copy(s, "schedulesPage", new SchedulesPageState(h.schedules, h.schedules, null, false));
        }
        if (route instanceof BedtimeRoute) {
            return copy(s, "bedtimePage", new BedtimePageState(false, h.bedtimeMinutes, 0, false));
        }
        if (route instanceof AdvancedRoute) {
            return copy(s, "advancedPage", new AdvancedPageState(null, false));
        }
        if (route instanceof Share2) {
            return copy(s, "sharePage", new SharePageState(((Share2) route).id, inviteFor(s, ((Share2) route).id), s.clock.unix));
        }
        return s;
    }

    /** The page's working state is dropped when it closes. */
    private static AppState closePage(AppState s, Route2 route) {
        String field = route instanceof SettingsRoute ? "settingsPage" : route instanceof Lamp3 ? "lampPage" : route instanceof SunriseRoute ? "sunrisePage"
                : route instanceof SchedulesRoute ? "schedulesPage" : route instanceof BedtimeRoute ? "bedtimePage" : route instanceof AdvancedRoute ? "advancedPage" : route instanceof Share2 ? "sharePage" : null;
        return field != null ? copy(s, field, null) : s;
    }

    /** Adding a lamp: the add flow's steps (issue: add, rename, find and remove lamps). */
    private static boolean addFlowEvent(FlowState flowState, Action2 action) {
        return false;
    }

    /** The lamp page: rename, blink, remove. */
    private static boolean lampPageEvent(FlowState flowState, Action2 action) {
        return false;
    }

    /** Sample lamps: try without a lamp, add and remove samples, go to a real lamp. */
    private static boolean sampleEvent(FlowState flowState, Action2 action) {
        return false;
    }

    /** The main screen: on and off, brightness, colour, which lamp. */
    private static boolean controlEvent(FlowState flowState, Action2 action) {
        return false;
    }

    /** The bedtime, sunrise and schedules pages and their saves. */
    private static boolean editPageEvent(FlowState flowState, Action2 action) {
        return false;
    }

    /** Settings, Advanced, colour of white, the lamp clock, help links and the clock-wrong screen. */
    private static boolean settingsEvent(FlowState flowState, Action2 action) {
        return false;
    }

    /**
     * Sharing and sync: the share page's Send the link, the link-result page's Continue, and the
     * join screen of a new phone (use my lamps, or start fresh with its confirm). Remove for
     * everyone is the lamp page's RemoveAction, which calls LampHelper.removeForEveryone.
     */
    private static boolean syncEvent(FlowState flowState, Action2 action) {
        AppState s = flowState.screen;
        if (action instanceof lamp.SendLinkAction) {
            LampInvite invite = s.sharePage != null ? s.sharePage.invite : null;
            if (!(s.topPage() instanceof Share2) || invite == null) {
                return false;
            }
            // The sender number is handed out; the next invite gets the next one.
            Household h = s.real;
            s = copy(s, "real", withLamps(h, h.lamps, invite.sender));
            if (!s.keys.sharing) {
                // The marker says this phone shares, so its room is kept in sync from now on.
                flowState.items.add(new KeychainCommand(model.EnableSharing.INSTANCE));
                KeyBundle k = s.keys;
                s = copy(s, "keys", new KeyBundle(k.owner, k.others, k.usedGroups, k.readable, true, k.cloud));
            }
            flowState.screen = copy(s, "shareSheetOpen", true);
            LampHelper.openHouseholdRoom(flowState);
            flowState.items.add(new PresentShareSheet(invite.toUrl(), "Control \"" + invite.name + "\" with this link:"));
            return true;
        }
        if (action instanceof lamp.ContinueAddAction && s.topPage() instanceof app.lamp2.LinkResultRoute && s.linkResult instanceof app.lamp2.Added) {
            ArrayList<Object> stack = new ArrayList<>(s.stack);
            stack.remove(stack.size() - 1);
            flowState.screen = copy(copy(s, "stack", stack), "linkResult", null);
            return true;
        }
        Object join = s.sync.join;
        if (action instanceof app.lamp2.UseMine && join instanceof Found) {
            // The lamps come with the household room's doc as it arrives.
            PhoneData p = s.phone;
            s = copy(s, "phone", new PhoneData(p.counter, p.keyCounters, p.counterKeys, p.seenBarIntro, p.seenBlinkIntro, p.inSample, p.householdID, true, p.askedOtherPhone, p.freshNotice, p.stopNotice, true, p.sharingOn, p.hiddenPairs, p.hiddenShares, p.resetNotice));
            flowState.screen = copy(s, "sync", withJoin(s.sync, null));
            return true;
        }
        if (action instanceof app.lamp2.StartFresh && join instanceof Found) {
            flowState.screen = copy(s, "sync", withJoin(s.sync, new ConfirmFresh(((Found) join).names, ((Found) join).total, false)));
            return true;
        }
        if (action instanceof app.lamp2.CancelStartFresh && join instanceof ConfirmFresh && s.keyWait != app.lamp2.StartingFresh.INSTANCE) {
            flowState.screen = copy(s, "sync", withJoin(s.sync, new Found(((ConfirmFresh) join).total, ((ConfirmFresh) join).names)));
            return true;
        }
        if (action instanceof app.lamp2.ConfirmStartFresh && join instanceof ConfirmFresh && s.keyWait != app.lamp2.StartingFresh.INSTANCE && s.keys.owner != null) {
            // The room goes for every phone, and a new owner key replaces the old one (kept under its id).
            SyncRoom room = s.sync.findHousehold();
            if (room != null) {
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
        int nextId = 16;
        for (Object o : s.real.lamps) {
            LampEntry lamp = (LampEntry) o;
            nextId = Math.max(nextId, lamp.id + 1);
            if (lamp.shared != null && keyId.equals(lamp.shared.keyID) && lamp.shared.group == invite.group) {
                lamp = LampEntry.copy(lamp, 0, invite.name, null, null, false, new ShareRoute(invite.group, invite.sender, keyId), null, null, null, false, null, null, 0.0, ~(2 | 32));
                updated = true;
            }
            lamps.add(lamp);
        }
        if (!updated) {
            LampLight off = StateReducer.createDefaultState(s.clock.unix).all;
            lamps.add(new LampEntry(nextId, invite.name, off, null, false, new ShareRoute(invite.group, invite.sender, keyId), null, null, CollectionsKt.emptyList(), false, null, null, 0.0, false));
        }
        KeyBundle k = s.keys;
        ArrayList<Object> others = new ArrayList<>();
        for (Object o : k.others) {
            if (!keyId.equals(((OtherEvent) o).id)) {
                others.add(o);
            }
        }
        others.add(new OtherEvent(keyId, invite.key));
        s = copy(s, "keys", new KeyBundle(k.owner, others, k.usedGroups, k.readable, k.sharing, k.cloud));
        s = copy(s, "real", withLamps(s.real, lamps, s.real.shareSender));
        flowState.screen = copy(s, "linkResult", updated ? new app.lamp2.UpdatedState(invite.name) : new app.lamp2.Added(invite.name));
        LampHelper.addRoom(flowState, new SyncRoom(keyId, HouseholdMode.guest, 0x10200));
    }

    private static Household withLamps(Household h, List lamps, int shareSender) {
        return new Household(lamps, h.all, h.allMaxAmps, h.allLimitSent, h.selection, h.blinkIfUnsure, h.whiteKelvin, h.sunrise, h.schedules, h.clearedSlots, h.bedtimeMinutes, h.removed, h.nextRemovedID, h.settingsSaved, h.sunriseSaved, h.sunriseTargetSet, shareSender, h.forgotten, h.nextForgottenID);
    }

    private static SyncState withJoin(SyncState y, app.lamp2.Pending join) {
        return new SyncState(y.device, y.rooms, y.clock, join, y.pending, y.pendingSince, y.ignored, y.retired, y.linkWait, y.farewell, y.nextReq, y.upkeepWaitUntil, y.staleUntil, y.dragging, y.flushToken, y.flushDue);
    }

    /** Events while a blink card shows; their branches come with the screen-event work. */
    public static boolean handleBlinkEvent(FlowState flowState, Action2 action) {
        return false;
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
        LampInvite invite = LampHelper.parseLampLink(text);
        // The app's own links (site or scheme) that carry a code after '#' are read as the
        // lamp link with that code; others only bring the app to the front.
        String trimmed = LampSupport.trimSpaces(text);
        int hash = trimmed.indexOf('#');
        if (invite == null && hash < 0) {
            return;
        }
        if (invite == null) {
            invite = LampHelper.parseLampLink("https://invite.example/l/#" + trimmed.substring(hash + 1));
        }
        String keyId = invite != null ? LampHelper.keyIdOf(invite.key) : null;
        LinkResult2 result;
        int shared = 0;
        boolean known = false;
        for (Object o : s.real.lamps) {
            LampEntry lamp = (LampEntry) o;
            if (lamp.isShared()) {
                shared++;
                known |= invite != null && keyId.equals(lamp.shared.keyID) && lamp.shared.group == invite.group;
            }
        }
        if (invite == null) {
            result = lamp.InvalidCode.INSTANCE;
        } else if (keyId.equals(s.keys.keyIdHex())) {
            result = new app.lamp2.AlreadyYours(invite.name);
        } else if (s.sync.retired.contains(keyId) || (s.sync.findRoom(keyId) != null && s.sync.findRoom(keyId).closed)) {
            result = new app.lamp2.Reset(invite.name);
        } else if (!known && shared >= 15) {
            result = lamp.LimitReached.INSTANCE;
        } else if (!s.keys.readable || s.isSampleMode()) {
            result = lamp.OtherFailure.INSTANCE;
        } else {
            result = new app.lamp2.SavingState("Saving \"" + invite.name + "\" on this phone.");
            s = copy(s, "keyWait", new ImportLamp(invite));
            flowState.items.add(new KeychainCommand(new app.lamp2.SaveOtherKey(keyId, invite.key)));
        }
        ArrayList<Object> stack = new ArrayList<>(s.stack);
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
        if (!s.launched || s.storage == LampStatus.locked) {
            return;
        }
        if (old.launched && !Objects.equals(s.real, old.real)) {
            flowState.items.add(new StorageCommand(new SaveState(blobOf(householdJson(s.real)))));
        }
        if (!Objects.equals(s.sample, old.sample)) {
            flowState.items.add(new StorageCommand(s.sample != null ? new SaveSample(blobOf(householdJson(s.sample))) : lamp.ClearSample.INSTANCE));
        }
        if (old.launched && !Objects.equals(s.phone.counter, old.phone.counter)) {
            LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
            map.put("last", new NumberValue(s.phone.counter.last));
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
        if (old.launched && !Objects.equals(flowState.screen.real, old.real)) {
            markHouseholdDirty(flowState);
        }
        // Guest rooms follow their shared lamps in the same way; then the rooms' requests go out.
        if (old.launched && !Objects.equals(flowState.screen.real, old.real)) {
            for (Object r : flowState.screen.sync.rooms) {
                if (((SyncRoom) r).role == HouseholdMode.guest && ((SyncRoom) r).isSettled() && ((SyncRoom) r).met) {
                    markDirty(flowState, ((SyncRoom) r).keyId);
                }
            }
        }
        LampHelper.syncRooms(flowState);
    }

    /** A pending drag that no tick will send (not a periodic tick) gets its flush timer. */
    public static void scheduleWake(FlowState flowState, boolean periodic) {
        AppState s = flowState.screen;
        if (s.dragUnsent && !periodic) {
            flowState.items.add(new StartTimer(SendKind.dragFlush, 0.25, s.dragFlushToken));
        }
    }

    /** Links are held while an edit is open (sunrise, schedules) or a lamp is being added. */
    public static boolean mustDeferLinks(FlowState flowState) {
        AppState s = flowState.screen;
        return (s.sunrisePage != null && s.sunrisePage.isDirty()) || (s.schedulesPage != null && s.schedulesPage.isDirty()) || s.addFlow != null;
    }

    /** Only lamp links change what is being edited; other links may open at once. */
    public static boolean linkAllowedNow(FlowState flowState, String text) {
        return LampHelper.parseLampLink(text) == null;
    }

    /** The app is in use: launched and in the foreground. */
    public static boolean isActive(FlowState flowState) {
        return flowState.screen.launched && flowState.screen.foreground;
    }

    /** This phone's name, as other phones are told who added a lamp. */
    public static String localName(FlowState flowState) {
        String model = android.os.Build.MODEL;
        return model == null || model.isEmpty() ? "this phone" : model;
    }

    // ---- helpers of the steps above ----

    static void setSync(FlowState flowState, SyncState sync) {
        flowState.screen = copy(flowState.screen, "sync", sync);
    }

    private static void markHouseholdDirty(FlowState flowState) {
        SyncRoom room = flowState.screen.sync.findHousehold();
        if (room != null && room.isSettled() && !room.dirty) {
            markDirty(flowState, room.keyId);
        }
    }

    private static void markDirty(FlowState flowState, String keyId) {
        LampHelper.updateLamp(flowState, keyId, r0 -> {
            SyncRoom r = (SyncRoom) r0;
            return new SyncRoom(r.keyId, r.role, r.doc, r.rev, r.shadow, r.held, r.mySlot, r.slotConfirmed, true, r.met, r.answeredEver, r.inFlight, r.inFlightAt, r.pushing, r.listening, r.socketUp, r.needsFetch, r.announcedRev, r.answered, r.lastContact, r.lastPushAt, r.retryAt, r.backoff, r.heals, r.foreign, r.closed, r.offlineSince, r.deleting);
        });
    }

    /** A copy of the state with one field (named as in AppState) set, through its constructor. */
    static AppState copy(AppState s, String field, Object value) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put(field, value);
        return new AppState((Boolean) pick(v, "launched", s.launched), (ClockReading) pick(v, "clock", s.clock), (Household) pick(v, "real", s.real), (Household) pick(v, "sample", s.sample), (PhoneData) pick(v, "phone", s.phone), (KeyBundle) pick(v, "keys", s.keys), (DeviceStatus) pick(v, "radio", s.radio), (Boolean) pick(v, "radioPoweredUp", s.radioPoweredUp), (Boolean) pick(v, "foreground", s.foreground), (Double) pick(v, "backgroundAt", s.backgroundAt), (LampStatus) pick(v, "storage", s.storage), (Boolean) pick(v, "saveFailed", s.saveFailed), (Boolean) pick(v, "countersUnsaved", s.countersUnsaved), (Double) pick(v, "lastWriteRetry", s.lastWriteRetry), (ScreenState) pick(v, "keyWait", s.keyWait), (Integer) pick(v, "keyRetryToken", s.keyRetryToken), (Double) pick(v, "installedAt", s.installedAt), (CounterRecord) pick(v, "counterMark", s.counterMark), (Boolean) pick(v, "clockBehind", s.clockBehind), (Boolean) pick(v, "stale", s.stale), (Double) pick(v, "lastLightAt", s.lastLightAt), (Integer) pick(v, "lastLightTarget", s.lastLightTarget), (Double) pick(v, "lastDragSend", s.lastDragSend), (Double) pick(v, "lastSentAt", s.lastSentAt), (Boolean) pick(v, "upkeepDue", s.upkeepDue), (List) pick(v, "upkeepLeft", s.upkeepLeft), (List) pick(v, "refreshKeys", s.refreshKeys), (Double) pick(v, "lastRefreshAt", s.lastRefreshAt), (List) pick(v, "outdatedKeys", s.outdatedKeys), (List) pick(v, "quietRefresh", s.quietRefresh), (Map) pick(v, "resends", s.resends), (Map) pick(v, "rebuilds", s.rebuilds), (Double) pick(v, "notSentAt", s.notSentAt), (Boolean) pick(v, "dragUnsent", s.dragUnsent), (Integer) pick(v, "dragFlushToken", s.dragFlushToken), (Integer) pick(v, "dragTarget", s.dragTarget), (List) pick(v, "stack", s.stack), (LampPageState) pick(v, "lampPage", s.lampPage), (SharePageState) pick(v, "sharePage", s.sharePage), (SunrisePageState) pick(v, "sunrisePage", s.sunrisePage), (SchedulesPageState) pick(v, "schedulesPage", s.schedulesPage), (BedtimePageState) pick(v, "bedtimePage", s.bedtimePage), (AdvancedPageState) pick(v, "advancedPage", s.advancedPage), (SettingsPageState) pick(v, "settingsPage", s.settingsPage), (AddFlow) pick(v, "addFlow", s.addFlow), (LinkResult2) pick(v, "linkResult", s.linkResult), (String) pick(v, "heldLink", s.heldLink), (BlinkCard) pick(v, "blinkCard", s.blinkCard), (Boolean) pick(v, "shareSheetOpen", s.shareSheetOpen), (Boolean) pick(v, "confirmingStartOver", s.confirmingStartOver), (Boolean) pick(v, "startOverFailed", s.startOverFailed), (Integer) pick(v, "blinkedRow", s.blinkedRow), (Double) pick(v, "blinkedAt", s.blinkedAt), (Boolean) pick(v, "blinkHelpIntro", s.blinkHelpIntro), (Integer) pick(v, "tokenSeed", s.tokenSeed), (SyncState) pick(v, "sync", s.sync), (List) pick(v, "arrivedNotices", s.arrivedNotices), (Double) pick(v, "arrivedShownAt", s.arrivedShownAt), (String) pick(v, "lostNotice", s.lostNotice), (Integer) pick(v, "goneElsewhere", s.goneElsewhere));
    }

    private static Object pick(Map<String, Object> values, String field, Object current) {
        return values.containsKey(field) ? values.get(field) : current;
    }

    private static Blob blobOf(JsonValue json) {
        return new Blob(json.toJsonString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonValue readJson(Blob blob) {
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
        map.put("v", new NumberValue(2));
        ArrayList<JsonValue> lamps = new ArrayList<>();
        for (Object o : h.lamps) {
            LampEntry e = (LampEntry) o;
            LinkedHashMap<String, JsonValue> lamp = new LinkedHashMap<>();
            lamp.put("id", new NumberValue(e.id));
            lamp.put("name", new JsonString(e.name));
            lamp.put("light", LampSupport.lightToJson(e.light));
            lamp.put("amps", LampSupport.ampsToJson(e.maxAmps, e.limitSent));
            if (e.shared != null) {
                LinkedHashMap<String, JsonValue> share = new LinkedHashMap<>();
                share.put("g", new NumberValue(e.shared.group));
                share.put("s", new NumberValue(e.shared.sender));
                share.put("k", new JsonString(e.shared.keyID));
                lamp.put("share", new MapValue(share));
            }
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
        map.put("nextRemoved", new NumberValue(h.nextRemovedID));
        map.put("nextForgotten", new NumberValue(h.nextForgottenID));
        map.put("settingsSaved", new BoolValue(h.settingsSaved));
        map.put("sunriseSaved", new BoolValue(h.sunriseSaved));
        map.put("sunriseTargetSet", new BoolValue(h.sunriseTargetSet));
        return new MapValue(map);
    }

    /** The household in a core.v2 blob, or null when the blob is not one. */
    private static Household readHousehold(Blob blob, double now) {
        JsonValue json = readJson(blob);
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
            if (id == null || name == null || light == null) {
                return null;
            }
            ShareRoute shared = null;
            JsonValue share = e.get("share");
            if (share != null && share.asObject() != null && intOf(share, "g") != null && intOf(share, "s") != null && share.get("k") != null && share.get("k").asString() != null) {
                shared = new ShareRoute(intOf(share, "g"), intOf(share, "s"), share.get("k").asString());
            }
            lamps.add(new LampEntry(id, name, light, amps != null ? amps.amps : null, amps != null && amps.sent, shared, textOf(e, "old"), textOf(e, "paired"), CollectionsKt.emptyList(), false, textOf(e, "pairId"), textOf(e, "pairPrev"), e.get("pairedAt") != null && e.get("pairedAt").asDouble() != null ? e.get("pairedAt").asDouble() : 0.0, false));
        }
        LampLight all = LampSupport.readLight(json.get("all"), now);
        AmpsRead allAmps = LampSupport.readAmps(json.get("allAmps"));
        if (all == null) {
            return null;
        }
        Household empty = new Household(lamps, all, null, 0, 0, null, 0, 2048 | 131072);
        ColorTemp2 white = ColorTemp2.k3000;
        Integer whiteValue = intOf(json, "white");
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
                ScheduleEntry entry = readSchedule((JsonValue) o);
                if (entry != null) {
                    read.add(entry);
                }
            }
            schedules = read;
        }
        return new Household(lamps, all, allAmps != null ? allAmps.amps : null, allAmps != null && allAmps.sent, intOr(json, "sel", 0), isTrue(json.get("blink")), white, sunrise, schedules, empty.clearedSlots, intOr(json, "bed", 20), empty.removed, intOr(json, "nextRemoved", 1), isTrue(json.get("settingsSaved")), isTrue(json.get("sunriseSaved")), isTrue(json.get("sunriseTargetSet")), intOr(json, "sender", 0), empty.forgotten, intOr(json, "nextForgotten", 1));
    }

    /** Local lamp ids are kept as they are in core.v2 (the sync document maps them to wire numbers). */
    private static final b6.c_2 SAME_ID = id -> id;

    /** The sunrise plan under the field names and encodings of the sync document's "sunrise" entry. */
    private static MapValue sunriseJson(SunrisePlan plan) {
        LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
        map.put("on", new BoolValue(plan.on));
        map.put("min", new NumberValue(plan.minute));
        map.put("days", new NumberValue(plan.days & 0xff));
        map.put("target", LampSupport.targetToJson(plan.target, SAME_ID));
        map.put("ramp", new NumberValue(plan.ramp));
        map.put("lv", LampSupport.levelToJson(plan.level));
        map.put("kelvin", new NumberValue(plan.kelvin.step * 1000 + 3000));
        map.put("curve", new NumberValue(plan.curve.code));
        return new MapValue(map);
    }

    private static SunrisePlan readSunrise(JsonValue json) {
        SunrisePlan d = new SunrisePlan();
        KelvinPreset kelvin = d.kelvin;
        for (KelvinPreset k : KelvinPreset.values()) {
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

    private static ScheduleEntry readSchedule(JsonValue json) {
        Integer slot = intOf(json, "slot");
        Integer minute = intOf(json, "min");
        LampColor light = null;
        for (LampColor c : LampColor.values()) {
            if (Integer.valueOf(c.code).equals(intOf(json, "light"))) {
                light = c;
            }
        }
        if (slot == null || minute == null || light == null) {
            return null;
        }
        return new ScheduleEntry(slot, minute, intOr(json, "days", 0), light, LampSupport.readLevel(json.get("lv"), 1.0), isTrue(json.get("fades")), intOr(json, "fade", 0), LampSupport.readTarget(json.get("target"), SAME_ID));
    }

    /** core.sync: this phone's device id and its rooms (key id and role); docs are fetched again. */
    private static MapValue syncJson(SyncState sync) {
        LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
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
                    for (HouseholdMode mode : HouseholdMode.values()) {
                        if (mode.name().equals(role)) {
                            // A room read back has not met the relay yet and needs a fetch.
                            rooms.add(new SyncRoom(key, mode, 0x10200));
                        }
                    }
                }
            }
        }
        if (device == null && json != null) {
            device = textOf(json, "device");
        }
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
        return value != null ? value : fallback;
    }

    private static boolean isTrue(JsonValue value) {
        return value != null && Boolean.TRUE.equals(value.asBool());
    }
}
