/*
 * Pairs an integer kind with one untyped state object, so that a single class can serve many
 * unrelated roles: animation tables, a growable list of long ids, key and file persistence,
 * drawing transforms, a node set, autofill and profile-install callbacks, and, above all, the
 * app's page models. Constructors pick kind and build or store the state. Most methods then cast
 * state to the one type they need, so calling a method on a holder built for another role throws
 * ClassCastException; getItem and toString switch on kind instead. For an AppState holder,
 * buildPage turns a PageRoute into a PageScreen by branching on the route and handing off to
 * buildMissingLampPage, buildLampRow, buildScheduleState, buildSunriseState, buildTargetRows and
 * buildAddLampPage. Most buttons in those pages come from makeActionRow, whose bit mask fills in
 * defaults, while bluetoothProblem, isReadyOrSetup and currentTime read the same AppState for
 * enablement, reasons and times.
 */
package app.actions;

import android.content.Context;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.elmerex.app.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lamp3.AddResult;
import app.lamp3.EntryKeyComparator;
import app.lamp3.Found;
import app.lamp3.KeyStore;
import app.lamp3.LookupDefaults;
import app.lamp3.LookupResult;
import app.lamp3.UpdateResult;
import app.lamp2.Action2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import lamp.ActiveNoAction;
import lamp.ActiveShareAction;
import lamp.AddFailed;
import app.lamp2.AddFlow;
import app.lamp2.AddLamp;
import app.lamp2.AddLampPage;
import app.lamp2.AddLampScreen;
import app.lamp2.LampPrompt;
import app.lamp2.LinkResultRoute;
import lamp.AddRealAction;
import lamp.AddSampleAction;
import lamp.AddScheduleAction;
import app.lamp2.Added;
import app.lamp2.AdvancedPageState;
import app.lamp2.AdvancedRoute;
import app.lamp2.AdvancedScreen;
import app.lamp2.AdvancedSettings;
import app.lamp2.AlreadyYours;
import app.lamp2.AppState;
import app.lamp2.JsonValue;
import lamp.BackAction;
import app.lamp2.BedtimePage;
import app.lamp2.BedtimeAtTime;
import app.lamp2.BedtimeMinutes;
import app.lamp2.BedtimePageState;
import app.lamp2.BedtimeRoute;
import app.lamp2.BedtimeRunning;
import app.lamp2.BedtimeScreen;
import app.lamp2.BedtimeStayOn;
import lamp.BlinkAllAction;
import app.lamp2.BlinkHelp;
import app.lamp2.BlinkHelpScreen;
import lamp.BlinkLampAction;
import app.lamp2.Blob;
import app.lamp2.ActionButtons;
import app.lamp2.ButtonKind;
import app.lamp2.ButtonModel;
import app.lamp2.CancelAction;
import lamp.CancelSamplesAction;
import lamp.CancelScheduleAction;
import lamp.CancelSunriseAction;
import app.lamp2.LampEntry;
import app.lamp2.ChoiceModel;
import lamp.ClearSample;
import app.lamp2.ClockReading;
import lamp.CloseAddAction;
import app.lamp2.ColorOfWhite;
import app.lamp2.ColorOfWhiteScreen;
import app.lamp2.ColorOfWhiteRoute;
import app.lamp2.ColorTemp2;
import app.lamp2.ConfirmBoxModel;
import lamp.ContinueAction;
import lamp.ContinueAddAction;
import lamp.ContinueStepAction;
import app.lamp2.Credits;
import app.lamp2.CreditsRoute;
import app.lamp2.CurveKind;
import app.lamp2.DeviceStatus;
import app.lamp2.DeviceCommands;
import app.lamp2.Fade;
import app.lamp2.FlowMapper;
import app.lamp2.FlowState;
import app.lamp2.BlinkHelpRoute;
import app.lamp2.Household;
import lamp.InvalidCode;
import lamp.KeepAddingAction;
import app.lamp2.KelvinPreset;
import app.lamp2.KeyReading;
import app.lamp2.Lamp;
import app.lamp2.LampRoute;
import app.lamp2.LampClock;
import app.lamp2.LampColor;
import app.lamp2.LampInvite;
import app.lamp2.LampLight;
import app.lamp2.LampNameField;
import app.lamp2.LampPageState;
import app.lamp2.LampRowModel;
import app.lamp2.LampScreen;
import app.lamp2.LampStatus;
import app.lamp2.Point;
import lamp.LimitReached;
import app.lamp2.LinkResult;
import app.lamp2.LinkOutcome;
import app.lamp2.LinkResultScreen;
import app.lamp2.LinkTarget;
import app.lamp2.Marker;
import app.lamp2.MissingScreen;
import app.lamp2.MissingScreenModel;
import app.lamp2.ModeAuto;
import app.lamp2.LampTarget;
import app.lamp2.ModeOff;
import app.lamp2.Target;
import app.lamp2.NameTarget;
import lamp.NextAction;
import lamp.NoAction;
import app.lamp2.NumericUtils;
import app.lamp2.RemovedLamp;
import app.lamp2.OpenLink;
import app.lamp2.OpenPage;
import app.lamp2.OtherEvent;
import lamp.OtherFailure;
import app.lamp2.PageScreen;
import lamp.PluggedInAction;
import app.lamp2.ShareRoute;
import app.lamp2.PowerChoice;
import app.lamp2.PowerRow;
import lamp.PowerRowEvent;
import app.lamp2.PresenceState;
import app.lamp2.Presets;
import app.lamp2.PreserveAction;
import lamp.RemoveAction;
import lamp.RemoveJustMeAction;
import lamp.RemoveLampAction;
import lamp.RemoveSamplesAction;
import lamp.RemoveSamplesConfirmAction;
import app.lamp2.Reset;
import lamp.ResetActiveAction;
import lamp.RestoreAction;
import app.lamp2.RestoreSection;
import app.lamp2.RoomLink;
import app.lamp2.PageRoute;
import lamp.SameAction;
import app.lamp2.SettingsPageState;
import app.lamp2.SampleSection;
import app.lamp2.SaveAction;
import app.lamp2.SaveCounters;
import lamp.SaveNameAction;
import lamp.SaveNewLampAction;
import app.lamp2.SaveSample;
import lamp.SaveScheduleAction;
import app.lamp2.SaveState;
import lamp.SaveSunriseAction;
import app.lamp2.SaveSync;
import app.lamp2.SavingState;
import app.lamp2.ScheduleEntry;
import app.lamp2.ScheduleEditorModel;
import app.lamp2.ScheduleFadeMinutes;
import app.lamp2.ScheduleLevel;
import app.lamp2.ScheduleLightEvent;
import lamp.ScheduleOpenAction;
import app.lamp2.ScheduleRemove;
import app.lamp2.ScheduleRowModel;
import app.lamp2.ScheduleSlowly;
import app.lamp2.SchedulesPageState;
import app.lamp2.SchedulesRoute;
import app.lamp2.SchedulesScreen;
import app.lamp2.SchedulesScreenModel;
import lamp.SendLinkAction;
import app.lamp2.SettingsRoute;
import app.lamp2.SettingsScreen;
import app.lamp2.SettingsPage;
import app.lamp2.SetupText;
import app.lamp2.Share;
import app.lamp2.ShareLampRoute;
import app.lamp2.SharePageState;
import app.lamp2.ShareScreen;
import app.lamp2.SliderModel;
import lamp.StartAgainAction;
import lamp.StartBedtimeAction;
import lamp.StopAddingAction;
import lamp.StopBedtimeAction;
import app.lamp2.Sunrise;
import app.lamp2.GlowView;
import app.lamp2.SunriseCurveEvent;
import app.lamp2.SunriseOptions;
import app.lamp2.SunriseScreen;
import app.lamp2.SunriseKelvinEvent;
import app.lamp2.SunriseOn;
import app.lamp2.SunrisePageState;
import app.lamp2.SunrisePicture;
import app.lamp2.SunrisePlan;
import app.lamp2.SunriseRamp;
import app.lamp2.SunriseRoute;
import app.lamp2.SyncDoc;
import app.lamp2.SyncEntry;
import app.lamp2.SyncPair;
import app.lamp2.SyncRoom;
import app.lamp2.SyncState;
import lamp.TargetTime;
import app.lamp2.TextItem;
import app.lamp2.TimeWheelModel;
import app.lamp2.ToggleModel;
import lamp.TooManyAction;
import lamp.TryAgainAction;
import lamp.TurnOffKind;
import lamp.TurnOnAction;
import app.lamp2.UpdatedState;
import lamp.WakeBrightness;
import lamp.WakeUpKind;
import app.lamp2.WhiteKelvinEvent;
import lamp.YesAction;
import app.ble.DiskStore;
import app.ble.AtomicFileWriter;
import app.sync.LampHelper;
import app.util.AppUtils;
import app.lamp2.Hue;

/**
 * The overridden b, d, f and p forward to the object built by the kind 24 constructor, e expects a
 * ProfileInstallReceiver in state, and a and c never touch state.
 */
public final class LampHolder implements a4.g_2, y0.e_2, m.o1_2 {
    /**
     * Fixed at construction. The constructors set 3, 5, 7, 16, 17, 18, 19, 20, 21, 22, 24 or 26,
     * or whatever a caller passes to the int constructors. Only getItem (21 and 22) and toString
     * (5) read it; every other method ignores it.
     */
    public final int kind;
    /**
     * Public and not final, so code outside the class can replace it. Each method casts it again
     * on every call instead of keeping a typed copy.
     */
    public Object state;

    /**
     * Stores the given object as it is. The caller must pass the type that the methods it will
     * later call expect.
     */
    public LampHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Leaves state null, so any method that casts and dereferences state throws until state is
     * assigned from outside. The boolean only selects this overload.
     */
    public LampHolder(int kind, boolean unusedFlag) {
        this.kind = kind;
    }

    /**
     * Kind 18 wraps the source together with the shared l.y0_2.a value in a new l.s0_2.
     */
    public LampHolder(a3.c_2 source) {
        kind = 18;
        state = new l.s0_2(l.y0_2.a, source);
    }

    /**
     * Builds a default state for a handful of kinds. Every kind not listed in the switch receives
     * the same b5.a_2.e reference.
     */
    public LampHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                state = new d2.z1(d2.l_2.a);
                return;
            case 7:
                {
                    // Kind 7 creates a fresh y0.d_2 and, only while its e flag is false, calls a()
                    // and then sets f. If f was already set when this runs, the message text is
                    // reported first through z0.a_2.a.
                    y0.d_2 store = new y0.d_2();
                    state = store;
                    if (!store.e) {
                        if (store.f) {
                            z0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.a();
                        store.f = true;
                    }
                    return;
                }
            case 16:
                // Kind 16 holds whatever p0.q_2.s returns for an initial Boolean.FALSE.
                state = p0.q_2.s(Boolean.FALSE);
                return;
            case 19:
                // Kind 19 starts with an empty android.graphics.Region.
                state = new Region();
                return;
            default:
                state = b5.a_2.e;
                return;
        }
    }

    // One arc segment per dimension for each interval; type 3 flips the arc direction of the previous one.
    public LampHolder(int[] types, float[] xPoints, float[][] yPointsLists) {
        // Kind 20 stores a two-level array. segments[i] covers the interval from xPoints[i] to
        // xPoints[i + 1], and segments[i][d] is the piece for dimension d.
        kind = 20;
        // With n x points there are n - 1 intervals, so types needs at least n - 1 entries and
        // yPointsLists needs n rows. A single point gives an empty table.
        int intervals = xPoints.length - 1;
        m.p_2[][] segments = new m.p_2[intervals][];
        // direction outlives each pass of the loop, so a type code outside 0 to 5 keeps the
        // previous interval's direction, or 1 before any interval sets it. lastDirection only
        // changes for types 1, 2 and 3, so type 3 flips relative to the last 1, 2 or 3 and ignores
        // any 0, 4 or 5 in between. Trace: types {2, 0, 3} give directions 2, 3, then 1, because
        // the flip starts from the 2.
        int lastDirection = 1;
        int direction = 1;
        int next;
        for (int index = 0; index < intervals; index = next) {
            int type = types[index];
            int mode = 3;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            mode = 4;
                            if (type != 4) {
                                mode = 5;
                                if (type == 5) {
                                    direction = mode;
                                }
                            } else {
                                direction = mode;
                            }
                        } else {
                            if (lastDirection != 1) {
                                lastDirection = 1;
                            } else {
                                lastDirection = 2;
                            }
                            direction = lastDirection;
                        }
                    } else {
                        lastDirection = 2;
                        direction = lastDirection;
                    }
                } else {
                    lastDirection = 1;
                    direction = lastDirection;
                }
            } else {
                direction = mode;
            }
            float[] start = yPointsLists[index];
            next = index + 1;
            float[] end = yPointsLists[next];
            float x0 = xPoints[index];
            float x1 = xPoints[next];
            // Values in each row are taken in consecutive pairs, one pair per dimension. A row of
            // 4 values gives 2 dimensions, reading indexes (0, 1) and (2, 3). end must hold at
            // least as many values as start.
            int half = start.length / 2;
            int dims = start.length % 2 + half;
            m.p_2[] row = new m.p_2[dims];
            int current;
            for (int dim = 0; dim < dims; dim = current + 1) {
                int p = dim * 2;
                int q = p + 1;
                // Every piece of one interval shares that interval's direction and x range, and
                // takes the start and end values of its own pair.
                row[current = dim] = new m.p_2(direction, x0, x1, start[p], start[q], end[p], end[q]);
            }
            segments[index] = row;
        }
        state = segments;
    }

    public LampHolder(long[] ids) {
        // Kind 3 builds a j.a0_2 of long values. ids is copied with Arrays.copyOf first, so later
        // writes to the caller's array do not reach the list. A null array gives an empty list
        // created with 16.
        kind = 3;
        j.a0_2 list;
        if (ids != null) {
            long[] copy = Arrays.copyOf(ids, ids.length);
            list = new j.a0_2(copy.length);
            // The copy is inserted at index at, read from b. A negative index is reported through
            // k.a_2.d and then hits throw null, which raises a NullPointerException.
            int at = list.b;
            if (at < 0) {
                k.a_2.d("");
                throw null;
            }
            if (copy.length != 0) {
                int needed = copy.length + at;
                long[] values = list.a;
                // Growth takes the larger of what is needed and one and a half times the current
                // length. A 10-slot array that needs 12 grows to 15; one that needs 20 grows to
                // exactly 20.
                if (values.length < needed) {
                    long[] grown = Arrays.copyOf(values, Math.max(needed, values.length * 3 / 2));
                    list.a = grown;
                }
                long[] content = list.a;
                int size = list.b;
                // When at lies before the current end, the entries from at onward move right by
                // copy.length to open a gap. at was read from b just above and b has not changed
                // since, so here the ids follow the existing entries.
                if (at != size) {
                    ArraysKt.copyInto(content, content, copy.length + at, at, size);
                }
                ArraysKt.copyInto(copy, content, at, 0, copy.length);
                // b is advanced past the inserted ids only after they are copied in.
                list.b += copy.length;
            }
        } else {
            list = new j.a0_2(16);
        }
        state = list;
    }

    /**
     * Kind 17 owns a KeyValueStore for the context. readSharingState reaches one of these through
     * keyStore.storage.state, and addAccount and updateAccount use it directly.
     */
    public LampHolder(Context context) {
        kind = 17;
        state = new KeyValueStore(context);
    }

    /**
     * Kind 26 holds the AppState that the page builders and their helpers read; none of those
     * methods writes to it.
     */
    public LampHolder(AppState appState) {
        kind = 26;
        state = appState;
    }

    /**
     * Kind 24 wraps a second holder in e1.a_2. With a converter that holder is kind 21, with one
     * entry per converter dimension; without one it is kind 22, with a single entry. The
     * overridden b, d, f and p forward to this wrapper.
     */
    public LampHolder(float start, float targetValue, m.o_2 typeConverter) {
        kind = 24;
        int[] unusedTable = m.m1_2.a;
        LampHolder animation = typeConverter != null ? new LampHolder(typeConverter, start, targetValue)
                : new LampHolder(start, targetValue);
        state = new e1.a_2(animation);
    }

    public LampHolder(m.o_2 typeConverter, float start, float targetValue) {
        kind = 21;
        // The converter decides how many entries there are, through b(), and the third argument
        // for entry i, through a(i). start and targetValue are shared by all entries.
        int dimensions = typeConverter.b();
        m.y_2[] springs = new m.y_2[dimensions];
        for (int i = 0; i < dimensions; i++) {
            springs[i] = new m.y_2(start, targetValue, typeConverter.a(i));
        }
        state = springs;
    }

    public LampHolder(float start, float targetValue) {
        kind = 22;
        // Kind 22 keeps one m.y_2 built with a fixed third argument of 0.01, where the
        // per-dimension holder takes that argument from the converter.
        state = new m.y_2(start, targetValue, 0.01F);
    }

    /**
     * Only LampRoute and ShareLampRoute routes carry a lamp id. Other routes always get the "no longer on this
     * phone" text.
     */
    public static final PageScreen buildMissingLampPage(PageRoute route, LampHolder holder, String title) {
        // The id is read from the route twice: once to decide whether the route has one, and again
        // for the comparison. Both reads use the same instanceof checks, so any other route leaves
        // id null and removedElsewhere at 0.
        boolean isLamp = route instanceof LampRoute;
        Integer id = null;
        int value;
        Integer routeId;
        if (isLamp) {
            value = ((LampRoute) route).id;
            routeId = value;
        } else if (!(route instanceof ShareLampRoute)) {
            routeId = null;
        } else {
            value = ((ShareLampRoute) route).id;
            routeId = value;
        }
        int removedElsewhere;
        if (routeId != null) {
            int again;
            if (isLamp) {
                again = ((LampRoute) route).id;
                id = again;
            } else if (route instanceof ShareLampRoute) {
                again = ((ShareLampRoute) route).id;
                id = again;
            }
            // Objects.equals accepts a null goneElsewhere, which never matches the non-null id.
            // Example: LampRoute(7) with goneElsewhere 7 gives the 'removed on another phone'
            // text; with 3 or null it gives 'no longer on this phone'. holder.state must be an
            // AppState.
            if (Objects.equals(id, ((AppState) holder.state).goneElsewhere)) {
                removedElsewhere = 1;
            } else {
                removedElsewhere = 0;
            }
        } else {
            removedElsewhere = 0;
        }
        return makePage(route, holder, title,
                new MissingScreen(new MissingScreenModel(removedElsewhere != 0 ? "This lamp was removed on another phone."
                : "This lamp is no longer on this phone.", holder.makeBackRow())));
    }

    /**
     * This is the standard page shape: the Close row from makeBackRow leads, there is no trailing
     * button, and the page can be dismissed. Sunrise, Schedules, the blink help page, the add flow
     * and the link result build their PageScreen directly when they need another shape.
     */
    public static final PageScreen makePage(PageRoute route, LampHolder holder, String title, Marker content) {
        return new PageScreen(route, title, holder.makeBackRow(), null, true, content);
    }

    public static String formatPowerLimit(Double limit) {
        // A null limit, or a null result from the formatter, falls back to 'No limit'. The number
        // in between comes from SetupText.amps, which decides its format.
        if (limit != null) {
            String text = b.b_2.n("Limit: about ", SetupText.amps(limit.doubleValue()), " amps");
            if (text != null) {
                return text;
            }
        }
        return "No limit";
    }

    // Set bits of mask take defaults: 8 secondary style, 0x10 enabled, 0x20, 0x40 and 0x80 no reason, subtitle or hint.
    public static ButtonModel makeActionRow(LampHolder holder, String id, String title, Action2 action, ButtonKind style,
            boolean enabled, String disabledReason, String subtitle, String hint, int mask) {
        // Masks used in this class: 240 (0xF0) forces enabled and drops reason, subtitle and hint,
        // and 248 adds the secondary style on top. Every call here that passes a null style sets
        // bit 8. 192 (0xC0) drops subtitle and hint but keeps the caller's enabled flag and
        // reason. 176 forces enabled and keeps only the subtitle, 112 forces enabled and keeps
        // only the hint, and 64 drops only the subtitle.
        ButtonKind kind = (mask & 8) != 0 ? ButtonKind.secondary : style;
        if ((mask & 0x10) != 0) {
            enabled = true;
        }
        String reason = (mask & 0x20) != 0 ? null : disabledReason;
        String detail = (mask & 0x40) != 0 ? null : subtitle;
        String spoken = (mask & 0x80) != 0 ? null : hint;
        // The reason is passed on only for a disabled button, so an enabled button never shows one
        // even when the caller supplied it.
        return new ButtonModel(id, title, detail, action, kind, enabled, enabled ? null : reason, spoken);
    }

    public static ArrayList makeDayRows(int mask, b6.c_2 pick) {
        // Builds one row per name in SetupText.weekdays order. Bit index of the mask, cut to its
        // low 8 bits, decides selection, so a mask of 5 selects days 0 and 2. The row key is built
        // from 'day.' and the index, and pick turns the index into the row's action.
        Iterable names = SetupText.weekdays;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        int index = 0;
        for (Object item : names) {
            int nextIndex = index + 1;
            if (index < 0) {
                d7.l_2.j1();
                throw null;
            }
            String day = (String) item;
            list.add(new ChoiceModel(b.b_2.l("day.", index), day, null, (mask & 0xff & 1 << index) != 0,
                    (Action2) pick.h(Integer.valueOf(index)), false, (String) e6.a_2.l(index, SetupText.weekdays), 36));
            index = nextIndex;
        }
        return list;
    }

    public void sendPreviewFailed() {
        // Holds the lock object in field h of the state while it reads g. The preview-failed
        // message id is posted through c only when g is set.
        synchronized (((h5.m_2) this.state).h) {
            h5.m_2 camera = (h5.m_2) this.state;
            if (camera.g) {
                camera.c.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    public PageScreen buildPage(PageRoute route) {
        // Needs an AppState holder. Routes are tried in a fixed order: Settings, a lamp, sharing a
        // lamp, Sunrise, Schedules, Bedtime, Advanced, Color of white, Credits, adding a lamp, the
        // blink help page and finally the link result. A route that matches none of them throws
        // e4.c_2.
        AppState app = (AppState) this.state;
        boolean isSettings = route.equals(SettingsRoute.INSTANCE);
        ButtonKind row = ButtonKind.row;
        ButtonKind link = ButtonKind.link;
        ButtonKind destructive = ButtonKind.destructive;
        ButtonKind secondary = ButtonKind.secondary;
        ButtonKind primary = ButtonKind.primary;
        AdvancedRoute advancedRoute = AdvancedRoute.INSTANCE;
        BlinkHelpRoute howAnswersRoute = BlinkHelpRoute.INSTANCE;
        ColorOfWhiteRoute colorRoute = ColorOfWhiteRoute.INSTANCE;
        CreditsRoute creditsRoute = CreditsRoute.INSTANCE;
        // message starts as the update text and is reassigned only in the link result branch. An
        // OtherFailure outcome leaves it untouched, so that screen shows this text.
        String message = "Update Nightjar to use your lamps.";
        ButtonModel noButton = null;
        // note is shared. The Settings branch may set a sync note and the lamp branch a rename
        // note, but both branches return, so any later branch, such as Advanced, still sees null.
        String note = null;
        if (isSettings) {
            boolean sample = app.isSampleMode();
            LampStatus status = app.storage;
            LampStatus locked = LampStatus.locked;
            SampleSection sampleSection;
            // The sample section exists only in sample mode. The confirm box appears while
            // settingsPage says the user is confirming, and for that time the Remove sample lamps
            // row is disabled.
            if (sample) {
                SettingsPageState removal = app.settingsPage;
                boolean confirming;
                if (removal != null && removal.confirmingLeaveSample) {
                    confirming = true;
                } else {
                    confirming = false;
                }
                boolean canAddReal = status != locked;
                // Mask 192 keeps the caller's enabled flag and reason, so with locked storage this
                // row is disabled and shows the update text. Mask 224 on the next row drops the
                // reason, so that row is disabled with no reason while confirming.
                ButtonModel addReal = makeActionRow(this, "addReal", "Add a real lamp", AddRealAction.INSTANCE, primary,
                        canAddReal, "Update Nightjar to use your lamps.", null, null, 192);
                ButtonModel removeSamples = makeActionRow(this, "removeSamples", "Remove sample lamps",
                        RemoveSamplesAction.INSTANCE, secondary, !confirming, null, null, null, 224);
                ConfirmBoxModel confirm;
                if (confirming) {
                    List lines = d7.l_2.k0("Removes the sample lamps and goes back to the start.");
                    // Both confirm box buttons use masks with 0x10, so they are always enabled.
                    // The cancel row gets the secondary style from bit 8 even though its style is
                    // null.
                    ButtonModel confirmButton = makeActionRow(this, "removeSamplesConfirm", "Remove sample lamps",
                            RemoveSamplesConfirmAction.INSTANCE, destructive, false, null, null, null, 240);
                    ButtonModel cancelButton = makeActionRow(this, "removeSamplesCancel", "Cancel",
                            CancelSamplesAction.INSTANCE, null, false, null, null, null, 248);
                    confirm = new ConfirmBoxModel("Remove the sample lamps?", lines, confirmButton, cancelButton, null);
                } else {
                    confirm = null;
                }
                sampleSection = new SampleSection(addReal, removeSamples, confirm);
            } else {
                sampleSection = null;
            }
            // Lamps are split by isShared into an own list and a shared list. Each lamp lands in
            // exactly one of them, and each list keeps the household's order.
            Iterable allLamps = app.realOrSample().lamps;
            ArrayList ours = new ArrayList<>();
            for (Object item : allLamps) {
                if (!((LampEntry) item).isShared()) {
                    ours.add(item);
                }
            }
            Iterable sameLamps = app.realOrSample().lamps;
            ArrayList shared = new ArrayList<>();
            for (Object item : sameLamps) {
                if (((LampEntry) item).isShared()) {
                    shared.add(item);
                }
            }
            // In sample mode the heading counts every lamp; otherwise it counts only own lamps.
            // With 1 own and 2 shared lamps it reads 'Your lamp'.
            String ourTitle = app.isSampleMode() ? app.realOrSample().lamps.size() == 1 ? "Sample lamp" : "Sample lamps"
                    : ours.size() == 1 ? "Your lamp" : "Your lamps";
            ButtonModel addButton;
            String maxNote;
            // The 15-lamp cap counts every lamp in sample mode but only own lamps otherwise, so
            // shared lamps never block adding. At the cap the limit note replaces the button.
            if (app.isSampleMode()) {
                if (app.realOrSample().lamps.size() >= 15) {
                    maxNote = "You can have up to 15 lamps. Remove one to add another.";
                    addButton = null;
                } else {
                    addButton = makeActionRow(this, "addSample", "Add a sample lamp", AddSampleAction.INSTANCE, null,
                            false, null, null, null, 248);
                    maxNote = null;
                }
            } else if (ours.size() >= 15) {
                maxNote = "You can have up to 15 lamps. Remove one to add another.";
                addButton = null;
            } else {
                // canAdd also needs canOperate, but only locked storage supplies a reason. When
                // canOperate alone is false the button is disabled with no reason shown. Mask 200
                // sets bit 8, so the null style becomes secondary.
                boolean canAdd = status != locked && app.canOperate();
                String reason = status == locked ? "Update Nightjar to use your lamps." : null;
                addButton = makeActionRow(this, "add", "Add a lamp", AddLamp.INSTANCE, null, canAdd, reason, null, null,
                        200);
                maxNote = null;
            }
            ButtonModel blinkAll;
            // Blink all appears only with two or more lamps. Mask 64 keeps its enabled flag, its
            // Bluetooth reason and its hint.
            if (app.realOrSample().lamps.size() >= 2) {
                boolean ready = isReadyOrSetup();
                String reason = bluetoothProblem();
                blinkAll = makeActionRow(this, "blinkAll", "Blink all lamps", BlinkAllAction.INSTANCE, secondary, ready,
                        reason, null, "Every lamp blinks twice.", 64);
            } else {
                blinkAll = null;
            }
            ButtonModel[] footer = new ButtonModel[4];
            LinkTarget help = LinkTarget.help;
            footer[0] = makeActionRow(this, "help", "Help", new OpenLink(help), link, false, null, null, null, 240);
            LinkTarget privacy = LinkTarget.privacy;
            footer[1] = makeActionRow(this, "privacy", "Privacy", new OpenLink(privacy), link, false, null, null, null,
                    240);
            LinkTarget website = LinkTarget.website;
            footer[2] = makeActionRow(this, "website", "nightjar.example", new OpenLink(website), link, false, null, null,
                    null, 240);
            footer[3] = makeActionRow(this, "credits", "Credits", new OpenPage(creditsRoute), link, false, null, null,
                    null, 240);
            List footerRows = d7.l_2.l0(footer);
            ArrayList ourRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ours, 10));
            int ourCount = ours.size();
            int i = 0;
            while (i < ourCount) {
                Object item = ours.get(i);
                i++;
                ourRows.add(buildLampRow((LampEntry) item));
            }
            String sharedTitle = shared.isEmpty() ? null : "Shared with you";
            ArrayList sharedRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shared, 10));
            int sharedCount = shared.size();
            int j = 0;
            while (j < sharedCount) {
                Object item = shared.get(j);
                j++;
                sharedRows.add(buildLampRow((LampEntry) item));
            }
            String bluetoothNote = bluetoothProblem();
            boolean sampleMode = app.isSampleMode();
            SyncState sync = app.sync;
            // The sync note is considered only outside sample mode, and only once the household
            // has answered at least once and its slot is confirmed. Otherwise note stays null.
            if (!sampleMode) {
                SyncRoom room = sync.findHousehold();
                if (room != null && room.answeredEver && room.slotConfirmed) {
                    if (room.foreign) {
                        note = "Update Nightjar to keep your phones in sync.";
                    } else {
                        Double lastSeen = room.offlineSince;
                        // Times are in seconds, since Bedtime adds 60 per minute to currentTime.
                        // With offlineSince 1000 and now 1031 the gap of 31 is over the threshold,
                        // so the offline note shows; at exactly 30 it does not. Another device
                        // must also be present.
                        if (room.hasOtherDevice(sync.device) && lastSeen != null && currentTime() - lastSeen > 30.0) {
                            note = "Offline. Your other phones will catch up.";
                        } else {
                            note = "Your phones stay in sync.";
                        }
                    }
                }
            }
            OpenPage openColor = new OpenPage(colorRoute);
            // Mask 176 forces enabled and keeps the subtitle, here the current white name; the
            // Advanced row below uses the same mask for its own subtitle.
            ButtonModel colorOfWhite = makeActionRow(this, "colorOfWhite", "Color of white", openColor, row, false, null,
                    SetupText.whiteName(app.realOrSample().whiteKelvin), null, 176);
            ButtonModel howAnswers = makeActionRow(this, "howLampAnswers", "Blink to confirm",
                    new OpenPage(howAnswersRoute), row, false, null, null, null, 240);
            ButtonModel advanced = makeActionRow(this, "advanced", "Advanced", new OpenPage(advancedRoute), row, false,
                    null, "Settings most people never need.", null, 176);
            String knobNote = app.isSampleMode()
                    ? "With a real lamp, the app shows the last thing you set. Turning the lamp's knob overrides it."
                    : "The app shows the last thing you set. If you turn the knob, the lamp follows the knob instead. Bedtime, Sunrise and schedules run on the lamp, even with the app closed.";
            SettingsScreen screen = new SettingsScreen(sampleSection, ourTitle, ourRows, sharedTitle, sharedRows,
                    bluetoothNote, note, addButton, blinkAll, maxNote, colorOfWhite, howAnswers, advanced, knobNote,
                    footerRows);
            return makePage(route, this, "Settings", new SettingsPage(screen));
        }
        // A lamp page is built only when the lamp exists in the current household and lampPage
        // belongs to the same id. With lampPage for lamp 3 and a route for lamp 5, the
        // missing-lamp page shows even though lamp 5 exists. That fallback carries the Settings
        // title.
        if (route instanceof LampRoute) {
            Household hub = app.realOrSample();
            int id = ((LampRoute) route).id;
            LampEntry lamp = hub.findLamp(id);
            LampPageState page = app.lampPage;
            if (lamp != null) {
                String name = lamp.name;
                if (page != null && page.id == id) {
                    int lampId = lamp.id;
                    boolean confirming = page.confirmingRemove;
                    boolean sample = app.isSampleMode();
                    Integer blinked = app.blinkedRow;
                    boolean canRemove;
                    // In sample mode the last remaining sample lamp cannot be removed. In real
                    // mode an own lamp needs the radio to be ready, while a shared lamp can be
                    // removed whatever the radio state.
                    if (sample ? app.realOrSample().lamps.size() <= 1 : !lamp.isShared() && app.radio != DeviceStatus.ready) {
                        canRemove = false;
                    } else {
                        canRemove = true;
                    }
                    String shareNote;
                    ButtonModel shareButton;
                    // Outside sample mode, sharing is refused with a note in two cases: a shared
                    // lamp for which keysFor returns null, and an own lamp that needsRefresh. A
                    // shared lamp with keys, an own lamp needing no refresh, and every sample lamp
                    // get the Share row instead.
                    if (!app.isSampleMode() && (lamp.isShared() || !app.isSampleMode() && app.needsRefresh(lamp))
                            && (!lamp.isShared() || app.keysFor(lamp) == null)) {
                        shareNote = lamp.isShared()
                                ? "Someone shared this lamp with you. Only the owner's phone can share it."
                                : "First add this lamp again in this app's Settings. Then you can share it.";
                        shareButton = null;
                    } else {
                        ShareLampRoute shareRoute = new ShareLampRoute(lampId);
                        shareButton = makeActionRow(this, "share", "Share", new OpenPage(shareRoute), row, false, null,
                                null, null, 240);
                        shareNote = null;
                    }
                    String removeNote = app.isSampleMode() ? "This removes the sample lamp."
                            : lamp.isShared()
                            ? "Removes it from this phone only. Other phones connected to it can still control it."
                            : "Stand near the lamp, then tap Remove. You can add it again any time.";
                    new ArrayList<>();
                    // Remove for everyone is offered only for an own lamp in real mode, with a
                    // household, sharing switched on in keys, and no pending refresh. Otherwise
                    // the plain confirm box with removeNote is used.
                    int forEveryone = !app.isSampleMode() && !lamp.isShared() && app.sync.findHousehold() != null
                            && app.keys.sharing && !app.needsRefresh(lamp) ? 1 : 0;
                    ConfirmBoxModel confirm;
                    if (!confirming) {
                        confirm = null;
                    } else {
                        CancelAction cancel = CancelAction.INSTANCE;
                        RemoveAction remove = RemoveAction.INSTANCE;
                        if (forEveryone != 0) {
                            String question = "Remove " + name + "?";
                            // Empty strings are filtered out of the candidate lines, so of these
                            // three only the first reaches the box.
                            Iterable candidates = d7.l_2.l0(new String[]{"Your other phones and anyone you shared it with can also control this lamp.",
                                    "", ""});
                            ArrayList lines = new ArrayList<>();
                            for (Object item : candidates) {
                                if (((String) item).length() > 0) {
                                    lines.add(item);
                                }
                            }
                            // Confirm uses mask 192, keeping canRemove and the Bluetooth reason.
                            // Cancel and just-me use 248 and 240, so they stay enabled even
                            // without Bluetooth.
                            ButtonModel confirmButton = makeActionRow(this, "removeConfirm", "Remove for everyone", remove,
                                    destructive, canRemove, bluetoothProblem(), null, null, 192);
                            ButtonModel cancelButton = makeActionRow(this, "removeCancel", "Cancel", cancel, null, false,
                                    null, null, null, 248);
                            ButtonModel justMe = makeActionRow(this, "removeJustMe", "Remove just from this phone",
                                    RemoveJustMeAction.INSTANCE, destructive, false, null, null, null, 240);
                            confirm = new ConfirmBoxModel(question, lines, confirmButton, cancelButton, justMe);
                        } else {
                            String question = "Remove " + name + "?";
                            List lines = d7.l_2.k0(removeNote);
                            ButtonModel confirmButton = makeActionRow(this, "removeConfirm", "Remove ".concat(name),
                                    remove, destructive, canRemove, bluetoothProblem(), null, null, 192);
                            ButtonModel cancelButton = makeActionRow(this, "removeCancel", "Cancel", cancel, null, false,
                                    null, null, null, 248);
                            confirm = new ConfirmBoxModel(question, lines, confirmButton, cancelButton, null);
                        }
                    }
                    ButtonModel removeButton;
                    // The Remove row is hidden only for the last sample lamp, and it is disabled
                    // while its confirm box is open.
                    if (app.isSampleMode() && app.realOrSample().lamps.size() <= 1) {
                        removeButton = null;
                    } else {
                        boolean enabled = canRemove && !confirming;
                        String reason = bluetoothProblem();
                        removeButton = makeActionRow(this, "remove", "Remove", RemoveLampAction.INSTANCE, destructive,
                                enabled, reason, null, null, 192);
                    }
                    String status = lampStatusText(lamp);
                    NameTarget lampName = NameTarget.lampName;
                    String nameDraft = page.nameDraft;
                    LampNameField nameField = new LampNameField(lampName, nameDraft);
                    ButtonModel saveName = makeActionRow(this, "saveName", "Save", SaveNameAction.INSTANCE, secondary,
                            false, null, null, null, 240);
                    boolean ready = isReadyOrSetup();
                    String reason = bluetoothProblem();
                    // Mask 128 keeps the subtitle and drops only the hint.
                    ButtonModel blink = makeActionRow(this, "blink", "Make it blink", BlinkLampAction.INSTANCE, row,
                            ready, reason, "The lamp blinks twice, so you can see which lamp this is.", null, 128);
                    String lastSampleNote = app.isSampleMode() && app.realOrSample().lamps.size() <= 1
                            ? "You need at least one sample lamp." : null;
                    // A blinkedRow of 0 matches every lamp, and any other value matches one lamp
                    // id. Either way it counts only within the three seconds that
                    // wasBlinkedRecently checks.
                    boolean blinking = wasBlinkedRecently() && (blinked != null && blinked.intValue() == 0
                            || blinked != null && blinked.intValue() == lampId);
                    String renamedTo = page.renamedTo;
                    // note is still null at this point unless renamedTo is set, in which case it
                    // carries the rename made on another phone.
                    if (renamedTo != null) {
                        note = b.b_2.n("Renamed to ", renamedTo, " on another phone.");
                    }
                    LampScreen screen = new LampScreen(status, nameField, saveName, blink, shareButton, shareNote,
                            removeButton, lastSampleNote, confirm, blinking, note);
                    return makePage(route, this, name, new Lamp(screen));
                }
            }
            return buildMissingLampPage(route, this, "Settings");
        }
        // Sample mode never shows a code. In real mode a code appears only once sharePage holds an
        // invite, whose URL is the code. Without an invite, the reason matches the text on the
        // lamp page.
        if (route instanceof ShareLampRoute) {
            LampEntry lamp = app.realOrSample().findLamp(((ShareLampRoute) route).id);
            if (lamp == null) {
                return buildMissingLampPage(route, this, "Share");
            }
            String name = lamp.name;
            String pageTitle = "Share ".concat(name);
            ShareScreen screen;
            if (app.isSampleMode()) {
                screen = new ShareScreen(null, null, null, null, null,
                        "Sharing needs a real lamp. With one, this page shows a code another phone can scan to control it.");
            } else {
                SharePageState sharePage = app.sharePage;
                LampInvite invite;
                if (sharePage != null && (invite = sharePage.invite) != null) {
                    String code = invite.toUrl();
                    String codeLabel = b.b_2.n("Share code for ", name, ".");
                    ButtonModel sendLink = makeActionRow(this, "sendLink", "Send the link", SendLinkAction.INSTANCE,
                            primary, false, null, null, null, 240);
                    screen = new ShareScreen("You can let another phone control this lamp. The other phone needs the Nightjar app. You can either scan this code with the other phone, or tap Send the link.",
                            code, codeLabel,
                            "Anyone who has this code or this link can control this lamp. Share it only with people you trust.",
                            sendLink, null);
                } else {
                    String reason = lamp.isShared()
                            ? "Someone shared this lamp with you. Only the owner's phone can share it."
                            : "First add this lamp again in this app's Settings. Then you can share it.";
                    screen = new ShareScreen(null, null, null, null, null, reason);
                }
            }
            return makePage(route, this, pageTitle, new Share(screen));
        }
        boolean isSunrise = route.equals(SunriseRoute.INSTANCE);
        String keepsNote = "Keeps these settings.";
        String lampRemovedNote = "The lamp for this was removed. Choose a lamp.";
        ModeOff off = ModeOff.INSTANCE;
        if (isSunrise) {
            SunrisePageState sunrisePage = app.sunrisePage;
            if (sunrisePage == null) {
                return buildMissingLampPage(route, this, "Sunrise");
            }
            SunrisePlan plan = sunrisePage.plan;
            int lampGone;
            // lampGone is set when Sunrise is on and its target is ModeOff. Save is then disabled,
            // and its reason switches from the Bluetooth problem to the removed-lamp note.
            if (plan.on && Objects.equals(plan.target, off)) {
                lampGone = 1;
            } else {
                lampGone = 0;
            }
            boolean canSave = isReadyOrSetup() && lampGone == 0;
            SunriseScreen options = buildSunriseState(sunrisePage);
            Sunrise content = new Sunrise(options);
            // A dirty draft changes the page shape: Cancel leads, Save trails, and the page cannot
            // be dismissed.
            if (sunrisePage.isDirty()) {
                ButtonModel cancel = makeActionRow(this, "cancel", "Cancel", CancelSunriseAction.INSTANCE, link, false,
                        null, null, null, 240);
                String reason = lampGone == 0 ? bluetoothProblem() : lampRemovedNote;
                String hint = !app.isSampleMode() ? "Sends Sunrise to your lamp." : keepsNote;
                // Save uses mask 64, which keeps its enabled flag, reason and hint. In sample mode
                // the hint only says the settings are kept.
                ButtonModel save = makeActionRow(this, "save", "Save", SaveSunriseAction.INSTANCE, primary, canSave,
                        reason, null, hint, 64);
                return new PageScreen(route, "Sunrise", cancel, save, false, content);
            }
            return makePage(route, this, "Sunrise", content);
        }
        if (route.equals(SchedulesRoute.INSTANCE)) {
            SchedulesPageState schedulesPage = app.schedulesPage;
            if (schedulesPage == null) {
                return buildMissingLampPage(route, this, "Schedules");
            }
            List schedules = schedulesPage.draft;
            int lampGone;
            // The labelled breaks scan the draft for any schedule whose target is ModeOff. Finding
            // one sets lampGone to 1; running off the end, or an empty list, leaves 0. Example:
            // targets LampTarget(2) then ModeOff give 1.
            found: {
                none: {
                    if (schedules == null || !schedules.isEmpty()) {
                        Iterator iterator = schedules.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break none;
                            }
                        } while (!Objects.equals(((ScheduleEntry) iterator.next()).target, off));
                        lampGone = 1;
                        break found;
                    }
                }
                lampGone = 0;
            }
            SchedulesScreenModel schedulesState = buildScheduleState(schedulesPage);
            SchedulesScreen content = new SchedulesScreen(schedulesState);
            // This follows the same dirty-draft shape and Save rules as Sunrise, with its own
            // cancel action and hint.
            if (schedulesPage.isDirty()) {
                ButtonModel cancel = makeActionRow(this, "cancel", "Cancel", CancelScheduleAction.INSTANCE, link, false,
                        null, null, null, 240);
                boolean canSave = isReadyOrSetup() && lampGone == 0;
                String reason = lampGone == 0 ? bluetoothProblem() : lampRemovedNote;
                String hint = !app.isSampleMode() ? "Sends the schedules to your lamp." : keepsNote;
                ButtonModel save = makeActionRow(this, "save", "Save", SaveScheduleAction.INSTANCE, primary, canSave,
                        reason, null, hint, 64);
                return new PageScreen(route, "Schedules", cancel, save, false, content);
            }
            return makePage(route, this, "Schedules", content);
        }
        boolean isBedtime = route.equals(BedtimeRoute.INSTANCE);
        // empty is the shared empty list, used wherever a page has no rows.
        p5.s_2 empty = p5.s_2.d;
        if (isBedtime) {
            BedtimePageState bedtimePage = app.bedtimePage;
            ClockReading clock = app.clock;
            if (bedtimePage == null) {
                return buildMissingLampPage(route, this, "Bedtime");
            }
            int minutes = bedtimePage.minutes;
            int offMinute = bedtimePage.clockMinute;
            FlowState flow = new FlowState(app);
            LampLight visibleLight = DeviceCommands.getCurrentState(flow);
            boolean running = DeviceCommands.isFading(flow);
            boolean atTime = bedtimePage.atTime;
            // At a set time, the off time is the next occurrence of clockMinute. In minutes mode
            // it is now plus 60 seconds per minute, so 30 minutes gives now + 1800.
            String offTime = formatTime(atTime ? clock.nextOccurrence(offMinute) : (double) 60 * minutes + currentTime());
            ChoiceModel[] modes = new ChoiceModel[2];
            BedtimeAtTime inMinutesAction = new BedtimeAtTime(false);
            // Both mode rows read the same atTime flag with opposite sense, so exactly one is
            // selected.
            modes[0] = new ChoiceModel("inMinutes", "In minutes", null, !atTime, inMinutesAction, false, null, 100);
            boolean atTimeSelected = bedtimePage.atTime;
            BedtimeAtTime atTimeAction = new BedtimeAtTime(true);
            modes[1] = new ChoiceModel("atTime", "At a set time", null, atTimeSelected, atTimeAction, false, null, 100);
            List modeRows = d7.l_2.l0(modes);
            List minuteRows;
            // Minute presets appear only in minutes mode, and the time wheel only in set-time
            // mode.
            if (atTime) {
                minuteRows = empty;
            } else {
                Iterable presets = Presets.shortDurations;
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
                for (Number number : (Iterable<Number>) presets) {
                    int value = number.intValue();
                    String key = b.b_2.l("min.", value);
                    String label = String.valueOf(value);
                    boolean selected = minutes == value;
                    BedtimeMinutes action = new BedtimeMinutes(value);
                    String spoken = value + ", Minutes";
                    rows.add(new ChoiceModel(key, label, null, selected, action, false, spoken, 36));
                }
                minuteRows = rows;
            }
            TimeWheelModel wheel;
            if (atTime) {
                String clockText = d7.l_2.k1(offMinute, clock.use24h);
                TurnOffKind target = TurnOffKind.INSTANCE;
                wheel = new TimeWheelModel(target, offMinute, clockText, "Turn off at");
            } else {
                wheel = null;
            }
            ChoiceModel[] styles = new ChoiceModel[2];
            String dimNote = "The lamp slowly gets dimmer and is off at " + offTime + ".";
            // The two style rows are driven by the single stayOn flag, so exactly one is selected,
            // and both descriptions embed the same offTime.
            boolean dim = !bedtimePage.stayOn;
            BedtimeStayOn dimAction = new BedtimeStayOn(false);
            styles[0] = new ChoiceModel("dim", "Dim slowly, then off", dimNote, dim, dimAction, false, null, 96);
            String stayNote = b.b_2.n("The lamp stays as it is now, then turns off at ", offTime, ".");
            boolean stay = bedtimePage.stayOn;
            BedtimeStayOn stayAction = new BedtimeStayOn(true);
            styles[1] = new ChoiceModel("stay", "Stay on, then off", stayNote, stay, stayAction, false, null, 96);
            List styleRows = d7.l_2.l0(styles);
            Fade fade = visibleLight.fade;
            boolean lampOn = visibleLight.isOn;
            BedtimeRunning runningBox;
            // The running box needs both an active fade and a fade object. Its text uses the
            // fade's own end time, not offTime, and a sharp fade reads as a plain turn-off instead
            // of dimming.
            if (running && fade != null) {
                double offAt = fade.end;
                String runningText;
                if (fade.sharp) {
                    String time = formatTime(offAt);
                    runningText = "Turns off at ".concat(time);
                } else {
                    String time = formatTime(offAt);
                    runningText = "Dimming. Off at ".concat(time);
                }
                boolean ready = isReadyOrSetup();
                String reason = bluetoothProblem();
                ButtonModel stop = makeActionRow(this, "stop", "Stop Bedtime", StopBedtimeAction.INSTANCE, secondary,
                        ready, reason, null, null, 192);
                runningBox = new BedtimeRunning(runningText, stop);
            } else {
                runningBox = null;
            }
            ButtonModel start;
            // Start is offered only when nothing is fading and the lamp is on. An off lamp gets
            // the warning and a Turn the lamp on row instead.
            if (!running && lampOn) {
                boolean ready = isReadyOrSetup();
                String reason = bluetoothProblem();
                start = makeActionRow(this, "start", "Start Bedtime", StartBedtimeAction.INSTANCE, primary, ready,
                        reason, null, null, 192);
            } else {
                start = null;
            }
            String forLamp;
            // The 'For:' line names the selected lamp only when there are two or more lamps.
            if (app.realOrSample().lamps.size() >= 2) {
                String lampName = app.realOrSample().lampName(app.realOrSample().selection);
                forLamp = "For: ".concat(lampName);
            } else {
                forLamp = null;
            }
            String offWarning = lampOn ? null : "Turn the lamp on first. Bedtime turns it off later.";
            ButtonModel turnOn = !lampOn ? makeActionRow(this, "turnOn", "Turn the lamp on", TurnOnAction.INSTANCE,
                    secondary, false, null, null, null, 240) : noButton;
            String summary = "The lamp turns off at ".concat(offTime);
            BedtimeScreen screen = new BedtimeScreen(forLamp, offWarning, turnOn, modeRows, minuteRows, wheel, summary,
                    styleRows, start, runningBox);
            return makePage(route, this, "Bedtime", new BedtimePage(screen));
        }
        if (route.equals(advancedRoute)) {
            AdvancedPageState advancedPage = app.advancedPage;
            if (advancedPage == null) {
                return buildMissingLampPage(route, this, "Advanced");
            }
            // current is the same AppState as app, read again through state.
            AppState current = (AppState) this.state;
            Iterable lamps = current.realOrSample().lamps;
            ArrayList powerRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lamps, 10));
            for (LampEntry lamp : (Iterable<LampEntry>) lamps) {
                // At most one power row is open: the one whose id equals openPowerRow. Only that
                // row builds its choice list; the others get the empty list.
                Integer openId = advancedPage.openPowerRow;
                int lampId = lamp.id;
                Double limit = lamp.maxAmps;
                boolean open;
                if (openId == null || openId.intValue() != lampId) {
                    open = false;
                } else {
                    open = true;
                }
                // A missing limit counts as 1.5 amps, so the 'No limit' choice is selected.
                double currentLimit = limit != null ? limit.doubleValue() : 1.5;
                List choices;
                if (open) {
                    Iterable limits = Presets.ratios;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limits, 10));
                    for (Number number : (Iterable<Number>) limits) {
                        double amps = number.doubleValue();
                        // Amps are rounded to hundredths for the key, so 0.9 amps contributes 90.
                        String key = b.b_2.k(lampId, NumericUtils.roundToInt(100 * amps), "power.", ".");
                        // Thresholds are checked from the top. 1.5 and above means no limit, 1.35
                        // and up two lamps on 3 amps, 0.85 and up two lamps on 2 amps, and
                        // anything lower a lamp sharing a charger with a phone.
                        String label = amps >= 1.5 ? "No limit" : SetupText.amps(amps) + " amps";
                        String detail = amps >= 1.5 ? "One lamp on its own charger"
                                : amps >= 1.35 ? "Two lamps on a 3 amp charger, like Apple's 20 W charger"
                                : amps >= 0.85 ? "Two lamps on a 2 amp charger"
                                : "A lamp and a phone on one charger";
                        // Doubles are compared with a 0.001 tolerance, so a stored 0.8999 still
                        // selects the 0.9 preset.
                        boolean selected = Math.abs(currentLimit - amps) < 0.001;
                        PowerChoice action = new PowerChoice(amps, lampId);
                        boolean ready = isReadyOrSetup();
                        rows.add(new ChoiceModel(key, label, detail, selected, action, ready, null, 64));
                    }
                    choices = rows;
                } else {
                    choices = empty;
                }
                int rowId = lamp.id;
                String name = lamp.name;
                String limitText = formatPowerLimit(limit);
                String rowKey = b.b_2.l("powerRow.", lampId);
                String title = lamp.name;
                // The row's event toggles. A closed row sends its own id to open it, and an open
                // row sends null to close it. Mask 176 keeps the limit subtitle.
                Integer toggle = open ? null : Integer.valueOf(lampId);
                PowerRowEvent event = new PowerRowEvent(toggle);
                String subtitle = formatPowerLimit(limit);
                ButtonModel button = makeActionRow(this, rowKey, title, event, ButtonKind.row, false, null, subtitle,
                        null, 176);
                powerRows.add(new PowerRow(rowId, name, limitText, open, button, choices));
            }
            List notes = SetupText.limitNotes;
            boolean clockBlink = current.realOrSample().blinkIfUnsure;
            // The toggle's action carries the opposite of the current blinkIfUnsure value, so a
            // tap flips it.
            boolean toggled = !current.realOrSample().blinkIfUnsure;
            LampClock clockAction = new LampClock(toggled);
            boolean ready = isReadyOrSetup();
            String reason = bluetoothProblem();
            ToggleModel clockToggle = new ToggleModel("lampClock", "Blink when the clock is lost", clockBlink, clockAction,
                    ready, reason);
            LinkTarget problemReport = LinkTarget.problemReport;
            ButtonModel report = makeActionRow(this, "problemReport", "Send a problem report", new OpenLink(problemReport),
                    ButtonKind.link, false, null, null, null, 240);
            // Without a mail account, the note asks the user to write instead. Otherwise note is
            // null here, because only branches that return ever set it.
            String emailNote = advancedPage.noMail
                    ? "No email account on this phone. Write to hello@nightjar.example and tell us what happened." : note;
            String bluetoothNote = bluetoothProblem();
            AdvancedScreen screen = new AdvancedScreen(notes, powerRows, clockToggle, report, emailNote, bluetoothNote);
            return makePage(route, this, "Advanced", new AdvancedSettings(screen));
        }
        if (route.equals(colorRoute)) {
            List temps = ColorTemp2.ALL;
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temps, 10));
            for (ColorTemp2 temp : (Iterable<ColorTemp2>) temps) {
                String key = b.b_2.l("white.", temp.kelvin());
                String label = SetupText.whiteName(temp);
                String detail = temp.kelvin() + " K";
                // whiteKelvin is compared by identity with each ColorTemp2 value. The spoken text
                // reads like 'name, 4000 kelvin'.
                boolean selected = app.realOrSample().whiteKelvin == temp;
                WhiteKelvinEvent action = new WhiteKelvinEvent(temp);
                boolean ready = isReadyOrSetup();
                String spoken = SetupText.whiteName(temp) + ", " + temp.kelvin() + " kelvin";
                rows.add(new ChoiceModel(key, label, detail, selected, action, ready, spoken));
            }
            List lines = d7.l_2.l0(new String[]{"Your white at full brightness. It warms to amber, then red, as you dim.",
                    "Cooler whites are a little less bright."});
            String reason = bluetoothProblem();
            ColorOfWhiteScreen screen = new ColorOfWhiteScreen(rows, lines, reason);
            return makePage(route, this, "Color of white", new ColorOfWhite(screen));
        }
        if (route.equals(creditsRoute)) {
            return makePage(route, this, "Credits", new Credits());
        }
        if (route.equals(RoomLink.INSTANCE)) {
            AddFlow addFlow = app.addFlow;
            // Adding needs an addFlow in AppState. Without one, the missing-lamp page shows under
            // the Add a lamp title.
            if (addFlow == null) {
                return buildMissingLampPage(route, this, "Add a lamp");
            }
            return buildAddLampPage(addFlow);
        }
        if (route.equals(howAnswersRoute)) {
            // While the intro is pending, the page offers Continue with no back row and cannot be
            // dismissed. After that it shows only the back row.
            boolean introPending = app.blinkHelpIntro;
            List lines = SetupText.blinkNotice;
            ButtonModel continueButton = introPending ? makeActionRow(this, "continue", "Continue",
                    ContinueAction.INSTANCE, primary, false, null, null, null, 240) : null;
            BlinkHelpScreen helpScreen = new BlinkHelpScreen(lines, continueButton);
            ButtonModel back = !introPending ? makeBackRow() : noButton;
            BlinkHelp content = new BlinkHelp(helpScreen);
            return new PageScreen(route, "The lamp blinks to confirm your change", back, null, !introPending, content);
        }
        if (!route.equals(LinkResultRoute.INSTANCE)) {
            throw new e4.c_2(0);
        }
        LinkOutcome result = app.linkResult;
        InvalidCode invalid = InvalidCode.INSTANCE;
        // A missing outcome is handled like an invalid code.
        if (result == null) {
            result = invalid;
        }
        // closeFactory is created once and invoked in each branch that needs a close button.
        ActionButtons closeFactory = new ActionButtons(this, 0);
        String statusText;
        ButtonModel button;
        boolean busy;
        // Only SavingState is busy: no button, no back row, not dismissable, and the status line
        // shows the saving name. Added offers Continue, and every other known outcome gets a
        // button from closeFactory.
        if (result instanceof SavingState) {
            statusText = ((SavingState) result).name;
            message = "Adding the lamp";
            button = null;
            busy = true;
        } else if (result instanceof Added) {
            String lampName = ((Added) result).name;
            message = "\"" + lampName + "\" added.";
            button = makeActionRow(this, "continue", "Continue", ContinueAddAction.INSTANCE, primary, false, null, null,
                    null, 240);
            busy = false;
            statusText = "Keep your phone near the lamp.";
        } else if (!(result instanceof UpdatedState)) {
            if (result instanceof AlreadyYours) {
                String lampName = ((AlreadyYours) result).name;
                message = "\"" + lampName + "\" is your own lamp. It is already on this phone.";
                button = (ButtonModel) closeFactory.invoke();
            } else if (result instanceof Reset) {
                String lampName = ((Reset) result).name;
                message = "\"" + lampName + "\" was reset on another phone. Ask for a new code.";
                button = (ButtonModel) closeFactory.invoke();
            } else if (result.equals(LimitReached.INSTANCE)) {
                button = (ButtonModel) closeFactory.invoke();
                message = "You can have up to 15 shared lamps. Remove one in Settings to add this one.";
            } else if (result.equals(invalid)) {
                button = (ButtonModel) closeFactory.invoke();
                message = "This code doesn't work. Ask for a new one.";
            } else if (result.equals(AddFailed.INSTANCE)) {
                button = (ButtonModel) closeFactory.invoke();
                message = "Couldn't add this lamp. Scan the code again.";
            } else {
                // An outcome outside the listed ones throws e4.c_2.
                if (!result.equals(OtherFailure.INSTANCE)) {
                    throw new e4.c_2(0);
                }
                button = (ButtonModel) closeFactory.invoke();
            }
            busy = false;
            statusText = null;
        } else {
            String lampName = ((UpdatedState) result).name;
            message = "\"" + lampName + "\" is already on this phone.";
            button = (ButtonModel) closeFactory.invoke();
            busy = false;
            statusText = "Keep your phone near the lamp.";
        }
        // The back row and dismissal both follow !busy.
        ButtonModel back = !busy ? makeBackRow() : noButton;
        boolean dismissable = !busy;
        LinkResultScreen screen = new LinkResultScreen(message, statusText, busy, button);
        LinkResult content = new LinkResult(screen);
        return new PageScreen(route, "Share", back, null, dismissable, content);
    }

    public KeyReading readSharingState() {
        // Needs a KeyStore holder whose storage holder in turn holds a KeyValueStore.
        // owner-key-v1, key-groups and sharing-v1 go through keyStore.loadKey, while the shared
        // keys come from listing the store directly.
        KeyStore keyStore = (KeyStore) this.state;
        LookupResult ownerKey = keyStore.loadKey("owner-key-v1");
        KeyValueStore store = (KeyValueStore) keyStore.storage.state;
        ArrayList noKeys = null;
        boolean fallback = false;
        Map map;
        // Any failure while listing or reading discards the whole map, including a listed key
        // whose bytes have gone ('vanished'). sharedKeys then becomes null and the reading is
        // marked incomplete, not partly filled.
        try {
            ArrayList all = store.keys();
            ArrayList keyNames = new ArrayList<>();
            int size = all.size();
            int i = 0;
            while (i < size) {
                Object item = all.get(i);
                i++;
                if (StringsKt.startsWith((String) item, "key-", false)) {
                    keyNames.add(item);
                }
            }
            int capacity;
            // The map is sized for the number of names, with a floor of 16.
            map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyNames, 10))) < 16 ? 16 : capacity);
            int count = keyNames.size();
            int j = 0;
            while (j < count) {
                Object item = keyNames.get(j);
                j++;
                byte[] bytes = store.read((String) item);
                if (bytes == null) {
                    throw new IllegalStateException("vanished");
                }
                map.put(item, e6.a_2.f0(bytes));
            }
        } catch (Exception e) {
            map = null;
        }
        List sharedKeys;
        if (map == null) {
            sharedKeys = null;
        } else {
            ArrayList found = new ArrayList<>();
            sharedKeys = found;
            // Entries are sorted with EntryKeyComparator and then filtered. Only values of size 16
            // count, the 'key-' prefix is dropped to form the id, and an empty id or 'groups' is
            // skipped. Example: 'key-abc' with 16 values becomes id 'abc', while 'key-groups' is
            // left to its own lookup.
            next: for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) map.entrySet(), new EntryKeyComparator())) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                if (StringsKt.startsWith(key, "key-", false) && value.size() == 16) {
                    String id = StringsKt.drop(key, 4);
                    if (id.length() == 0 || id.equals("groups")) {
                        continue;
                    }
                    if (!found.isEmpty()) {
                        int size = found.size();
                        int i = 0;
                        while (i < size) {
                            Object item = found.get(i);
                            i++;
                            if (((OtherEvent) item).id.equals(id)) {
                                continue next;
                            }
                        }
                    }
                    found.add(new OtherEvent(id, value));
                }
            }
        }
        Found owner;
        if (ownerKey instanceof Found) {
            owner = (Found) ownerKey;
        } else {
            owner = null;
        }
        // owner is set only for a Found lookup; any other result leaves ownerBytes null.
        ArrayList ownerBytes = owner != null ? owner.bytes : null;
        // complete is true only when the owner lookup did not return LookupDefaults and the key
        // listing succeeded. Otherwise it takes fallback, which is false.
        boolean complete = !ownerKey.equals(LookupDefaults.INSTANCE) && sharedKeys != null ? true : fallback;
        LookupResult groups;
        Found groupsFound;
        LookupResult sharing;
        Found sharingFound;
        // The last argument compares the stored "sharing-v1" value with KeyStore.SHARING_SALT.
        // A missing entry compares null and so yields false unless expectedSharing is null.
        return new KeyReading(ownerBytes, sharedKeys == null ? p5.s_2.d : sharedKeys,
                (groupsFound = (groups = keyStore.loadKey("key-groups")) instanceof Found ? (Found) groups : null) != null
                ? groupsFound.bytes : null, complete,
                Objects.equals((sharingFound = (sharing = keyStore.loadKey("sharing-v1")) instanceof Found ? (Found) sharing
                : null) != null ? sharingFound.bytes : noKeys, KeyStore.SHARING_SALT));
    }

    public boolean removeNode(d2.i0_2 node) {
        // An unattached node is reported through a2.a_2.b with this message. The removal itself
        // goes to the d2.z1 built by the kind 5 constructor, and its result is returned.
        if (!node.H()) {
            a2.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((d2.z1) state).remove(node);
    }

    public boolean isLampGone(LampEntry lamp) {
        AppState app = (AppState) this.state;
        // Only a shared lamp in real mode can be gone. The room is found by the share's keyID, and
        // the pair record is read from 'lamp.' + group + '.pair', so group 3 reads 'lamp.3.pair'.
        // A missing room or entry, or a null parsed record, gives false; only a gone presence
        // gives true.
        if (!app.isSampleMode()) {
            ShareRoute link = lamp.shared;
            if (link != null) {
                SyncRoom room = app.sync.findRoom(link.keyID);
                if (room != null) {
                    SyncEntry entry = (SyncEntry) room.doc.entries.get("lamp." + link.group + ".pair");
                    SyncPair pair = LampHelper.parsePairRecord(entry != null ? entry.value : null);
                    if (pair != null && pair.kind == PresenceState.gone) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void rotateAroundPoint(float degrees, long pivot) {
        // pivot packs two floats as raw bits: x in the high 32 bits and y in the low 32. They are
        // unpacked and passed to i before b(degrees), then passed negated to i after it, so the
        // two i calls bracket b.
        k1.p_2 transform = ((a1.h_2) state).l();
        int xBits = (int) (pivot >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 0xffffffffL);
        transform.i(x, Float.intBitsToFloat(yBits));
        transform.b(degrees);
        transform.i(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    public boolean clearStorage(SaveAction event) {
        // Chooses the file name by event type and returns what the store reports. SaveState writes
        // 'core.v2', SaveSample 'core.v2.sample', SaveCounters 'core.counters' through writeFile,
        // and SaveSync 'core.sync'. ClearSample and PreserveAction have their own paths, and any
        // other event throws e4.c_2.
        if (event instanceof SaveState) {
            return ((DiskStore) this.state).put(((SaveState) event).payload, "core.v2");
        }
        if (event instanceof SaveSample) {
            return ((DiskStore) this.state).put(((SaveSample) event).payload, "core.v2.sample");
        }
        boolean isClear = event.equals(ClearSample.INSTANCE);
        boolean saved = false;
        if (isClear) {
            DiskStore store = (DiskStore) this.state;
            // Queued writes are drained first so that no background write of the sample state
            // lands after the removals below and the delete.
            DiskStore.awaitPending(store);
            // Pending and failed entries are dropped under the store's lock before the file is
            // deleted. This way no in-memory copy of the sample state remains to be written again.
            synchronized (store.lock) {
                store.pending.remove("core.v2.sample");
                store.failed.remove("core.v2.sample");
            }
            // Success means the sample file is absent afterwards: true if it never existed or if
            // delete() returned true.
            return !store.fileFor("core.v2.sample").exists() || store.fileFor("core.v2.sample").delete();
        }
        if (event instanceof SaveCounters) {
            return ((DiskStore) this.state).writeFile(((SaveCounters) event).payload, "core.counters");
        }
        if (event instanceof SaveSync) {
            return ((DiskStore) this.state).put(((SaveSync) event).payload, "core.sync");
        }
        if (!(event instanceof PreserveAction)) {
            throw new e4.c_2(0);
        }
        DiskStore store = (DiskStore) this.state;
        // blobs starts as the shared empty list, so a missing or unreadable file behaves like
        // having no stored blobs.
        Collection blobs = p5.s_2.d;
        // The file holds a count followed by length-prefixed blobs; unreadable content is ignored.
        try {
            File file = store.fileFor("core.v2.unreadable");
            byte[] bytes;
            if (!file.exists()) {
                bytes = null;
            } else {
                // Files over 4194304 bytes (4 MiB) are refused with an exception, which the catch
                // below turns into an empty starting list.
                if (file.length() > 4194304L) {
                    throw new IllegalStateException("file too big");
                }
                bytes = r2.e_2.C(file);
            }
            if (bytes != null) {
                DataInputStream input = new DataInputStream(new ByteArrayInputStream(bytes));
                int count = d7.d_2.r(input.readInt(), 0, 64);
                ArrayList list = new ArrayList<>(count);
                // Entries are read into a local list that is assigned to blobs only after the
                // loop. A bad length or a short read therefore drops every entry from the file,
                // not just the tail. Each length must be between 0 and 4194304 inclusive.
                for (int i = 0; i < count; i++) {
                    int length = input.readInt();
                    if (length < 0 || length >= 4194305) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] data = new byte[length];
                    input.readFully(data);
                    list.add(new Blob(data));
                }
                blobs = list;
            }
        } catch (Exception ignored) {}
        // The event's data is appended after the stored blobs and only the last five are kept.
        // With five stored blobs and one new one, the oldest stored blob is dropped.
        List kept = CollectionsKt.takeLast(CollectionsKt.plus(blobs, ((PreserveAction) event).data), 5);
        try {
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(bytesOut);
            output.writeInt(kept.size());
            for (Blob blob : (List<Blob>) kept) {
                // Uses the same layout that is read above: the count, then the length and bytes of
                // each blob.
                output.writeInt(blob.bytes.length);
                output.write(blob.getBytes());
            }
            File file = store.fileFor("core.v2.unreadable");
            byte[] bytes = bytesOut.toByteArray();
            // saved becomes true only after writeAtomically returns without throwing. Any failure
            // in building or writing the bytes returns false.
            AtomicFileWriter.writeAtomically(file, bytes);
            saved = true;
        } catch (Exception ignored) {}
        return saved;
    }

    public void scaleAroundPoint(float scaleX, float scaleY, long pivot) {
        // The pivot is unpacked the same way as in rotateAroundPoint, and the two i calls bracket
        // a(scaleX, scaleY).
        k1.p_2 transform = ((a1.h_2) state).l();
        int xBits = (int) (pivot >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 0xffffffffL);
        transform.i(x, Float.intBitsToFloat(yBits));
        transform.a(scaleX, scaleY);
        transform.i(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    public SchedulesScreenModel buildScheduleState(SchedulesPageState page) {
        // Builds one row per draft schedule, in draft order, and opens the editor only for the row
        // whose slot equals page.open. The add button, limit note, intro, save note and changed
        // note are added afterwards.
        AppState app = (AppState) this.state;
        List schedules = page.draft;
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schedules, 10));
        Iterator iterator = schedules.iterator();
        ModeOff off;
        String noChange;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // These three are reset on every pass; openArg must start null so that an open row's
            // action closes it.
            off = ModeOff.INSTANCE;
            Integer openArg = null;
            noChange = null;
            if (!hasNext) {
                break;
            }
            ScheduleEntry schedule = (ScheduleEntry) iterator.next();
            Integer openId = page.open;
            int id = schedule.slot;
            int days = schedule.days;
            int fadeMinutes = schedule.fadeMinutes;
            int minute = schedule.minute;
            LampColor light = schedule.light;
            boolean slow = schedule.fades;
            Target target = schedule.target;
            boolean open;
            // A null page.open leaves every row closed.
            if (openId == null || openId.intValue() != id) {
                open = false;
            } else {
                open = true;
            }
            ClockReading clock = app.clock;
            String timeText = d7.l_2.k1(minute, clock.use24h);
            LampColor offColor = LampColor.off;
            int dayIndex;
            ScheduleEditorModel editor;
            if (open) {
                // The end minute adds the fade length only for slow schedules. 1320 (22:00) with a
                // 30-minute fade gives 1350 (22:30).
                int endMinute = minute + (slow ? fadeMinutes : 0);
                String fadeText;
                if (slow) {
                    if (light == offColor) {
                        String endText = d7.l_2.k1(endMinute, clock.use24h);
                        fadeText = "The lamp starts to dim at " + timeText + ". It is off at " + endText + ".";
                    } else {
                        int percent = schedule.brightnessPercent();
                        String endText = d7.l_2.k1(endMinute, clock.use24h);
                        fadeText = b.b_2.r(new StringBuilder("The lamp starts to change at ").append(timeText)
                                .append(". It reaches ").append(percent).append("% at "), endText, ".");
                    }
                } else {
                    fadeText = null;
                }
                int showTargets;
                // The lamp picker is hidden only when there is a single lamp and the target is not
                // ModeOff. A ModeOff target always shows the picker.
                if (app.realOrSample().lamps.size() < 2 && !Objects.equals(target, off)) {
                    showTargets = 0;
                } else {
                    showTargets = 1;
                }
                TargetTime wheelTarget = new TargetTime(id);
                String wheelLabel = "Schedule time, ".concat(timeText);
                TimeWheelModel wheel = new TimeWheelModel(wheelTarget, minute, timeText, wheelLabel);
                // FlowMapper(schedule, 0) turns each day index into an action;
                // FlowMapper(schedule, 1) is passed for the target rows below.
                ArrayList dayRows = makeDayRows(days, new FlowMapper(schedule, 0));
                List colors = LampColor.ALL;
                ArrayList colorRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
                Iterator colorIterator = colors.iterator();
                while (colorIterator.hasNext()) {
                    LampColor color = (LampColor) colorIterator.next();
                    String key = b.b_2.l("light.", color.code);
                    String label = SetupText.lampStateLabel(color, app.realOrSample().whiteKelvin);
                    boolean selected = light == color;
                    ScheduleLightEvent action = new ScheduleLightEvent(id, color);
                    colorRows.add(new ChoiceModel(key, label, null, selected, action, false, null, 100));
                }
                // Off has no brightness, so its title and slider are null. The slider's lower
                // bound comes from lightFactor().
                String brightnessTitle = light == offColor ? null : "Brightness";
                SliderModel slider;
                if (light == offColor) {
                    slider = null;
                } else {
                    ScheduleLevel sliderTarget = new ScheduleLevel(id);
                    double level = schedule.level;
                    double minLevel = schedule.lightFactor();
                    String percentText = SetupText.percentLabel(schedule.brightnessPercent());
                    slider = new SliderModel(sliderTarget, level, minLevel, percentText, "Brightness");
                }
                ChoiceModel[] speeds = new ChoiceModel[2];
                ScheduleSlowly atOnceAction = new ScheduleSlowly(id, false);
                speeds[0] = new ChoiceModel("atOnce", "At once", null, !slow, atOnceAction, false, null, 100);
                boolean slowSelected = schedule.fades;
                ScheduleSlowly slowAction = new ScheduleSlowly(id, true);
                speeds[1] = new ChoiceModel("slowly", "Slowly", null, slowSelected, slowAction, false, null, 100);
                List speedRows = d7.l_2.l0(speeds);
                String fadeTitle = slow ? "How long, in minutes" : null;
                // targetRows starts as the shared empty list and also serves as fadeRows when the
                // schedule is not slow.
                List targetRows = p5.s_2.d;
                List fadeRows;
                if (slow) {
                    Iterable presets = Presets.allDurations;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
                    for (Number number : (Iterable<Number>) presets) {
                        int value = number.intValue();
                        String key = b.b_2.l("fade.", value);
                        String label = String.valueOf(value);
                        boolean selected = fadeMinutes == value;
                        ScheduleFadeMinutes action = new ScheduleFadeMinutes(id, value);
                        list.add(new ChoiceModel(key, label, null, selected, action, false, null, 100));
                    }
                    fadeRows = list;
                } else {
                    fadeRows = targetRows;
                }
                String targetTitle = showTargets != 0 ? "Which lamp" : null;
                if (showTargets != 0) {
                    targetRows = buildTargetRows(target, new FlowMapper(schedule, 1));
                }
                String goneNote = Objects.equals(target, off) ? "The lamp for this was removed. Choose a lamp." : null;
                String removeKey = b.b_2.l("remove.", id);
                ScheduleRemove removeAction = new ScheduleRemove(id);
                ButtonKind destructive = ButtonKind.destructive;
                // dayIndex is set to 0 on both paths because the day-name loop below counts with
                // it.
                dayIndex = 0;
                ButtonModel removeButton = makeActionRow(this, removeKey, "Remove this schedule", removeAction,
                        destructive, false, null, null, null, 240);
                editor = new ScheduleEditorModel(wheel, dayRows, colorRows, brightnessTitle, slider, speedRows, fadeTitle,
                        fadeRows, fadeText, targetTitle, targetRows, goneNote, removeButton);
            } else {
                dayIndex = 0;
                editor = null;
            }
            int rowId = schedule.slot;
            String action;
            // For the off color the action text is 'Turn off', with the fade length added when
            // slow. Any other color gives its label and brightness percent, with the fade length
            // added when slow.
            if (light == offColor) {
                if (slow) {
                    action = b.b_2.m("Turn off, slowly over ", fadeMinutes, " minutes");
                } else {
                    action = "Turn off";
                }
            } else {
                String colorText = SetupText.lampStateLabel(light, app.realOrSample().whiteKelvin) + " " + schedule.brightnessPercent() + "%";
                action = slow ? colorText + b.b_2.m(", slowly over ", fadeMinutes, " minutes") : colorText;
            }
            // Only the low 7 bits count, and bit 0 is the first entry of SetupText.weekdayAbbrev.
            // 127 is all seven days, 31 is bits 0 to 4, and 96 is bits 5 and 6. Any other set
            // lists the chosen short names joined by ', ', so 5 lists the first and third.
            int dayBits = days & 0x7f;
            String dayText;
            if (dayBits == 0) {
                dayText = "no days chosen";
            } else if (dayBits == 127) {
                dayText = "every day";
            } else if (dayBits == 31) {
                dayText = "Monday to Friday";
            } else if (dayBits == 96) {
                dayText = "Saturday and Sunday";
            } else {
                Iterable shortNames = SetupText.weekdayAbbrev;
                ArrayList chosen = new ArrayList<>();
                for (Object item : shortNames) {
                    int nextIndex = dayIndex + 1;
                    if (dayIndex < 0) {
                        d7.l_2.j1();
                        throw null;
                    }
                    String dayName = (String) item;
                    if ((1 << dayIndex & dayBits) != 0) {
                        chosen.add(item);
                    }
                    dayIndex = nextIndex;
                }
                dayText = p5.l_2.G1(chosen, ", ", null, null, null, 62);
            }
            String summary = action + ", " + dayText;
            // A schedule target must be LampTarget, ModeOff or ModeAuto. Anything else throws.
            // ModeOff is how a target whose lamp was removed shows up.
            if (target instanceof LampTarget) {
                summary = summary + ", " + app.realOrSample().lampName(((LampTarget) target).id);
            } else if (Objects.equals(target, off)) {
                summary = summary + ". The lamp for this was removed. Choose a lamp.";
            } else if (!Objects.equals(target, ModeAuto.INSTANCE)) {
                throw new e4.c_2(0);
            }
            boolean lampGone = Objects.equals(target, off);
            String rowKey = b.b_2.l("schedule.", id);
            // This row toggles like the power rows: a closed row sends its slot id and an open row
            // sends null. Mask 112 keeps the hint and forces enabled.
            if (!open) {
                openArg = id;
            }
            ScheduleOpenAction openAction = new ScheduleOpenAction(openArg);
            String hint = open ? "Open. Double tap to close." : "Double tap to change.";
            ButtonModel button = makeActionRow(this, rowKey, timeText, openAction, ButtonKind.row, false, null, null, hint,
                    112);
            rows.add(new ScheduleRowModel(rowId, timeText, summary, lampGone, open, button, editor));
        }
        // At four or more schedules, the limit note replaces the add button.
        int full = 1;
        if (schedules.size() < 4) {
            full = 0;
        }
        ButtonModel addButton = full != 0 ? null : makeActionRow(this, "add", "Add a schedule",
                AddScheduleAction.INSTANCE, null, false, null, null, null, 248);
        String limitNote = full != 0 ? "You can have up to 4 schedules." : null;
        String intro = app.heldLink != null ? "Save or cancel first to open the shared lamp."
                : "Schedules run on the lamp, even with the app closed. Tap Save to send them.";
        String saveNote;
        // The save note appears only for a dirty draft. A ModeOff target anywhere wins; otherwise
        // the note is the Bluetooth problem, which is null when there is none.
        decided: {
            if (page.isDirty()) {
                none: {
                    if (!schedules.isEmpty()) {
                        Iterator targets = schedules.iterator();
                        do {
                            if (!targets.hasNext()) {
                                break none;
                            }
                        } while (!Objects.equals(((ScheduleEntry) targets.next()).target, off));
                        saveNote = "The lamp for this was removed. Choose a lamp.";
                        break decided;
                    }
                }
                saveNote = bluetoothProblem();
            } else {
                saveNote = null;
            }
        }
        // The changed-elsewhere warning needs both a dirty draft and changedElsewhere.
        String changedNote = page.isDirty() && page.changedElsewhere
                ? "This was just changed on another phone. Cancel shows that change." : noChange;
        return new SchedulesScreenModel(rows, addButton, limitNote, intro, saveNote, changedNote);
    }

    public SunriseScreen buildSunriseState(SunrisePageState page) {
        // Builds the Sunrise screen from the plan in page: explanatory lines and, only while
        // Sunrise is on, the full editor with a nine-color preview.
        AppState app = (AppState) this.state;
        SunrisePlan plan = page.plan;
        ArrayList lines = new ArrayList<>();
        boolean enabled = plan.on;
        CurveKind curve = plan.curve;
        int wakeMinute = plan.minute;
        int rampMinutes = plan.ramp;
        KelvinPreset kelvin = plan.kelvin;
        Target target = plan.target;
        if (enabled) {
            lines.add("Before your wake-up time, the lamp slowly gets brighter for " + rampMinutes
                    + " minutes. It starts red, turns amber, then " + SetupText.kelvinName(kelvin) + ".");
            // The lamp line is added only with two or more lamps and a LampTarget.
            if (app.realOrSample().lamps.size() >= 2 && target instanceof LampTarget) {
                String name = app.realOrSample().lampName(((LampTarget) target).id);
                lines.add("Lamp: " + name + ".");
            }
        }
        p5.s_2 empty = p5.s_2.d;
        ModeOff off = ModeOff.INSTANCE;
        String noChange = null;
        SunriseOptions editor;
        if (enabled) {
            // The start minute is the wake time minus the ramp, wrapped into one day. Java's %
            // keeps the sign, so wake 30 with a 45-minute ramp gives -15, and the check below adds
            // one day.
            int startMinute = (wakeMinute - rampMinutes) % Presets.minutesPerDay;
            if (startMinute < 0) {
                startMinute += Presets.minutesPerDay;
            }
            // Nine evenly spaced samples of the ramp for the preview picture.
            Iterable steps = CollectionsKt.toList(new h6.d_2(0, 8, 1));
            ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
            for (Number number : (Iterable<Number>) steps) {
                // progress runs 0, 0.125 and so on up to 1.0 for steps 0 to 8. The NaN and clamp
                // checks keep t and level within 0 to 1.
                double progress = (double) number.intValue() / 8;
                double brightness = plan.level;
                double t;
                if (Double.isNaN(progress)) {
                    t = 0.0;
                } else {
                    t = Math.min(1.0, Math.max(0.0, progress));
                }
                double level;
                if (Double.isNaN(brightness)) {
                    level = 0.0;
                } else {
                    level = Math.min(1.0, Math.max(0.0, brightness));
                }
                double eased = AppUtils.whiteLevelFor(level);
                // Ordinal 0 scales linearly with t. Ordinal 1 scales with t squared, so t of 0.5
                // gives a quarter of the end level instead of half. Ordinal 2 searches for the
                // intensity whose luma equals t times the luma at the end level.
                int ordinal = curve.ordinal();
                double intensity;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new e4.c_2(0);
                        }
                        double delivered = t * AppUtils.colorAt(eased).luma;
                        // A target at or below the luma of intensity 0 maps to 0. Otherwise 30
                        // halvings of the range 0 to 1 narrow it to a width of 2 to the power -30,
                        // and the midpoint is used.
                        if (delivered <= AppUtils.colorAt(0.0).luma) {
                            intensity = 0.0;
                        } else {
                            double low = 0.0;
                            double high = 1.0;
                            for (int i = 0; i < 30; i++) {
                                double middle = (low + high) / 2;
                                if (AppUtils.colorAt(middle).luma < delivered) {
                                    low = middle;
                                } else {
                                    high = middle;
                                }
                            }
                            intensity = (low + high) / 2;
                        }
                    } else {
                        intensity = t * t * eased;
                    }
                } else {
                    intensity = t * eased;
                }
                Point color = AppUtils.colorAt(intensity);
                double blue = color.blue;
                double green = color.green;
                double red = color.red;
                double luminance = color.luma;
                // Presets other than k3000 blend toward the target white over the last fifth of
                // the ramp. blend goes from 0 to 1 as t goes from 0.8 to 1, and smooth eases it as
                // 3b squared minus 2b cubed: t of 0.9 gives blend 0.5 and smooth 0.5. targetKelvin
                // is 3000 plus 1000 per step.
                if (kelvin != KelvinPreset.k3000 && t > 0.8) {
                    double blend = (t - 0.8) / 0.2;
                    double targetKelvin = kelvin.step * 1000 + 3000;
                    double white = AppUtils.coolnessFor(targetKelvin);
                    double targetRed = b.b_2.b(0.84, red, white, red);
                    double targetGreen = b.b_2.b(0.91, green, white, green);
                    double targetBlue = b.b_2.b(1.0, blue, white, blue);
                    double smooth = (3 - 2 * blend) * (blend * blend);
                    red = b.b_2.b(targetRed, red, smooth, red);
                    green = b.b_2.b(targetGreen, green, smooth, green);
                    blue = b.b_2.b(targetBlue, blue, smooth, blue);
                    // min(luminance, ...) - luminance is never positive, so this step can only
                    // lower luminance, toward the target white's lux at the clamped brightness.
                    luminance += (Math.min(luminance, AppUtils.luxFor(targetKelvin)
                            * (Double.isNaN(brightness) ? 0.0 : Math.min(1.0, Math.max(0.0, brightness)))) - luminance)
                            * smooth;
                }
                double alpha = AppUtils.brightnessLevel(luminance);
                colors.add(new GlowView(red, green, blue, alpha));
            }
            String startText = d7.l_2.k1(startMinute, app.clock.use24h);
            String wakeText = d7.l_2.k1(wakeMinute, app.clock.use24h);
            int showTargets;
            if (app.realOrSample().lamps.size() < 2 && !Objects.equals(target, off)) {
                showTargets = 0;
            } else {
                showTargets = 1;
            }
            String wheelLabel = "Wake-up time, ".concat(wakeText);
            WakeUpKind wheelTarget = WakeUpKind.INSTANCE;
            TimeWheelModel wheel = new TimeWheelModel(wheelTarget, wakeMinute, wakeText, wheelLabel);
            // m.k1_2(10) is passed as pick to makeDayRows, and m.k1_2(11) as pick to
            // buildTargetRows below.
            ArrayList dayRows = makeDayRows(plan.days, new m.k1_2(10));
            String startsLabel = "Starts ".concat(startText);
            String brightestLabel = "Brightest ".concat(wakeText);
            String kelvinText = SetupText.kelvinName(kelvin);
            String pictureNote = b.b_2.r(new StringBuilder("The lamp gets brighter from ").append(startText).append(" to ")
                    .append(wakeText).append(". It ends at "), kelvinText, ".");
            SunrisePicture picture = new SunrisePicture(startsLabel, brightestLabel, colors, pictureNote);
            double brightness = plan.level;
            // The percent label rounds the plan level to a whole percent, so 0.55 reads as 55. The
            // slider's lower bound is 0.1.
            String percentText = SetupText.percentLabel(NumericUtils.roundToInt(100 * brightness));
            WakeBrightness sliderTarget = WakeBrightness.INSTANCE;
            SliderModel slider = new SliderModel(sliderTarget, brightness, 0.1, percentText, "Brightness at wake-up time");
            List presets = KelvinPreset.ALL;
            ArrayList kelvinRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
            Iterator presetIterator = presets.iterator();
            while (presetIterator.hasNext()) {
                KelvinPreset preset = (KelvinPreset) presetIterator.next();
                // Keys use the same 3000 + 1000 × step kelvin as the preview. For the label,
                // ordinals 0 to 3 map to k3000, k4000, k5000 and k6000, and any other ordinal
                // throws.
                String key = b.b_2.l("kelvin.", preset.step * 1000 + 3000);
                int ordinal = preset.ordinal();
                String label;
                ColorTemp2 white;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ColorTemp2 cooler;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new e4.c_2(0);
                            }
                            cooler = ColorTemp2.k6000;
                        } else {
                            cooler = ColorTemp2.k5000;
                        }
                        label = SetupText.whiteName(cooler);
                    } else {
                        white = ColorTemp2.k4000;
                        label = SetupText.whiteName(white);
                    }
                } else {
                    white = ColorTemp2.k3000;
                    label = SetupText.whiteName(white);
                }
                boolean selected = kelvin == preset;
                SunriseKelvinEvent action = new SunriseKelvinEvent(preset);
                kelvinRows.add(new ChoiceModel(key, label, null, selected, action, false, null, 100));
            }
            Iterable ramps = Presets.mediumDurations;
            ArrayList rampRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ramps, 10));
            for (Number number : (Iterable<Number>) ramps) {
                int value = number.intValue();
                String key = b.b_2.l("ramp.", value);
                String label = String.valueOf(value);
                boolean selected = rampMinutes == value;
                SunriseRamp action = new SunriseRamp(value);
                rampRows.add(new ChoiceModel(key, label, null, selected, action, false, null, 100));
            }
            List curves = CurveKind.ALL;
            ArrayList curveRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(curves, 10));
            Iterator curveIterator = curves.iterator();
            while (curveIterator.hasNext()) {
                CurveKind option = (CurveKind) curveIterator.next();
                String key = b.b_2.l("curve.", option.code);
                int ordinal = option.ordinal();
                String label;
                // Labels and spoken texts follow the ordinal order of the preview math: 0 even, 1
                // slow start, 2 fast start. Any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new e4.c_2(0);
                        }
                        label = "Fast start";
                    } else {
                        label = "Slow start";
                    }
                } else {
                    label = "Evenly";
                }
                boolean selected = curve == option;
                SunriseCurveEvent action = new SunriseCurveEvent(option);
                int spokenOrdinal = option.ordinal();
                String spoken;
                if (spokenOrdinal != 0) {
                    if (spokenOrdinal != 1) {
                        if (spokenOrdinal != 2) {
                            throw new e4.c_2(0);
                        }
                        spoken = "The lamp gets brighter fast at first, then slower.";
                    } else {
                        spoken = "The lamp stays dim longer, then gets brighter faster.";
                    }
                } else {
                    spoken = "The lamp gets brighter at the same speed the whole time.";
                }
                curveRows.add(new ChoiceModel(key, label, null, selected, action, false, spoken, 36));
            }
            String targetTitle = showTargets != 0 ? "Which lamp" : null;
            List targetRows = showTargets != 0 ? buildTargetRows(target, new m.k1_2(11)) : empty;
            String goneNote = Objects.equals(target, off) ? "The lamp for this was removed. Choose a lamp." : null;
            editor = new SunriseOptions(wheel, dayRows, picture, slider, kelvinRows, rampRows, curveRows, targetTitle,
                    targetRows, goneNote);
        } else {
            editor = null;
        }
        boolean on = plan.on;
        SunriseOn toggleAction = new SunriseOn(!on);
        // The switch is always enabled, its action carries the flipped on value, and it is present
        // whether or not the editor is.
        ToggleModel toggle = new ToggleModel("useSunrise", "Use Sunrise", on, toggleAction, true, null);
        // A held shared-lamp link adds the save-or-cancel line after the explanation.
        ArrayList allLines = p5.l_2.J1(lines,
                app.heldLink != null ? d7.l_2.k0("Save or cancel first to open the shared lamp.") : empty);
        // For a dirty draft, the removed-lamp note wins only while Sunrise is on with a ModeOff
        // target; otherwise the note is the Bluetooth problem. A clean draft shows nothing.
        String saveNote = page.isDirty() ? enabled && Objects.equals(target, off)
                ? "The lamp for this was removed. Choose a lamp." : bluetoothProblem() : null;
        String changedNote = page.isDirty() && page.changedElsewhere
                ? "This was just changed on another phone. Cancel shows that change." : noChange;
        return new SunriseScreen(toggle, allLines, editor, saveNote, changedNote);
    }

    /**
     * "All lamps" (ModeAuto) is always first, then one row per lamp. Selection depends on
     * LampTarget comparing equal by id.
     */
    public ArrayList buildTargetRows(Target current, b6.c_2 pick) {
        ModeAuto all;
        ArrayList list = d7.l_2.k(new ChoiceModel[]{new ChoiceModel("target.all", "All lamps", null,
                current.equals(all = ModeAuto.INSTANCE), (Action2) pick.h(all), false, null, 100)});
        // Lamp rows follow household order. Each key is built from 'target.' and the id, and pick
        // receives a fresh LampTarget for the row's action.
        for (LampEntry lamp : (List<LampEntry>) ((AppState) state).realOrSample().lamps) {
            int id;
            list.add(new ChoiceModel(b.b_2.l("target.", id = lamp.id), lamp.name, null,
                    current.equals(new LampTarget(id)), (Action2) pick.h(new LampTarget(id)), false, null, 100));
        }
        return list;
    }

    public String formatTime(double time) {
        // time uses the same seconds as currentTime. clock.minuteOfDay turns it into a minute of
        // the day, which is formatted according to use24h.
        AppState app = (AppState) this.state;
        return d7.l_2.k1(app.clock.minuteOfDay(time), app.clock.use24h);
    }

    /**
     * Passes the offsets straight to i on the object returned by l(), with no pivot bracketing.
     */
    public void moveTo(float dx, float dy) {
        ((a1.h_2) state).l().i(dx, dy);
    }

    public UpdateResult updateAccount(String account, List bytes) {
        // Overwrites only an account the store already lists. A missing account is notFound, and
        // any exception from listing, conversion or writing becomes failed.
        KeyValueStore store = (KeyValueStore) this.state;
        try {
            if (!store.keys().contains(account)) {
                return UpdateResult.notFound;
            }
            store.write(account, e6.a_2.e0(bytes));
            return UpdateResult.updated;
        } catch (Exception e) {
            return UpdateResult.failed;
        }
    }

    /**
     * Reports false without reading state.
     */
    @Override
    public boolean a() {
        return false;
    }

    /**
     * b, d, f and p need the kind 24 holder and forward their arguments unchanged to the e1.a_2
     * built there.
     */
    @Override
    public long b(m.o_2 initialValue, m.o_2 targetValue, m.o_2 initialVelocity) {
        return ((e1.a_2) state).b(initialValue, targetValue, initialVelocity);
    }

    /**
     * Only logs the compressed-profile diagnostic under the ProfileInstaller tag.
     */
    @Override
    public void c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public m.o_2 d(long playTime, m.o_2 initialValue, m.o_2 targetValue, m.o_2 initialVelocity) {
        return ((e1.a_2) state).d(playTime, initialValue, targetValue, initialVelocity);
    }

    /**
     * Maps a result code to its name; code 9 and any code outside 1 to 11 log an empty string.
     * Afterwards the code is set as the result on the ProfileInstallReceiver held in state.
     */
    @Override
    public void e(int code, Object data) {
        String text;
        switch (code) {
            case 1:
                text = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                text = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                text = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                text = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                text = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                text = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                text = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                text = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                text = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                text = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                text = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them; all other codes go to the debug log.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", text);
        } else {
            Log.e("ProfileInstaller", text, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.state).setResultCode(code);
    }

    @Override
    public m.o_2 f(long playTime, m.o_2 initialValue, m.o_2 targetValue, m.o_2 initialVelocity) {
        return ((e1.a_2) state).f(playTime, initialValue, targetValue, initialVelocity);
    }

    /**
     * Refuses a name the store already lists, returning duplicate; otherwise writes and returns
     * added. Any exception becomes failed.
     */
    public AddResult addAccount(String account, List bytes) {
        KeyValueStore store = (KeyValueStore) this.state;
        try {
            if (store.keys().contains(account)) {
                return AddResult.duplicate;
            }
            store.write(account, e6.a_2.e0(bytes));
            return AddResult.added;
        } catch (Exception e) {
            return AddResult.failed;
        }
    }

    /**
     * Runs the same attachment check as removeNode, then adds to the d2.z1 held in state.
     */
    public void addNode(d2.i0_2 node) {
        if (!node.H()) {
            a2.a_2.b("DepthSortedSet.add called on an unattached node");
        }
        ((d2.z1) state).add(node);
    }

    public PageScreen buildAddLampPage(AddFlow flow) {
        // Starts from base, an empty screen titled Add a lamp, and layers AddLampScreen.copy calls
        // on it; each copy passes only the fields it changes, plus a mask. The step is chosen by
        // prompt ordinal 0 to 12, a stop confirm box may be laid over it, and the close button and
        // title are chosen last.
        AppState app = (AppState) this.state;
        boolean confirmingStop = flow.confirmingClose;
        String nameDraft = flow.name;
        Integer resetId = flow.sameAs;
        Integer restoreId = flow.restoreID;
        LampPrompt prompt = flow.step;
        p5.s_2 empty = p5.s_2.d;
        AddLampScreen base = new AddLampScreen(prompt, "Add a lamp", "", empty, false, empty, false, false, null,
                empty, null, null, empty, null, null);
        FlowState flowState = new FlowState(app);
        Household realHub = app.real;
        DeviceStatus bluetooth = app.radio;
        int ordinal = prompt.ordinal();
        ButtonKind link = ButtonKind.link;
        DeviceStatus ready = DeviceStatus.ready;
        ButtonKind secondary = ButtonKind.secondary;
        ButtonKind primary = ButtonKind.primary;
        BackAction back = BackAction.INSTANCE;
        NextAction next = NextAction.INSTANCE;
        AddLampScreen page;
        switch (ordinal) {
            case 0:
                {
                    boolean waiting = flow.asked;
                    DeviceStatus unsupported = DeviceStatus.unsupported;
                    // Until the permission has been asked, any radio state except unsupported is
                    // replaced by starting, so an off or denied radio is only reported after
                    // Continue. Ordinals 0 and 1 show the intro, 2 asks to turn Bluetooth on, 3
                    // explains the denial, and 4 says the device cannot be used.
                    int status = (!waiting && bluetooth != unsupported ? DeviceStatus.starting : bluetooth).ordinal();
                    if (status != 0 && status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                if (status != 4) {
                                    throw new e4.c_2(0);
                                }
                                page = AddLampScreen.copy(base, "This device cannot control the lamp",
                                        d7.l_2.k0("This device cannot control a lamp, but you can try the app with a sample lamp."),
                                        null, false, null, null, null, null,
                                        d7.l_2.k0(makeActionRow(this, "close", "Close", back, secondary, false, null, null, null, 240)),
                                        null, null, 28659);
                                break;
                            }
                            List deniedText = SetupText.bluetoothDeniedText;
                            LinkTarget iPhoneSettings = LinkTarget.iPhoneSettings;
                            page = AddLampScreen.copy(base, "Allow Bluetooth for Nightjar", deniedText, null, false, null,
                                    null, null, null,
                                    d7.l_2.k0(makeActionRow(this, "iphoneSettings", "Open Settings",
                                    new OpenLink(iPhoneSettings), primary, false, null, null, null, 240)), null, null,
                                    28659);
                        } else {
                            page = AddLampScreen.copy(base, "Turn on Bluetooth", SetupText.bluetoothOffText, null,
                                    false, null, null, null, null, null, null, null, 32755);
                        }
                        break;
                    }
                    ArrayList lines = p5.l_2.J1(d7.l_2.k0("The app reaches your lamp wirelessly when you're nearby."),
                            app.radio != DeviceStatus.starting ? empty
                            : d7.l_2.k0("Next, your phone will ask if Nightjar can use Bluetooth."));
                    boolean busy = flow.asked;
                    List buttons;
                    // Once the permission has been asked, the page is busy and has no buttons.
                    // Before that, Continue is enabled unless the device is unsupported, and mask
                    // 224 drops any reason.
                    if (busy) {
                        buttons = empty;
                    } else {
                        buttons = d7.l_2.k0(makeActionRow(this, "continue", "Continue", next, primary,
                                bluetooth != unsupported, null, null, null, 224));
                    }
                    page = AddLampScreen.copy(base, "Let the app reach your lamp", lines, null, busy, null, null, null,
                            null, buttons, null, null, 28595);
                    break;
                }
            case 1:
            case 4:
                {
                    LampPrompt replug = LampPrompt.replug;
                    // replug and retry share this branch. replug shows the near-lamp lines; retry
                    // shows the move-closer steps, plus a Help pointer after three or more No
                    // answers. Both carry the two numbered steps.
                    String title = prompt == replug ? "Unplug only the lamp you want to add. Then plug it back in."
                            : "Let's try again";
                    AddLampScreen retry = AddLampScreen.copy(base, title,
                            prompt == replug ? SetupText.holdNearLamp
                            : p5.l_2.J1(SetupText.moveCloserSteps,
                            flow.noCount >= 3 ? d7.l_2.k0("Still no blink? Tap Help in this app's Settings.") : empty),
                            d7.l_2.l0(new String[]{"1. Unplug", "2. Plug back in"}), false, null, null, null, null,
                            null, null, null, 32707);
                    AddFlow current = flowState.screen.addFlow;
                    // Before Start is offered, the flow must exist and either already have a group
                    // or find a free one. Otherwise the lamp limit message replaces the lines and
                    // no button is added.
                    if (current == null || current.group == null && DeviceCommands.nextFreeGroup(flowState) == null) {
                        page = AddLampScreen.copy(retry, null,
                                d7.l_2.k0("You can have up to 15 lamps. Remove one in Settings to add this one."), null,
                                false, null, null, null, null, null, null, null, 32759);
                        break;
                    }
                    // Start needs the radio ready, with the Bluetooth problem as its reason under
                    // mask 192.
                    boolean canStart = bluetooth == ready;
                    String reason = bluetoothProblem();
                    page = AddLampScreen.copy(retry, null, null, null, false, null, null, null, null,
                            d7.l_2.k0(makeActionRow(this, "start", "Done, it's plugged in", PluggedInAction.INSTANCE,
                            primary, canStart, reason, null, null, 192)), null, null, 28671);
                    break;
                }
            case 2:
                page = AddLampScreen.copy(base, "Adding the lamp", null, null, true, null, null, null, null, null, null,
                        null, 32699);
                break;
            case 3:
                {
                    ButtonModel[] answers = new ButtonModel[2];
                    List lines = d7.l_2.k0("Hold your phone near the lamp. It blinks twice when it's added.");
                    ButtonModel yes = makeActionRow(this, "yes", "Yes", YesAction.INSTANCE, primary, false, null, null,
                            null, 240);
                    NoAction noAction = NoAction.INSTANCE;
                    answers[0] = yes;
                    answers[1] = makeActionRow(this, "no", "No", noAction, secondary, false, null, null, null, 240);
                    // Yes and No are the main answers, and 'More than one lamp blinked' is passed
                    // separately as a link.
                    page = AddLampScreen.copy(base, "Did you see the lamp blink?", lines, null, false, null, null,
                            null, null, d7.l_2.l0(answers),
                            makeActionRow(this, "tooMany", "More than one lamp blinked", TooManyAction.INSTANCE, link,
                            false, null, null, null, 240), null, 20467);
                    break;
                }
            case 5:
                page = AddLampScreen.copy(base, "More than one lamp blinked",
                        d7.l_2.k0("Other lamps were just plugged in too. Wait 2 minutes, then unplug and replug only the one you want to add."),
                        null, false, null, null, null, null,
                        d7.l_2.k0(makeActionRow(this, "startAgain", "Start again", StartAgainAction.INSTANCE, primary,
                        false, null, null, null, 240)), null, null, 28659);
                break;
            case 6:
                {
                    List lines = d7.l_2.k0("Give the lamp a name, such as the room it is in.");
                    NameTarget addName = NameTarget.addName;
                    AddLampScreen naming = AddLampScreen.copy(base, "Name this lamp", lines, null, false,
                            new LampNameField(addName, nameDraft), null, null, null, null, null, null, 32499);
                    List oldLamps = realHub.removed;
                    // recent is taken from realHub.removed with bounds 0 and 5. When it is empty,
                    // the name suggestions are shown, each selected when it equals the draft;
                    // otherwise the restore section is shown instead.
                    List recent = e6.a_2.c0(oldLamps, 0, 5);
                    if (recent.isEmpty()) {
                        if (naming.suggestions == null) {
                            Iterable suggestions = SetupText.nameSuggestions;
                            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
                            for (String suggestion : (Iterable<String>) suggestions) {
                                String key = "name." + suggestion;
                                boolean selected = nameDraft.equals(suggestion);
                                TextItem action = new TextItem(addName, suggestion);
                                rows.add(new ChoiceModel(key, suggestion, null, selected, action, false, null, 100));
                            }
                            naming = AddLampScreen.copy(naming, null, null, null, false, null, rows, null, null, null,
                                    null, null, 32255);
                        }
                    } else {
                        // 'No, it is new' is selected while restoreId is null, and a removed
                        // lamp's row is selected when restoreId equals its id. A restoreId that
                        // names no listed lamp selects nothing.
                        boolean isNew = restoreId == null;
                        ChoiceModel[] first = new ChoiceModel[1];
                        RestoreAction newAction = new RestoreAction(null);
                        first[0] = new ChoiceModel("restore.new", "No, it is new", null, isNew, newAction, false, null,
                                100);
                        ArrayList rows = d7.l_2.k(first);
                        for (RemovedLamp old : (List<RemovedLamp>) recent) {
                            int oldId = old.id;
                            String key = b.b_2.l("restore.", oldId);
                            String oldName = old.name;
                            boolean selected = restoreId != null && restoreId.intValue() == oldId;
                            Integer value = oldId;
                            RestoreAction action = new RestoreAction(value);
                            rows.add(new ChoiceModel(key, oldName, null, selected, action, false, null, 100));
                        }
                        String hint = restoreId == null
                                ? "If yes, tap its old name. The app then sends the lamp its old settings."
                                : "The app will send the lamp its old name and its old settings.";
                        naming = AddLampScreen.copy(naming, null, null, null, false, null, null, null,
                                new RestoreSection("Did you use this lamp with this phone before?", rows, hint), null,
                                null, null, 30719);
                    }
                    // Every naming variant ends with the same Save button.
                    page = AddLampScreen.copy(naming, null, null, null, false, null, null, null, null,
                            d7.l_2.k0(makeActionRow(this, "save", "Save", SaveNewLampAction.INSTANCE, primary, false, null,
                            null, null, 240)), null, null, 28671);
                    break;
                }
            case 7:
                page = AddLampScreen.copy(base, null, SetupText.blinkNotice, null, false, null, null, null, null,
                        d7.l_2.k0(makeActionRow(this, "continue", "Continue", ContinueStepAction.INSTANCE, primary, false,
                        null, null, null, 240)), null, null, 28535);
                break;
            case 8:
                // A restored lamp gets a second line asking the user to stay close while its
                // settings are sent. Done carries ContinueAction.
                page = AddLampScreen.copy(base, null,
                        !flow.restored ? d7.l_2.k0("Lamp added.")
                        : d7.l_2.l0(new String[]{"Lamp added.",
                        "Sending your settings to the lamp. Stay close for 10 seconds, then tap Done."}), null, false,
                        null, null, null, null,
                        d7.l_2.k0(makeActionRow(this, "done", "Done", ContinueAction.INSTANCE, primary, false, null, null,
                        null, 240)), null, null, 28663);
                break;
            case 9:
                {
                    List lines = d7.l_2.k0("Couldn't save. Try again.");
                    // Try again needs the radio ready; mask 192 keeps that flag and the Bluetooth
                    // reason.
                    boolean canRetry = bluetooth == ready;
                    String reason = bluetoothProblem();
                    page = AddLampScreen.copy(base, "Couldn't start adding a lamp", lines, null, false, null, null,
                            null, null,
                            d7.l_2.k0(makeActionRow(this, "tryAgain", "Try again", TryAgainAction.INSTANCE, primary,
                            canRetry, reason, null, null, 192)), null, null, 28659);
                    break;
                }
            case 10:
                {
                    ButtonModel[] answers = new ButtonModel[3];
                    answers[0] = makeActionRow(this, "activeNo", "No", ActiveNoAction.INSTANCE, primary, false, null,
                            null, null, 240);
                    // Mask 112 keeps the hint on both Yes rows; each hint says what that choice
                    // means for other phones.
                    ButtonModel reset = makeActionRow(this, "activeReset", "Yes, but reset it",
                            ResetActiveAction.INSTANCE, secondary, false, null, null,
                            "The lamp will only listen to this phone. Other phones lose it.", 112);
                    ActiveShareAction shareAction = ActiveShareAction.INSTANCE;
                    answers[1] = reset;
                    answers[2] = makeActionRow(this, "activeShare", "Yes, share it with this phone", shareAction,
                            secondary, false, null, null, "Use the lamp on both phones.", 112);
                    page = AddLampScreen.copy(base, "Is this lamp active on another phone?", null, null, false, null,
                            null, null, null, d7.l_2.l0(answers), null, null, 28667);
                    break;
                }
            case 11:
                page = AddLampScreen.copy(base, "Open the lamp's code on the other phone", SetupText.shareSteps,
                        null, false, null, null, null, null, null, null, null, 32755);
                break;
            case 12:
                {
                    List lines = d7.l_2.k0("It keeps its name and settings. The other phone can no longer control it.");
                    Iterable lamps = realHub.lamps;
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lamps, 10));
                    for (LampEntry lamp : (Iterable<LampEntry>) lamps) {
                        int lampId = lamp.id;
                        String key = b.b_2.l("same.", lampId);
                        String name = lamp.name;
                        // There is one row per real lamp, selected by resetId. Continue is enabled
                        // only when resetId names a lamp that findLamp still finds, so resetId 4
                        // with lamp 4 gone leaves it disabled.
                        boolean selected = resetId != null && resetId.intValue() == lampId;
                        Integer value = lampId;
                        SameAction action = new SameAction(value);
                        rows.add(new ChoiceModel(key, name, null, selected, action, false, null, 100));
                    }
                    page = AddLampScreen.copy(base, "Which lamp are you resetting?", lines, null, false, null, null,
                            new RestoreSection("", rows, ""), null,
                            d7.l_2.k0(makeActionRow(this, "continue", "Continue", next, primary,
                            (resetId != null ? realHub.findLamp(resetId.intValue()) : null) != null, null, null, null, 224)),
                            null, null, 27635);
                    break;
                }
            default:
                throw new e4.c_2(0);
        }
        // The stop confirm box is laid over whatever step was built. The stop row uses mask 240
        // and the keep row 248, so keep gets the secondary style.
        if (confirmingStop) {
            ButtonModel stop = makeActionRow(this, "stopAdding", "Stop adding", StopAddingAction.INSTANCE,
                    ButtonKind.destructive, false, null, null, null, 240);
            ButtonModel keep = makeActionRow(this, "keepAdding", "Keep adding", KeepAddingAction.INSTANCE, null, false,
                    null, null, null, 248);
            page = AddLampScreen.copy(page, null, null, null, false, null, null, null, null, null, null,
                    new ConfirmBoxModel("Stop adding this lamp?", empty, stop, keep, null), 16383);
        }
        ButtonModel close;
        // Ordinals 0, 1, 5 and 9 to 12 get the back row. Ordinals 2, 3, 4 and 6 get a Close link
        // that runs CloseAddAction, omitted while the stop box is open. Ordinals 7 and 8 get
        // nothing, and an unknown ordinal throws.
        switch (prompt.ordinal()) {
            case 0:
            case 1:
            case 9:
            case 10:
            case 11:
            case 12:
                close = makeBackRow();
                break;
            case 2:
            case 3:
            case 4:
            case 6:
                if (confirmingStop) {
                    close = null;
                    break;
                }
                close = makeActionRow(this, "close", "Close", CloseAddAction.INSTANCE, link, false, null, null, null, 240);
                break;
            case 5:
                close = makeBackRow();
                break;
            case 7:
            case 8:
                close = null;
                break;
            default:
                throw new e4.c_2(0);
        }
        String title = prompt == LampPrompt.done ? "Lamp added"
                : prompt == LampPrompt.blinkIntro ? "The lamp blinks to confirm your change" : "Add a lamp";
        // The page is dismissable only when its close button is the back row, whose event is
        // BackAction. Prompt 3, with its CloseAddAction link, is therefore not dismissable.
        boolean dismissable = Objects.equals(close != null ? close.event : null, back);
        AddLampPage content = new AddLampPage(page);
        RoomLink addRoute = RoomLink.INSTANCE;
        return new PageScreen(addRoute, title, close, null, dismissable, content);
    }

    /**
     * The Close row used by every standard page: a link that runs BackAction, forced enabled by
     * mask 240, with no reason, subtitle or hint.
     */
    public ButtonModel makeBackRow() {
        return makeActionRow(this, "back", "Close", BackAction.INSTANCE, ButtonKind.link, false, null, null, null, 240);
    }

    @Override
    public m.o_2 p(m.o_2 initialValue, m.o_2 targetValue, m.o_2 initialVelocity) {
        return ((e1.a_2) state).p(initialValue, targetValue, initialVelocity);
    }

    /**
     * Kind 21 indexes its array, so index must be below the converter's dimension count. Kind 22
     * returns its single item for any index, and any other kind casts state directly.
     */
    public m.x_2 getItem(int index) {
        switch (kind) {
            case 21:
                return ((m.y_2[]) state)[index];
            case 22:
                return (m.y_2) state;
            default:
                return (m.x_2) state;
        }
    }

    /**
     * Sample mode counts as ready, so sample actions never depend on Bluetooth. In real mode only
     * DeviceStatus.ready qualifies.
     */
    public boolean isReadyOrSetup() {
        AppState app = (AppState) this.state;
        return app.isSampleMode() || app.radio == DeviceStatus.ready;
    }

    /**
     * A blink counts for three seconds. With blinkedAt 100, a time of 102.5 is recent and 103.5 is
     * not, and a clock reading before blinkedAt is not recent either. blinkedRow must also be set.
     */
    public boolean wasBlinkedRecently() {
        AppState app = (AppState) this.state;
        return app.blinkedRow != null && currentTime() - app.blinkedAt >= 0.0 && currentTime() - app.blinkedAt <= 3.0;
    }

    /**
     * The clock's unix value in seconds; the time comparisons in this class read it here.
     */
    public double currentTime() {
        return ((AppState) state).clock.unix;
    }

    /**
     * Kind 5 delegates to its d2.z1; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return ((d2.z1) state).toString();
            default:
                return super.toString();
        }
    }

    public String bluetoothProblem() {
        // Sample mode never reports a problem, and ordinals 0 and 1 also give null. Ordinals 2, 3
        // and 4 give the off, not-allowed and unsupported texts, and anything past 4 throws. The
        // Add a lamp intro uses the same ordinal split.
        AppState app = (AppState) this.state;
        if (app.isSampleMode()) {
            return null;
        }
        int ordinal = app.radio.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new e4.c_2(0);
                    }
                    return "This device cannot control the lamp.";
                }
                return "Bluetooth is not allowed for Nightjar. The app cannot reach the lamp.";
            }
            return "Bluetooth is off on this phone. The app cannot reach the lamp.";
        }
        return null;
    }

    public void setBoundsFromRect(float left, float top, float right, float bottom) {
        // Reads two floats packed into o(), high 32 bits first, subtracts left + right from the
        // first and top + bottom from the second, and repacks them the same way. Example: 100 and
        // 50 with left 10, top 5, right 10 and bottom 5 give 80 and 40.
        a1.h_2 drawContext = (a1.h_2) this.state;
        k1.p_2 transform = drawContext.l();
        float width = Float.intBitsToFloat((int) (drawContext.o() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawContext.o() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // A negative result is reported through k1.z_2.a before the packed pair goes to B, and
        // i(left, top) follows.
        if ((Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F
                ? 1 : 0) == 0) {
            k1.z_2.a("Width and height must be greater than or equal to zero");
        }
        drawContext.B(size);
        transform.i(left, top);
    }

    public String lampStatusText(LampEntry lamp) {
        // Checks run in priority order and the first match wins: keys not yet readable, setup due,
        // needs adding again, a stale share (told apart by isLampGone), a shared lamp whose key is
        // missing, plain shared, and only then the light itself.
        LampLight light = lamp.light;
        AppState app = (AppState) this.state;
        if (!app.isSampleMode() && !app.keys.readable && app.keysFor(lamp) == null) {
            return "Getting ready. Try again in a moment.";
        }
        if (app.isDueNow(lamp)) {
            return "Finishing setup...";
        }
        if (!app.isSampleMode() && app.needsRefresh(lamp)) {
            return "Must be added again";
        }
        if (lamp.isShared() && isSharedLampStale(lamp)) {
            if (isLampGone(lamp)) {
                return "Removed by its owner";
            }
            return "No longer shared with you";
        }
        if (lamp.isShared()) {
            if (!app.isSampleMode() && app.isMissingKey(lamp)) {
                return "This lamp was removed by its owner.";
            }
            return "Shared with you";
        }
        if (light.isOn) {
            // An on lamp shows its color name, or the household white for Hue.white, with the
            // level as a percent clamped to 0 to 100. A level of 0.456 reads as 46%.
            return (light.hue == Hue.white ? SetupText.whiteName(app.realOrSample().whiteKelvin) : SetupText.colorName(light.hue)) + ", "
                    + NumericUtils.clampInt(NumericUtils.roundToInt(light.level * 100), 0, 100) + "%";
        }
        return "Off";
    }

    public LampRowModel buildLampRow(LampEntry lamp) {
        // Builds a Settings row. The status text is computed twice, once for the model and once as
        // the button subtitle kept by mask 176. The blink test matches the lamp page: blinkedRow 0
        // or this lamp's id, within the recent window.
        AppState app = (AppState) this.state;
        int id = lamp.id;
        String name = lamp.name;
        String status = lampStatusText(lamp);
        int lampId = lamp.id;
        String key = b.b_2.l("lamp.", lampId);
        String title = lamp.name;
        LampRoute lampRoute = new LampRoute(lampId);
        OpenPage open = new OpenPage(lampRoute);
        String subtitle = lampStatusText(lamp);
        ButtonModel button = makeActionRow(this, key, title, open, ButtonKind.row, false, null, subtitle, null, 176);
        boolean blinking;
        if (wasBlinkedRecently()) {
            Integer blinked = app.blinkedRow;
            if (blinked == null || blinked.intValue() != 0) {
                Integer blinkedAgain = app.blinkedRow;
                if (blinkedAgain == null || blinkedAgain.intValue() != lampId) {
                    blinking = false;
                } else {
                    blinking = true;
                }
            } else {
                blinking = true;
            }
        } else {
            blinking = false;
        }
        return new LampRowModel(id, name, status, button, blinking);
    }

    public boolean isSharedLampStale(LampEntry lamp) {
        // Staleness comes from the share's sync room. An 'end' entry whose kind is 'fresh' makes
        // the lamp stale at once; otherwise it is stale only when a pair record exists and is not
        // live. So no end entry and a gone pair give true, and no end entry and no pair give
        // false. Sample mode, an unshared lamp or no room give false.
        AppState app = (AppState) this.state;
        if (!app.isSampleMode()) {
            ShareRoute link = lamp.shared;
            if (link != null) {
                SyncRoom room = app.sync.findRoom(link.keyID);
                if (room != null) {
                    SyncDoc doc = room.doc;
                    SyncEntry end = (SyncEntry) doc.entries.get("end");
                    JsonValue none = null;
                    JsonValue kindValue;
                    String kindText;
                    if (end != null && (kindValue = end.value.get("kind")) != null) {
                        kindText = kindValue.asString();
                    } else {
                        kindText = null;
                    }
                    if (!Objects.equals(kindText, "fresh")) {
                        SyncEntry pairEntry = (SyncEntry) doc.entries.get("lamp." + link.group + ".pair");
                        SyncPair pair = LampHelper.parsePairRecord(pairEntry != null ? pairEntry.value : none);
                        if (pair == null || pair.kind == PresenceState.live) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void notifyVisibility(View view, int virtualId, boolean isVisible) {
        // The overload of notifyViewVisibilityChanged that takes a virtual id exists from API 27,
        // so older releases skip the call. state must be an AutofillManager.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) state).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }
}
