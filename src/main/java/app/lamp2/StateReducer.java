/*
 * Applies one action to an immutable AppState and returns a Reduction with the resulting state,
 * the commands queued during the step, and a flag that is false when the action was ignored.
 * reduce wraps the state in a mutable FlowState and dispatches on the action's type. Each branch
 * replaces flowState.screen with copies or calls helpers that receive flowState, and these add
 * commands to flowState.items. Only when a branch reports a change does it persist, mirror,
 * reorder the commands and schedule the next wake. Sync replies take effect only when their
 * request number matches the room's in-flight one. createDefaultState builds a starting household
 * named from roomNames.
 */
package app.lamp2;

import app.actions.ActionItem;
import app.helpers.LampSupport;
import app.sync.LampHelper;
import app.sync.ListUtils;
import app.util.AppUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import errors.IllegalStateError;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import text.JsonUtils;
import transition.IndexFn;

public final class StateReducer {
    /**
     * Fixed room names; createDefaultState takes only the first, so with this list the first lamp
     * is called "Bedside".
     */
    public static final List roomNames;

    static {
        roomNames = ListUtils.listOf(new String[]{"Bedside", "Desk", "Living room", "Kitchen", "Hall"});
    }

    /** Applies one event to the state and returns the new state with the commands it produced. */
    public static Reduction reduce(final AppState appState, final Action2 action) {
        // A fresh FlowState is built on every call, and the untouched appState is kept. It is
        // returned as is when nothing changes and is passed as the prior state to persistChanges
        // and mirrorChanges.
        final FlowState flowState = new FlowState(appState);
        // Set before dispatch, so it is already on flowState when any branch passes flowState to a
        // helper.
        flowState.pendingTarget = action;

        // True means the action changed something. Every branch assigns it, and false makes the
        // method return the input state with no commands.
        boolean onLaunch;
        if (action instanceof Launch) {
            onLaunch = ListUtils.handleLaunch(flowState, ((Launch) action).input);
        } else if (!flowState.screen.launched) {
            onLaunch = false;
        } else if (action instanceof SyncItem) {
            final KeyedState reply = ((SyncItem) action).event;
            // When replies are not accepted, every sync reply is dropped whatever its type.
            if (!LampHelper.acceptsReplies(flowState)) {
                onLaunch = false;
            } else if (reply instanceof Fetched) {
                final SyncState lamps = flowState.screen.sync;
                final Fetched stateReply = (Fetched) reply;
                final int position = stateReply.rev;
                final String lampId = stateReply.keyId;
                final SyncRoom lamp = lamps.findRoom(lampId);
                onLaunch = false;
                if (lamp != null) {
                    final Integer token = lamp.inFlight;
                    // A Fetched reply counts only if it answers the room's current request, no
                    // push is pending and its revision is not negative. For example, a reply with
                    // req 4 while inFlight is 5 is stale and ignored. The five helper calls then
                    // run in a fixed order: update, record reply time, confirm, apply the answer,
                    // refresh.
                    if (token != null && token.intValue() == stateReply.req && lamp.pushing == null && position >= 0) {
                        LampHelper.updateLamp(flowState, lampId, new IndexFn(12));
                        LampHelper.recordReplyTime(flowState, stateReply.relayNow);
                        LampHelper.confirmLamp(flowState, lampId);
                        LampHelper.applyLampState(flowState, lampId, stateReply.answer, position, false);
                        LampHelper.refreshLamp(flowState, lampId);
                        onLaunch = true;
                    }
                }
            } else if (reply instanceof Conflict) {
                final SyncState lamps = flowState.screen.sync;
                final Conflict editReply = (Conflict) reply;
                final int position = editReply.rev;
                final String lampId = editReply.keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                onLaunch = false;
                if (lamp != null) {
                    final Integer token = lamp.inFlight;
                    // Mirror of the Fetched case. Conflict needs a push to be pending, and it
                    // applies the answer with the flag set to true instead of false.
                    if (token != null && token.intValue() == editReply.req && lamp.pushing != null && position >= 0) {
                        LampHelper.updateLamp(flowState, lampId, new IndexFn(15));
                        LampHelper.recordReplyTime(flowState, editReply.relayNow);
                        LampHelper.confirmLamp(flowState, lampId);
                        LampHelper.applyLampState(flowState, lampId, editReply.answer, position, true);
                        LampHelper.refreshLamp(flowState, lampId);
                        onLaunch = true;
                    }
                }
            } else if (reply instanceof Pushed) {
                final SyncState lamps = flowState.screen.sync;
                final Pushed editAck = (Pushed) reply;
                final String lampId = editAck.keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                onLaunch = false;
                if (lamp != null) {
                    final SyncDoc pendingEdit = lamp.pushing;
                    final Integer token = lamp.inFlight;
                    // The pending edit is read from the room before any update. That captured
                    // value, together with the reply and the current token, goes into the
                    // ActionItem.
                    if (token != null && token.intValue() == editAck.req && pendingEdit != null && editAck.rev >= 0) {
                        LampHelper.recordReplyTime(flowState, editAck.relayNow);
                        LampHelper.confirmLamp(flowState, lampId);
                        final String currentToken = LampHelper.currentToken(flowState);
                        LampHelper.updateLamp(flowState, lampId, new ActionItem(reply, pendingEdit, currentToken, 10));
                        onLaunch = true;
                    }
                }
            } else if (reply instanceof Refused) {
                final SyncState lamps = flowState.screen.sync;
                final Refused statusReply = (Refused) reply;
                final String lampId = statusReply.keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                onLaunch = false;
                if (lamp != null) {
                    final Integer token = lamp.inFlight;
                    // Refused checks only the request number, not the revision or the push state.
                    if (token != null && token.intValue() == statusReply.req) {
                        // getLevel() gives the current time used by this method. The clock checks
                        // below compare it with stored times measured in seconds.
                        final double now = flowState.getLevel();
                        LampHelper.updateLamp(flowState, lampId, new ScreenTransform(reply, now, 3));
                        // Only a refusal whose reason equals Instant.INSTANCE finishes the lamp.
                        // Other reasons leave it open after the update.
                        if (statusReply.why.equals(Instant.INSTANCE)) {
                            LampHelper.finishLamp(flowState, lampId);
                        }
                        onLaunch = true;
                    }
                }
            } else if (reply instanceof KeyChanged) {
                final SyncState lamps = flowState.screen.sync;
                final KeyChanged revisionReply = (KeyChanged) reply;
                final int revision = revisionReply.rev;
                final String lampId = revisionReply.keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                // KeyChanged needs no request match, only a settled room and a revision that is
                // not negative.
                if (lamp != null && lamp.isSettled() && revision >= 0) {
                    LampHelper.updateLamp(flowState, lampId, new LampItemUpdate(reply, 0));
                    // lamp was read before the first update, so this compares against the room's
                    // old revision. The extra update runs only when the revision actually moved.
                    if (revision != lamp.rev) {
                        LampHelper.updateLamp(flowState, lampId, new IndexFn(26));
                    }
                    onLaunch = true;
                } else {
                    onLaunch = false;
                }
            } else if (reply instanceof Socket) {
                final SyncState lamps = flowState.screen.sync;
                final Socket modeReply = (Socket) reply;
                final String lampId = modeReply.keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                // A Socket reply that repeats the room's current up state changes nothing and
                // returns no commands.
                if (lamp != null && lamp.socketUp != modeReply.up) {
                    LampHelper.updateLamp(flowState, lampId, new LampItemUpdate(reply, 1));
                    onLaunch = true;
                } else {
                    onLaunch = false;
                }
            } else if (reply instanceof KeyClosed) {
                final SyncState lamps = flowState.screen.sync;
                final String lampId = ((KeyClosed) reply).keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                // Closing an already closed room is ignored, so finishLamp runs once per room.
                if (lamp != null && !lamp.closed) {
                    LampHelper.updateLamp(flowState, lampId, new IndexFn(27));
                    LampHelper.finishLamp(flowState, lampId);
                    onLaunch = true;
                } else {
                    onLaunch = false;
                }
            } else {
                // Deleted is the last expected reply type; any other reply type throws
                // IllegalStateError.
                if (!(reply instanceof Deleted)) {
                    throw new IllegalStateError(0);
                }
                final SyncState lamps = flowState.screen.sync;
                final Deleted resetReply = (Deleted) reply;
                final String lampId = resetReply.keyID;
                final SyncRoom lamp = lamps.findRoom(lampId);
                onLaunch = false;
                if (lamp != null) {
                    final Integer token = lamp.inFlight;
                    if (token != null && token.intValue() == resetReply.req) {
                        // A successful reset updates every lamp through updateLamps, while a
                        // failed one touches only this lamp.
                        if (resetReply.ok) {
                            LampHelper.updateLamps(flowState, new LampItemUpdate(reply, 2));
                        } else {
                            final double now = flowState.getLevel();
                            LampHelper.updateLamp(flowState, lampId, new SunriseReducer(now, 3));
                        }
                        onLaunch = true;
                    }
                }
            }
        } else if (action instanceof Clock) {
            final Clock clock = (Clock) action;
            final ClockReading normalized = clock.reading.normalized();
            // A reading that does not normalize is dropped, and none of the periodic checks below
            // run.
            if (normalized == null) {
                onLaunch = false;
            } else {
                // Drop the oldest arrived notice once it has been shown for 8 seconds.
                flowState.screen = AppState.copy$default(flowState.screen, normalized, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -3, 268435455);
                // The second test also drops the notice when the clock has gone backwards. For
                // example, with arrivedShownAt 100, a now of 108 drops it and so does a now of 95.
                if (!flowState.screen.arrivedNotices.isEmpty() && (flowState.getLevel() - flowState.screen.arrivedShownAt >= 8.0 || flowState.getLevel() < flowState.screen.arrivedShownAt)) {
                    final List notices = flowState.screen.arrivedNotices;
                    // The slice removes only the first notice and restamps the shown time with
                    // now, so the next notice gets its own full 8 seconds.
                    flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, AppUtils.sliceOf(notices, 1, notices.size()), flowState.getLevel(), null, null, -1, 218103807);
                }

                DeviceCommands.updateAll(flowState);
                ListUtils.tickLamps(flowState);
                // Blinked rows clear after strictly more than 3 seconds. The backwards-clock test
                // stands outside the null check, so it also triggers when blinkedRow is null.
                if ((flowState.screen.blinkedRow != null && flowState.getLevel() - flowState.screen.blinkedAt > 3.0) || flowState.getLevel() < flowState.screen.blinkedAt) {
                    flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 267911167);
                }
                ListUtils.tickScreen(flowState);
                final BlinkCard blinkCard = flowState.screen.blinkCard;
                if (blinkCard != null && (blinkCard.stage == SendStage.sending || blinkCard.stage == SendStage.resending)) {
                    // When the clock is earlier than the send start, the start is reset to now
                    // instead of timing the send out.
                    if (flowState.getLevel() < blinkCard.sendingSince) {
                        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, BlinkCard.copy$default(blinkCard, null, flowState.getLevel(), 0, null, 0, null, 61), false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268402687);
                    } else if (flowState.getLevel() - blinkCard.sendingSince > 30.0) {
                        // Give up on a send that has been pending for more than 30 seconds.
                        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, BlinkCard.copy$default(blinkCard, SendStage.notSent, 0.0, 0, null, 0, EmptyList.INSTANCE, 30), false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268402687);
                    }
                }

                // Send the pending drag at most every 0.25 seconds.
                if (flowState.screen.dragUnsent && (flowState.getLevel() - flowState.screen.lastDragSend >= 0.25 || flowState.getLevel() < flowState.screen.lastDragSend)) {
                    // If canOperate is false no light-mode command is sent, but the copy after
                    // this block still runs.
                    if (flowState.screen.canOperate()) {
                        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, flowState.getLevel(), null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -4194305, 268435455);
                        DeviceCommands.sendLightMode(flowState, 0.8);
                    }
                    flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268435453);
                }

                // Every tick that normalizes counts as a change, so persisting and wake scheduling
                // run on each such tick.
                onLaunch = true;
            }
        } else if (action.equals(Unlock.INSTANCE)) {
            ListUtils.handleUnlock(flowState);
            onLaunch = true;
        } else if (action.equals(Refresh.INSTANCE)) {
            ListUtils.handleRefresh(flowState);
            onLaunch = true;
        } else if (action instanceof RadioState) {
            ListUtils.handleRadioState(flowState, ((RadioState) action).status);
            onLaunch = true;
        } else if (action.equals(Start.INSTANCE)) {
            // Start is ignored in sample mode.
            if (flowState.screen.isSampleMode()) {
                onLaunch = false;
            } else {
                flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, flowState.getLevel(), false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -8388609, 268435455);
                onLaunch = true;
            }
        } else if (action.equals(model.Foregrounded.INSTANCE) || action.equals(model.Backgrounded.INSTANCE)) {
            // Foregrounded and Backgrounded share one handler, and the boolean tells it which
            // event arrived.
            ListUtils.handleForeground(flowState, action.equals(model.Foregrounded.INSTANCE));
            onLaunch = true;
        } else if (action instanceof RadioReportEvent) {
            onLaunch = ListUtils.handleRadioReport(flowState, ((RadioReportEvent) action).report);
        } else if (action.equals(Done.INSTANCE)) {
            final AppState screen = flowState.screen;
            // The first copy is skipped while storage is locked. The second copy below always
            // runs.
            if (screen.storage != LampStatus.locked) {
                flowState.screen = AppState.copy$default(screen, null, null, null, null, null, null, false, null, null, true, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -2049, 268435455);
            }
            flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, true, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -4097, 268435455);
            onLaunch = true;
        } else if (action instanceof KeychainResult) {
            onLaunch = ListUtils.handleKeychainResult(flowState, ((KeychainResult) action).result);
        } else if (action instanceof TimerFired) {
            final TimerFired timerFired = (TimerFired) action;
            onLaunch = ListUtils.handleTimer(flowState, timerFired.id, timerFired.token);
        } else if (action instanceof OpenURL) {
            final String text = ((OpenURL) action).text;
            // Text longer than 4096 bytes once encoded is rejected before any parsing.
            if (JsonUtils.encodeToBytes(text).length > 4096) {
                onLaunch = false;
            } else {
                // Links that are not lamp links must point at the app's own site or scheme.
                boolean accepted = true;
                if (LampHelper.parseLampLink(text) == null) {
                    // Text that parses as a lamp link skips this test. Other text is trimmed and
                    // lowercased with Locale.ROOT, so letter case and surrounding spaces do not
                    // affect the prefix match, and neither do locale-specific case rules.
                    final String lowerRu = LampSupport.trimSpaces(text).toLowerCase(Locale.ROOT);
                    if (!JsonUtils.startsWith(lowerRu, "https://glowhome.example")
                            && !JsonUtils.startsWith(lowerRu, "https://www.glowhome.example")
                            && !JsonUtils.startsWith(lowerRu, "glowhome:")) {
                        accepted = false;
                    }
                }
                if (!accepted) {
                    onLaunch = false;
                } else {
                    // When links must be deferred and this one is not allowed now, the text is
                    // stored in the state rather than opened. It still counts as a change.
                    if (ListUtils.mustDeferLinks(flowState) && !ListUtils.linkAllowedNow(flowState, text)) {
                        flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, text, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268419071);
                    } else {
                        ListUtils.openLink(flowState, text);
                    }
                    onLaunch = true;
                }
            }
        } else if (action.equals(CloseShare.INSTANCE)) {
            final AppState screen2 = flowState.screen;
            // Closing the share sheet when it is not open changes nothing.
            if (!screen2.shareSheetOpen) {
                onLaunch = false;
            }
            else {
                flowState.screen = AppState.copy$default(screen2, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268369919);
                onLaunch = true;
            }
        } else if (!(action instanceof LinkFailed)) {
            // Every remaining action except LinkFailed lands here.
            final AppState screen3 = flowState.screen;
            if (!screen3.shareSheetOpen) {
                // An open blink card takes the event ahead of the general screen handler. While
                // the share sheet is open, all such actions are ignored.
                onLaunch = screen3.blinkCard != null ? ListUtils.handleBlinkEvent(flowState, action) : ListUtils.handleScreenEvent(flowState, action);
            }
            else {
                onLaunch = false;
            }
        } else {
            final AppState screen = flowState.screen;
            final AdvancedPageState advancedPage = screen.advancedPage;
            // Only a failed problem-report link shown on the advanced page, with page state
            // present and noMail false, updates that page's state.
            if (((LinkFailed) action).target != LinkTarget.problemReport || !Objects.equals(screen.topPage(), AdvancedRoute.INSTANCE) || advancedPage == null || advancedPage.noMail) {
                onLaunch = false;
            } else {
                flowState.screen = AppState.copy$default(flowState.screen, null, null, null, null, null, null, false, null, null, false, false, 0.0, null, 0, null, null, false, false, 0.0, 0, 0.0, null, false, null, null, 0.0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, AdvancedPageState.copy$default(advancedPage, null, 1), null, null, null, null, null, false, false, false, null, 0.0, false, 0, null, null, 0.0, null, null, -1, 268434431);
                onLaunch = true;
            }
        }

        if (!onLaunch) {
            // Returning the original appState with an empty list means no persistence, mirroring
            // or wake scheduling happens for ignored actions.
            return new Reduction(appState, EmptyList.INSTANCE, false);
        }
        // persistChanges runs before the Done check, so Done and Backgrounded persist too. They
        // skip mirrorChanges, the reordering and wake scheduling, and keep their commands in queue
        // order.
        ListUtils.persistChanges(flowState, appState);
        final boolean done = action.equals(Done.INSTANCE) || action.equals(model.Backgrounded.INSTANCE);
        // The command queue that the handlers above filled through flowState.
        final ArrayList source = flowState.items;
        if (done) {
            // The list is copied, so later changes to flowState.items do not reach the returned
            // Reduction.
            return new Reduction(flowState.screen, CollectionsKt.toList(source), true);
        }
        ListUtils.mirrorChanges(flowState, appState);
        // Storage commands go before all other commands, each group keeping its order.
        final ArrayList storageFirst = new ArrayList<>();
        // Two passes give a stable partition. For example, [Patch A, Storage S, Patch B] becomes
        // [S, A, B].
        for (Object item : source) {
            if (item instanceof StorageCommand) storageFirst.add(item);
        }
        final ArrayList patchesLast = new ArrayList<>();
        for (Object item : source) {
            if (!(item instanceof StorageCommand)) patchesLast.add(item);
        }
        final List reordered = CollectionUtils.plus(storageFirst, patchesLast);
        // The combined list is built first, and only then is the queue cleared and refilled with
        // it in the new order.
        source.clear();
        source.addAll(reordered);
        final boolean periodic;
        // Only clock actions carry a periodic flag. Every other action schedules its wake as
        // non-periodic.
        if (action instanceof Clock && ((Clock) action).reading != null) {
            periodic = ((Clock) action).reading.periodic;
        } else {
            periodic = false;
        }
        ListUtils.scheduleWake(flowState, periodic);
        return new Reduction(flowState.screen, CollectionsKt.toList(source), true);
    }

    /** A new household with a single lamp named after the first room. */
    public static Household createDefaultState(double value) {
        // The base light is copied once, and the argument value is passed only into that copy.
        final LampLight light = LampLight.copyWith$default(new LampLight(true, Hue.white, 0.8, false, null, null, 0.0, 248), false, null, 0.0, false, null, null, null, value, 127);
        final String s = (String) CollectionsKt.firstOrNull(roomNames);
        // The label falls back to SetupText.lampLabel(1) only when roomNames is empty. The same
        // light object is given to both the lamp entry and the household.
        return new Household(ListUtils.singletonListOf(new LampEntry(1, s == null ? SetupText.lampLabel(1) : s, light, null, null, 16376)), light, null, 0, 0, null, 0, 524284);
    }
}
