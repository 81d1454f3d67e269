/*
 * Holds the app's whole state as one immutable value of final fields: clock, real and sample
 * households, phone data, keys, radio, storage, timers and tokens, the page stack, per-page
 * states, sync and notices. A change builds a new instance, either through the full constructor or
 * through copy$default, whose bit masks say which fields to keep; withSample builds its result
 * this way. The query methods read these fields together. realOrSample and isSampleMode let a
 * sample household stand in for the real one when deciding what to show. keysFor, isMissingKey,
 * isDueNow and needsRefresh decide for each lamp which key group applies and whether the lamp must
 * be added again, while screen and canOperate turn the combined state into the screen to show and
 * whether lamp operations are allowed.
 */
package app.lamp2;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppState {
    /**
     * isDueNow reads clock.unix as the current time, and hashCode calls this field's hashCode
     * without a null check.
     */
    public final ClockReading clock;
    /**
     * anyDue, isIdle, needsReset and the awaiting-lamps check in screen read the real household
     * even while a sample is shown; hashCode calls its hashCode directly, so it must not be null.
     */
    public final Household real;
    /**
     * Non-null means sample mode: realOrSample returns it, isRadioReady and isDueNow return false,
     * and screen skips its join, clock-behind and awaiting-lamps checks.
     */
    public final Household sample;
    public final PhoneData phone;
    /**
     * keysFor, isMissingKey, needsRefresh and canOperate read its owner key, readable flag,
     * current key id and key groups.
     */
    public final KeyBundle keys;
    public final DeviceStatus radio;
    public final boolean radioPoweredUp;
    public final boolean foreground;
    public final Double backgroundAt;
    public final LampStatus storage;
    public final boolean saveFailed;
    public final boolean countersUnsaved;
    public final double lastWriteRetry;
    public final ScreenState keyWait;
    public final int keyRetryToken;
    /**
     * Start of the window in which isDueNow can report a lamp; while it is null, isDueNow is false
     * for every lamp, and so anyDue is false too.
     */
    public final Double installedAt;
    public final CounterRecord counterMark;
    /**
     * When set, screen returns clockWrong, but only after the launching and join checks, and never
     * in sample mode.
     */
    public final boolean clockBehind;
    public final boolean stale;
    public final double lastLightAt;
    public final int lastLightTarget;
    public final double lastDragSend;
    public final Double lastSentAt;
    public final boolean upkeepDue;
    public final List upkeepLeft;
    public final List refreshKeys;
    public final double lastRefreshAt;
    public final List outdatedKeys;
    public final List quietRefresh;
    public final Map resends;
    public final Map rebuilds;
    public final Double notSentAt;
    public final boolean dragUnsent;
    public final int dragFlushToken;
    public final int dragTarget;
    /**
     * topPage returns the last element, so the end of the list is the page on top.
     */
    public final List stack;
    public final LampPageState lampPage;
    public final SharePageState sharePage;
    public final SunrisePageState sunrisePage;
    public final SchedulesPageState schedulesPage;
    public final BedtimePageState bedtimePage;
    public final AdvancedPageState advancedPage;
    public final SettingsPageState settingsPage;
    public final AddFlow addFlow;
    public final LinkOutcome linkResult;
    public final String heldLink;
    public final BlinkCard blinkCard;
    public final boolean shareSheetOpen;
    public final boolean confirmingStartOver;
    public final boolean startOverFailed;
    public final Integer blinkedRow;
    public final double blinkedAt;
    public final boolean blinkHelpIntro;
    public final int tokenSeed;
    /**
     * screen reads join, needsReset reads rooms, waitingForNames reads the household room and
     * device, and isRevoked reads retired; hashCode calls its hashCode directly, so it must not be
     * null.
     */
    public final SyncState sync;
    public final List arrivedNotices;
    public final double arrivedShownAt;
    public final String lostNotice;
    public final Integer goneElsewhere;
    /**
     * screen returns launching while this is false; copy$default sets it to true unless its keep
     * bit is set.
     */
    public final boolean launched;
    public final boolean getLaunched() {
        return launched;
    }
    public final Household getReal() {
        return real;
    }
    public final Household getSample() {
        return sample;
    }
    public final PhoneData getPhone() {
        return phone;
    }
    public final KeyBundle getKeys() {
        return keys;
    }
    public final LampStatus getStorage() {
        return storage;
    }
    /**
     * Stores each argument as given, with no checks. hashCode later calls hashCode on clock, real,
     * phone, keys, radio, storage, keyWait, counterMark, resends, rebuilds and sync directly, so
     * callers must pass non-null values for those.
     */
    public AppState(final boolean launched, final ClockReading clock, final Household real, final Household sample, final PhoneData phone, final KeyBundle keys, final DeviceStatus radio, final boolean radioPoweredUp, final boolean foreground, final Double backgroundAt, final LampStatus storage, final boolean saveFailed, final boolean countersUnsaved, final double lastWriteRetry, final ScreenState keyWait, final int keyRetryToken, final Double installedAt, final CounterRecord counterMark, final boolean clockBehind, final boolean stale, final double lastLightAt, final int lastLightTarget, final double lastDragSend, final Double lastSentAt, final boolean upkeepDue, final List upkeepLeft, final List refreshKeys, final double lastRefreshAt, final List outdatedKeys, final List quietRefresh, final Map resends, final Map rebuilds, final Double notSentAt, final boolean dragUnsent, final int dragFlushToken, final int dragTarget, final List stack, final LampPageState lampPage, final SharePageState sharePage, final SunrisePageState sunrisePage, final SchedulesPageState schedulesPage, final BedtimePageState bedtimePage, final AdvancedPageState advancedPage, final SettingsPageState settingsPage, final AddFlow addFlow, final LinkOutcome linkResult, final String heldLink, final BlinkCard blinkCard, final boolean shareSheetOpen, final boolean confirmingStartOver, final boolean startOverFailed, final Integer blinkedRow, final double blinkedAt, final boolean blinkHelpIntro, final int tokenSeed, final SyncState sync, final List arrivedNotices, final double arrivedShownAt, final String lostNotice, final Integer goneElsewhere) {
        super();
        this.launched = launched;
        this.clock = clock;
        this.real = real;
        this.sample = sample;
        this.phone = phone;
        this.keys = keys;
        this.radio = radio;
        this.radioPoweredUp = radioPoweredUp;
        this.foreground = foreground;
        this.backgroundAt = backgroundAt;
        this.storage = storage;
        this.saveFailed = saveFailed;
        this.countersUnsaved = countersUnsaved;
        this.lastWriteRetry = lastWriteRetry;
        this.keyWait = keyWait;
        this.keyRetryToken = keyRetryToken;
        this.installedAt = installedAt;
        this.counterMark = counterMark;
        this.clockBehind = clockBehind;
        this.stale = stale;
        this.lastLightAt = lastLightAt;
        this.lastLightTarget = lastLightTarget;
        this.lastDragSend = lastDragSend;
        this.lastSentAt = lastSentAt;
        this.upkeepDue = upkeepDue;
        this.upkeepLeft = upkeepLeft;
        this.refreshKeys = refreshKeys;
        this.lastRefreshAt = lastRefreshAt;
        this.outdatedKeys = outdatedKeys;
        this.quietRefresh = quietRefresh;
        this.resends = resends;
        this.rebuilds = rebuilds;
        this.notSentAt = notSentAt;
        this.dragUnsent = dragUnsent;
        this.dragFlushToken = dragFlushToken;
        this.dragTarget = dragTarget;
        this.stack = stack;
        this.lampPage = lampPage;
        this.sharePage = sharePage;
        this.sunrisePage = sunrisePage;
        this.schedulesPage = schedulesPage;
        this.bedtimePage = bedtimePage;
        this.advancedPage = advancedPage;
        this.settingsPage = settingsPage;
        this.addFlow = addFlow;
        this.linkResult = linkResult;
        this.heldLink = heldLink;
        this.blinkCard = blinkCard;
        this.shareSheetOpen = shareSheetOpen;
        this.confirmingStartOver = confirmingStartOver;
        this.startOverFailed = startOverFailed;
        this.blinkedRow = blinkedRow;
        this.blinkedAt = blinkedAt;
        this.blinkHelpIntro = blinkHelpIntro;
        this.tokenSeed = tokenSeed;
        this.sync = sync;
        this.arrivedNotices = arrivedNotices;
        this.arrivedShownAt = arrivedShownAt;
        this.lostNotice = lostNotice;
        this.goneElsewhere = goneElsewhere;
    }
    /**
     * Starting state: launched is false, so screen returns launching. No sample household is set,
     * radio is starting, storage is fresh, the app counts as in the foreground, and radio power,
     * the share sheet and all the flags passed as false are off.
     */
    public AppState() {
        this(false, new ClockReading(0.0, 0, 0, 0, null, false, 126), new Household(null, null, null, 0, 0, null, 0, 524287), null, new PhoneData(), new KeyBundle(null, p5.s_2.d, p5.s_2.d, true, false, false), DeviceStatus.starting, false, true, null, LampStatus.fresh, false, false, 0.0, Stack.INSTANCE, 0, null, new CounterRecord(), false, false, 0.0, 0, 0.0, null, false, p5.s_2.d, p5.s_2.d, 0.0, p5.s_2.d, p5.s_2.d, p5.t_2.d, p5.t_2.d, null, false, 0, 0, p5.s_2.d, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, new SyncState(), p5.s_2.d, 0.0, null, null);
    }
    /**
     * Copies {@code state}; each set bit of {@code mask} and {@code mask2} keeps the current field
     * instead of the given value. Launch and radio power are not passed and become true unless kept.
     */
    public static AppState copy$default(final AppState state, ClockReading clock, Household real, Household sample, PhoneData phone, KeyBundle keys, DeviceStatus radio, boolean foreground, Double backgroundAt, LampStatus storage, boolean saveFailed, boolean countersUnsaved, double lastWriteRetry, ScreenState keyWait, int keyRetryToken, Double installedAt, CounterRecord counterMark, boolean clockBehind, boolean stale, double lastLightAt, int lastLightTarget, double lastDragSend, Double lastSentAt, boolean upkeepDue, List upkeepLeft, List refreshKeys, double lastRefreshAt, List outdatedKeys, List quietRefresh, Map resends, Map rebuilds, Double notSentAt, boolean dragUnsent, int dragFlushToken, int dragTarget, List stack, LampPageState lampPage, SharePageState sharePage, SunrisePageState sunrisePage, SchedulesPageState schedulesPage, BedtimePageState bedtimePage, AdvancedPageState advancedPage, SettingsPageState settingsPage, AddFlow addFlow, LinkOutcome linkResult, String heldLink, BlinkCard blinkCard, boolean shareSheetOpen, boolean confirmingStartOver, boolean startOverFailed, Integer blinkedRow, double blinkedAt, boolean blinkHelpIntro, int tokenSeed, SyncState sync, List arrivedNotices, double arrivedShownAt, String lostNotice, Integer goneElsewhere, final int mask, final int mask2) {
        // Bits of mask follow constructor order, from launched at 0x1 through rebuilds at
        // 0x80000000. mask2 continues from notSentAt at 0x1 to goneElsewhere at 0x8000000, so
        // 0xFFFFFFF (268435455) keeps every field that mask2 covers.
        boolean launched = (mask & 0x1) != 0 ? state.launched : true;
        if ((mask & 0x2) != 0) {
            clock = state.clock;
        }
        if ((mask & 0x4) != 0) {
            real = state.real;
        }
        if ((mask & 0x8) != 0) {
            sample = state.sample;
        }
        if ((mask & 0x10) != 0) {
            phone = state.phone;
        }
        if ((mask & 0x20) != 0) {
            keys = state.keys;
        }
        if ((mask & 0x40) != 0) {
            radio = state.radio;
        }
        boolean radioPoweredUp = (mask & 0x80) != 0 ? state.radioPoweredUp : true;
        if ((mask & 0x100) != 0) {
            foreground = state.foreground;
        }
        if ((mask & 0x200) != 0) {
            backgroundAt = state.backgroundAt;
        }
        if ((mask & 0x400) != 0) {
            storage = state.storage;
        }
        if ((mask & 0x800) != 0) {
            saveFailed = state.saveFailed;
        }
        if ((mask & 0x1000) != 0) {
            countersUnsaved = state.countersUnsaved;
        }
        if ((mask & 0x2000) != 0) {
            lastWriteRetry = state.lastWriteRetry;
        }
        if ((mask & 0x4000) != 0) {
            keyWait = state.keyWait;
        }
        if ((mask & 0x8000) != 0) {
            keyRetryToken = state.keyRetryToken;
        }
        if ((mask & 0x10000) != 0) {
            installedAt = state.installedAt;
        }
        if ((mask & 0x20000) != 0) {
            counterMark = state.counterMark;
        }
        if ((mask & 0x40000) != 0) {
            clockBehind = state.clockBehind;
        }
        if ((mask & 0x80000) != 0) {
            stale = state.stale;
        }
        if ((mask & 0x100000) != 0) {
            lastLightAt = state.lastLightAt;
        }
        if ((mask & 0x200000) != 0) {
            lastLightTarget = state.lastLightTarget;
        }
        if ((mask & 0x400000) != 0) {
            lastDragSend = state.lastDragSend;
        }
        if ((mask & 0x800000) != 0) {
            lastSentAt = state.lastSentAt;
        }
        if ((mask & 0x1000000) != 0) {
            upkeepDue = state.upkeepDue;
        }
        if ((mask & 0x2000000) != 0) {
            upkeepLeft = state.upkeepLeft;
        }
        if ((mask & 0x4000000) != 0) {
            refreshKeys = state.refreshKeys;
        }
        if ((mask & 0x8000000) != 0) {
            lastRefreshAt = state.lastRefreshAt;
        }
        if ((mask & 0x10000000) != 0) {
            outdatedKeys = state.outdatedKeys;
        }
        if ((mask & 0x20000000) != 0) {
            quietRefresh = state.quietRefresh;
        }
        if ((mask & 0x40000000) != 0) {
            resends = state.resends;
        }
        // 0x80000000 is the sign bit of an int, yet the & test still works, so a negative mask
        // such as -1 keeps all 32 fields covered by mask.
        if ((mask & 0x80000000) != 0) {
            rebuilds = state.rebuilds;
        }
        // mask2 uses only bits 0x1 to 0x8000000; any higher bits are ignored.
        if ((mask2 & 0x1) != 0) {
            notSentAt = state.notSentAt;
        }
        if ((mask2 & 0x2) != 0) {
            dragUnsent = state.dragUnsent;
        }
        if ((mask2 & 0x4) != 0) {
            dragFlushToken = state.dragFlushToken;
        }
        if ((mask2 & 0x8) != 0) {
            dragTarget = state.dragTarget;
        }
        if ((mask2 & 0x10) != 0) {
            stack = state.stack;
        }
        if ((mask2 & 0x20) != 0) {
            lampPage = state.lampPage;
        }
        if ((mask2 & 0x40) != 0) {
            sharePage = state.sharePage;
        }
        if ((mask2 & 0x80) != 0) {
            sunrisePage = state.sunrisePage;
        }
        if ((mask2 & 0x100) != 0) {
            schedulesPage = state.schedulesPage;
        }
        if ((mask2 & 0x200) != 0) {
            bedtimePage = state.bedtimePage;
        }
        if ((mask2 & 0x400) != 0) {
            advancedPage = state.advancedPage;
        }
        if ((mask2 & 0x800) != 0) {
            settingsPage = state.settingsPage;
        }
        if ((mask2 & 0x1000) != 0) {
            addFlow = state.addFlow;
        }
        if ((mask2 & 0x2000) != 0) {
            linkResult = state.linkResult;
        }
        if ((mask2 & 0x4000) != 0) {
            heldLink = state.heldLink;
        }
        if ((mask2 & 0x8000) != 0) {
            blinkCard = state.blinkCard;
        }
        if ((mask2 & 0x10000) != 0) {
            shareSheetOpen = state.shareSheetOpen;
        }
        if ((mask2 & 0x20000) != 0) {
            confirmingStartOver = state.confirmingStartOver;
        }
        if ((mask2 & 0x40000) != 0) {
            startOverFailed = state.startOverFailed;
        }
        if ((mask2 & 0x80000) != 0) {
            blinkedRow = state.blinkedRow;
        }
        if ((mask2 & 0x100000) != 0) {
            blinkedAt = state.blinkedAt;
        }
        if ((mask2 & 0x200000) != 0) {
            blinkHelpIntro = state.blinkHelpIntro;
        }
        if ((mask2 & 0x400000) != 0) {
            tokenSeed = state.tokenSeed;
        }
        if ((mask2 & 0x800000) != 0) {
            sync = state.sync;
        }
        if ((mask2 & 0x1000000) != 0) {
            arrivedNotices = state.arrivedNotices;
        }
        if ((mask2 & 0x2000000) != 0) {
            arrivedShownAt = state.arrivedShownAt;
        }
        if ((mask2 & 0x4000000) != 0) {
            lostNotice = state.lostNotice;
        }
        if ((mask2 & 0x8000000) != 0) {
            goneElsewhere = state.goneElsewhere;
        }
        // Every field without its keep bit takes the passed value, even null, false or zero, so a
        // caller must set the keep bit for each field it does not mean to change.
        return new AppState(launched, clock, real, sample, phone, keys, radio, radioPoweredUp, foreground, backgroundAt, storage, saveFailed, countersUnsaved, lastWriteRetry, keyWait, keyRetryToken, installedAt, counterMark, clockBehind, stale, lastLightAt, lastLightTarget, lastDragSend, lastSentAt, upkeepDue, upkeepLeft, refreshKeys, lastRefreshAt, outdatedKeys, quietRefresh, resends, rebuilds, notSentAt, dragUnsent, dragFlushToken, dragTarget, stack, lampPage, sharePage, sunrisePage, schedulesPage, bedtimePage, advancedPage, settingsPage, addFlow, linkResult, heldLink, blinkCard, shareSheetOpen, confirmingStartOver, startOverFailed, blinkedRow, blinkedAt, blinkHelpIntro, tokenSeed, sync, arrivedNotices, arrivedShownAt, lostNotice, goneElsewhere);
    }
    /**
     * The sample household wins whenever it is set, so screen's choice between welcome and main
     * follows the household on display.
     */
    public final Household realOrSample() {
        if (sample != null) {
            return sample;
        }
        return real;
    }
    /**
     * Walks only the real lamps and stops at the first one isDueNow accepts. An empty list gives
     * false, and in sample mode the result is always false, because isDueNow returns false there.
     */
    public final boolean anyDue() {
        List lamps = real.lamps;
        if (!lamps.isEmpty()) {
            for (Object lamp : lamps) {
                if (isDueNow((LampEntry) lamp)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Even with radio at ready, this stays false while a sample is set.
     */
    public final boolean isRadioReady() {
        return !isSampleMode() && radio == DeviceStatus.ready;
    }
    /**
     * Checks run in a fixed order and the first match wins: launching, join, clockWrong, then main
     * or welcome. For example, launched with no sample, sync.join set and clockBehind true gives
     * join, not clockWrong. The same state with a sample set skips both checks and picks welcome
     * or main by the sample's lamps.
     */
    public final Screen screen() {
        if (!launched) {
            return Screen.launching;
        }
        if (!isSampleMode() && sync.join != null) {
            return Screen.join;
        }
        if (!isSampleMode() && clockBehind) {
            return Screen.clockWrong;
        }
        // An empty real household shows main rather than welcome while phone.awaitingLamps is set.
        if (!isSampleMode() && real.lamps.isEmpty() && phone.awaitingLamps) {
            return Screen.main;
        }
        // Otherwise the shown household decides: no lamps gives welcome, and at least one lamp
        // gives main.
        return realOrSample().lamps.isEmpty() ? Screen.welcome : Screen.main;
    }
    /**
     * Operating requires launch, unlocked storage, and the own key in use: a household chosen, no
     * owner key yet, or a lamp of this phone's own in the real household (as buildSchedules allows
     * the own key). The sample household plays no part.
     */
    public final boolean canOperate() {
        return launched && storage != LampStatus.locked && (phone.householdChosen || keys.owner == null || real.hasPendingLamp());
    }
    /**
     * Either the phone's sharing flag or the key bundle's sharing flag alone is enough to make
     * this true.
     */
    public final boolean hasPendingWrite() {
        return phone.sharingOn || keys.sharing;
    }
    /**
     * lastOrNull returns null for an empty stack instead of throwing, so the result is then a null
     * route.
     */
    public final PageRoute topPage() {
        return (PageRoute) CollectionsKt.lastOrNull(stack);
    }
    public final boolean isSampleMode() {
        return sample != null;
    }
    /**
     * Looks only at the real household, so it can be true while a sample with lamps is shown.
     */
    public final boolean isIdle() {
        return real.lamps.isEmpty() && !phone.awaitingLamps;
    }
    /**
     * The first lamp of a household that has no lamps and awaits none: sync rooms left from an
     * earlier household are dropped before it is paired.
     */
    public final boolean needsReset() {
        return isIdle() && !sync.rooms.isEmpty();
    }
    /**
     * Picks a lamp's key group by precedence: the share route's key id, then an old key id, then a
     * paired key id that differs from the current one, and otherwise the owner key. For example,
     * if pairedKeyId equals keys.keyIdHex(), the paired branch is skipped and keys.owner is
     * returned. The owner key can be null, which isMissingKey reads as a missing key.
     */
    public final List keysFor(final LampEntry lamp) {
        ShareRoute shared = lamp.shared;
        if (shared != null) {
            return keys.findGroup(shared.keyID);
        }
        String oldKeyId = lamp.oldKeyId;
        if (oldKeyId != null) {
            return keys.findGroup(oldKeyId);
        }
        String pairedKeyId = lamp.pairedKeyId;
        if (pairedKeyId != null) {
            String currentKeyId = keys.keyIdHex();
            // A null current key id counts as a difference here, so the paired id is looked up
            // instead of falling back to the owner key.
            if ((currentKeyId == null) || !pairedKeyId.equals(currentKeyId)) {
                return keys.findGroup(pairedKeyId);
            }
        }
        return keys.owner;
    }
    /**
     * Counts a key as missing only when keys.readable is set; with unreadable keys no lamp is
     * reported missing, whatever keysFor returns.
     */
    public final boolean isMissingKey(final LampEntry lamp) {
        return keys.readable && keysFor(lamp) == null;
    }
    /**
     * A lamp is due only outside sample mode, when clock.unix minus installedAt is at least 0 and
     * below 1200, and when isMissingKey holds. For example, with installedAt 5000: clock.unix
     * 6199.5 gives 1199.5, which is inside; 6200 gives 1200, which is outside; 4999 gives -1, also
     * outside, so a clock reading earlier than installedAt never makes a lamp due.
     */
    public final boolean isDueNow(final LampEntry lamp) {
        return !isSampleMode() && installedAt != null && ((clock.unix - installedAt) >= 0.0 && (clock.unix - installedAt) < 1200.0) && isMissingKey(lamp);
    }
    /**
     * Decides in order: a shared lamp never needs a refresh, a lamp that is due now does not yet,
     * an old key id always does, and a paired id that differs from a known current id does.
     * Otherwise a refresh is needed only when there is no owner key and the keys are readable. For
     * example, a lamp that is not shared and not due, with no old id, a paired id equal to the
     * current id and an owner key set, gives false.
     */
    public final boolean needsRefresh(final LampEntry lamp) {
        if (lamp.isShared()) {
            return false;
        }
        if (isDueNow(lamp)) {
            return false;
        }
        if (lamp.oldKeyId != null) {
            return true;
        }
        String pairedId = lamp.pairedKeyId;
        String currentId = keys.keyIdHex();
        // Unlike keysFor, a null current key id is not a mismatch here, so such a lamp falls
        // through to the owner check.
        if ((pairedId != null) && (currentId != null) && !pairedId.equals(currentId)) {
            return true;
        }
        // With unreadable keys this last case is false, even without an owner key.
        return (keys.owner == null) && keys.readable;
    }
    /** Replaces the sample household while one is shown, otherwise the real one. */
    public final AppState withSample(final Household household) {
        int keepMask;
        Household newReal;
        Household newSample;
        // -9 sets every bit except 0x8 and -5 every bit except 0x4, so only sample or only real is
        // replaced. Every other field is kept, including launched and radioPoweredUp, and mask2
        // 268435455 keeps all of its fields.
        if (sample != null) {
            keepMask = -9;
            newReal = null;
            newSample = household;
        } else {
            keepMask = -5;
            newSample = null;
            newReal = household;
        }
        // The other null, false and zero arguments are never read, because their keep bits are
        // set; newReal is ignored in the sample branch and newSample in the other branch.
        return copy$default(this, null, newReal, newSample, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, keepMask, 268435455);
    }
    /**
     * Compares every field in constructor order. Intrinsics.areEqual treats two nulls as equal,
     * and doubles go through Double.compare, so two NaN values count as equal while 0.0 and -0.0
     * do not.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppState)) {
            return false;
        }
        AppState other = (AppState) o;
        if (launched != other.launched) {
            return false;
        }
        if (!Intrinsics.areEqual(clock, other.clock)) {
            return false;
        }
        if (!Intrinsics.areEqual(real, other.real)) {
            return false;
        }
        if (!Intrinsics.areEqual(sample, other.sample)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(keys, other.keys)) {
            return false;
        }
        if (radio != other.radio) {
            return false;
        }
        if (radioPoweredUp != other.radioPoweredUp) {
            return false;
        }
        if (foreground != other.foreground) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundAt, other.backgroundAt)) {
            return false;
        }
        if (storage != other.storage) {
            return false;
        }
        if (saveFailed != other.saveFailed) {
            return false;
        }
        if (countersUnsaved != other.countersUnsaved) {
            return false;
        }
        if (Double.compare(lastWriteRetry, other.lastWriteRetry) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(keyWait, other.keyWait)) {
            return false;
        }
        if (keyRetryToken != other.keyRetryToken) {
            return false;
        }
        if (!Intrinsics.areEqual(installedAt, other.installedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(counterMark, other.counterMark)) {
            return false;
        }
        if (clockBehind != other.clockBehind) {
            return false;
        }
        if (stale != other.stale) {
            return false;
        }
        if (Double.compare(lastLightAt, other.lastLightAt) != 0) {
            return false;
        }
        if (lastLightTarget != other.lastLightTarget) {
            return false;
        }
        if (Double.compare(lastDragSend, other.lastDragSend) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSentAt, other.lastSentAt)) {
            return false;
        }
        if (upkeepDue != other.upkeepDue) {
            return false;
        }
        if (!Intrinsics.areEqual(upkeepLeft, other.upkeepLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshKeys, other.refreshKeys)) {
            return false;
        }
        if (Double.compare(lastRefreshAt, other.lastRefreshAt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(outdatedKeys, other.outdatedKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(quietRefresh, other.quietRefresh)) {
            return false;
        }
        if (!Intrinsics.areEqual(resends, other.resends)) {
            return false;
        }
        if (!Intrinsics.areEqual(rebuilds, other.rebuilds)) {
            return false;
        }
        if (!Intrinsics.areEqual(notSentAt, other.notSentAt)) {
            return false;
        }
        if (dragUnsent != other.dragUnsent) {
            return false;
        }
        if (dragFlushToken != other.dragFlushToken) {
            return false;
        }
        if (dragTarget != other.dragTarget) {
            return false;
        }
        if (!Intrinsics.areEqual(stack, other.stack)) {
            return false;
        }
        if (!Intrinsics.areEqual(lampPage, other.lampPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(sharePage, other.sharePage)) {
            return false;
        }
        if (!Intrinsics.areEqual(sunrisePage, other.sunrisePage)) {
            return false;
        }
        if (!Intrinsics.areEqual(schedulesPage, other.schedulesPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(bedtimePage, other.bedtimePage)) {
            return false;
        }
        if (!Intrinsics.areEqual(advancedPage, other.advancedPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsPage, other.settingsPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(addFlow, other.addFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkResult, other.linkResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(heldLink, other.heldLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(blinkCard, other.blinkCard)) {
            return false;
        }
        if (shareSheetOpen != other.shareSheetOpen) {
            return false;
        }
        if (confirmingStartOver != other.confirmingStartOver) {
            return false;
        }
        if (startOverFailed != other.startOverFailed) {
            return false;
        }
        if (!Intrinsics.areEqual(blinkedRow, other.blinkedRow)) {
            return false;
        }
        if (Double.compare(blinkedAt, other.blinkedAt) != 0) {
            return false;
        }
        if (blinkHelpIntro != other.blinkHelpIntro) {
            return false;
        }
        if (tokenSeed != other.tokenSeed) {
            return false;
        }
        if (!Intrinsics.areEqual(sync, other.sync)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivedNotices, other.arrivedNotices)) {
            return false;
        }
        if (Double.compare(arrivedShownAt, other.arrivedShownAt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(lostNotice, other.lostNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual(goneElsewhere, other.goneElsewhere)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31. A nullable field adds
        // 0 when it is null, while the fields hashed by a direct hashCode call must be non-null.
        int result = Boolean.hashCode(launched) * 31;
        result = (clock.hashCode() + result) * 31;
        result = (real.hashCode() + result) * 31;
        result = (result + (sample == null ? 0 : sample.hashCode())) * 31;
        result = (phone.hashCode() + result) * 31;
        result = (keys.hashCode() + result) * 31;
        result = b.b_2.h(b.b_2.h((radio.hashCode() + result) * 31, 31, radioPoweredUp), 31, foreground);
        result = (result + (backgroundAt == null ? 0 : backgroundAt.hashCode())) * 31;
        result = b.b_2.h(b.b_2.h((storage.hashCode() + result) * 31, 31, saveFailed), 31, countersUnsaved);
        result = b.b_2.c(lastWriteRetry, result, 31);
        result = (keyWait.hashCode() + result) * 31;
        result = b.b_2.e(keyRetryToken, result, 31);
        result = (result + (installedAt == null ? 0 : installedAt.hashCode())) * 31;
        result = b.b_2.h(b.b_2.h((counterMark.hashCode() + result) * 31, 31, clockBehind), 31, stale);
        result = b.b_2.c(lastLightAt, result, 31);
        result = b.b_2.e(lastLightTarget, result, 31);
        result = b.b_2.c(lastDragSend, result, 31);
        result = b.b_2.h((result + (lastSentAt == null ? 0 : lastSentAt.hashCode())) * 31, 31, upkeepDue);
        result = b.b_2.i(upkeepLeft, result, 31);
        result = b.b_2.i(refreshKeys, result, 31);
        result = b.b_2.c(lastRefreshAt, result, 31);
        result = b.b_2.i(outdatedKeys, result, 31);
        result = b.b_2.i(quietRefresh, result, 31);
        result = (resends.hashCode() + result) * 31;
        result = (rebuilds.hashCode() + result) * 31;
        result = b.b_2.h((result + (notSentAt == null ? 0 : notSentAt.hashCode())) * 31, 31, dragUnsent);
        result = b.b_2.e(dragFlushToken, result, 31);
        result = b.b_2.e(dragTarget, result, 31);
        result = b.b_2.i(stack, result, 31);
        result = (result + (lampPage == null ? 0 : lampPage.hashCode())) * 31;
        result = (result + (sharePage == null ? 0 : sharePage.hashCode())) * 31;
        result = (result + (sunrisePage == null ? 0 : sunrisePage.hashCode())) * 31;
        result = (result + (schedulesPage == null ? 0 : schedulesPage.hashCode())) * 31;
        result = (result + (bedtimePage == null ? 0 : bedtimePage.hashCode())) * 31;
        result = (result + (advancedPage == null ? 0 : advancedPage.hashCode())) * 31;
        // Only settingsPage.confirmingLeaveSample goes into the hash, so settings pages that share a flag but
        // differ otherwise hash alike while equals still tells them apart.
        result = (result + (settingsPage == null ? 0 : Boolean.hashCode(settingsPage.confirmingLeaveSample))) * 31;
        result = (result + (addFlow == null ? 0 : addFlow.hashCode())) * 31;
        result = (result + (linkResult == null ? 0 : linkResult.hashCode())) * 31;
        result = (result + (heldLink == null ? 0 : heldLink.hashCode())) * 31;
        result = b.b_2.h(b.b_2.h(b.b_2.h((result + (blinkCard == null ? 0 : blinkCard.hashCode())) * 31, 31, shareSheetOpen), 31, confirmingStartOver), 31, startOverFailed);
        result = (result + (blinkedRow == null ? 0 : blinkedRow.hashCode())) * 31;
        result = b.b_2.h(b.b_2.c(blinkedAt, result, 31), 31, blinkHelpIntro);
        result = b.b_2.e(tokenSeed, result, 31);
        result = (sync.hashCode() + result) * 31;
        result = b.b_2.i(arrivedNotices, result, 31);
        result = b.b_2.c(arrivedShownAt, result, 31);
        result = (result + (lostNotice == null ? 0 : lostNotice.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (goneElsewhere != null ? goneElsewhere.hashCode() : 0);
    }
    @Override
    public final String toString() {
        // Prints each field by name, in constructor order, using each field's own toString.
        return "AppState(launched=" + launched + ", clock=" + clock + ", real=" + real + ", sample=" + sample + ", phone=" + phone + ", keys=" + keys + ", radio=" + radio + ", radioPoweredUp=" + radioPoweredUp + ", foreground=" + foreground + ", backgroundAt=" + backgroundAt + ", storage=" + storage + ", saveFailed=" + saveFailed + ", countersUnsaved=" + countersUnsaved + ", lastWriteRetry=" + lastWriteRetry + ", keyWait=" + keyWait + ", keyRetryToken=" + keyRetryToken + ", installedAt=" + installedAt + ", counterMark=" + counterMark + ", clockBehind=" + clockBehind + ", stale=" + stale + ", lastLightAt=" + lastLightAt + ", lastLightTarget=" + lastLightTarget + ", lastDragSend=" + lastDragSend + ", lastSentAt=" + lastSentAt + ", upkeepDue=" + upkeepDue + ", upkeepLeft=" + upkeepLeft + ", refreshKeys=" + refreshKeys + ", lastRefreshAt=" + lastRefreshAt + ", outdatedKeys=" + outdatedKeys + ", quietRefresh=" + quietRefresh + ", resends=" + resends + ", rebuilds=" + rebuilds + ", notSentAt=" + notSentAt + ", dragUnsent=" + dragUnsent + ", dragFlushToken=" + dragFlushToken + ", dragTarget=" + dragTarget + ", stack=" + stack + ", lampPage=" + lampPage + ", sharePage=" + sharePage + ", sunrisePage=" + sunrisePage + ", schedulesPage=" + schedulesPage + ", bedtimePage=" + bedtimePage + ", advancedPage=" + advancedPage + ", settingsPage=" + settingsPage + ", addFlow=" + addFlow + ", linkResult=" + linkResult + ", heldLink=" + heldLink + ", blinkCard=" + blinkCard + ", shareSheetOpen=" + shareSheetOpen + ", confirmingStartOver=" + confirmingStartOver + ", startOverFailed=" + startOverFailed + ", blinkedRow=" + blinkedRow + ", blinkedAt=" + blinkedAt + ", blinkHelpIntro=" + blinkHelpIntro + ", tokenSeed=" + tokenSeed + ", sync=" + sync + ", arrivedNotices=" + arrivedNotices + ", arrivedShownAt=" + arrivedShownAt + ", lostNotice=" + lostNotice + ", goneElsewhere=" + goneElsewhere + ")";
    }

    /** While joining: the household room holds no entry from another phone yet, so the lamps' names can't show. */
    public final boolean waitingForNames() {
        // With no household room found this is false, so it holds only once the room exists and
        // has no entry from another device.
        SyncRoom room = sync.findHousehold();
        return room != null && !room.hasOtherDevice(sync.device);
    }

    /** An own lamp needs adding again (needsRefresh); a shared lamp's key is among the retired sync keys. */
    public final boolean isRevoked(final LampEntry lamp) {
        // A shared lamp is judged only by whether sync.retired holds its key id; every other lamp
        // goes through needsRefresh, which would return false for a shared lamp anyway.
        return lamp.isShared() ? sync.retired.contains(lamp.shared.keyID) : needsRefresh(lamp);
    }
}
