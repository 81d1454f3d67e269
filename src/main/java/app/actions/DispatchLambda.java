/*
 * Implements one function object whose kind field, set at construction, selects which of many
 * unrelated one-argument bodies h runs. The first and second fields hold the two captured values,
 * and each body casts them to its own types. The bodies cover drawing and placement callbacks,
 * semantics setup, focus and text-state updates, effect bodies that return an EffectCleanup built
 * from the same pair, completion handlers that take a Throwable, sync-room and lamp-entry
 * transforms that return copies, and font resolution with caching. An instance shares no state
 * beyond what its two captured objects hold. Each argument must match the type its kind casts to,
 * or the cast throws ClassCastException.
 */
package app.actions;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.lamp2.BarModel;
import app.lamp2.ChoiceModel;
import app.lamp2.HouseholdMode;
import app.lamp2.JsonValue;
import app.lamp2.LampEntry;
import app.lamp2.SyncEntry;
import app.lamp2.SyncRoom;
import app.lamp2.WithheldNotice;
import app.ui.BrightnessAction;
import app.ui.ScanThemeKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Any kind outside 0 to 28 falls into the default branch, so the insets body runs for 29 and for
 * every unexpected number alike.
 */
public final class DispatchLambda implements b6.c_2 {
    /**
     * Chooses the branch of h; it is final, so an instance keeps one behaviour for its whole life.
     */
    public final int kind;
    /**
     * First captured value; its type depends entirely on kind, e.g. a previous text value for kind
     * 0 or a Set of ids for kind 11.
     */
    public final Object first;
    /**
     * Second captured value; may be null only where a branch checks for it, as shouldClose in kind
     * 2 and observer in kind 20 do.
     */
    public final Object second;

    /**
     * Stores the pair without checking it; a wrong type for the given kind only shows up later as
     * a cast failure inside h.
     */
    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts the argument and both captured values per kind, runs that body, and returns either
     * o5.m_2.a, a new cleanup object, a Boolean, a copied record or a font result.
     */
    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 0: {
                t2.t_2 previous = (t2.t_2) this.first;
                b6.c_2 callback = (b6.c_2) this.second;
                t2.t_2 current = (t2.t_2) value;
                // The callback fires only when the new value differs from the captured one by
                // Intrinsics.areEqual, so repeated identical values are not passed on.
                if (!Intrinsics.areEqual(previous, current)) {
                    callback.h(current);
                }
                return o5.m_2.a;
            }

            case 1: {
                a0.n1_2 indication = (a0.n1_2) this.first;
                k1.n_2 brush = (k1.n_2) this.second;
                d2.k0_2 contentScope = (d2.k0_2) value;
                // contentScope.a() runs before the optional fill, so the brush paint comes after
                // whatever that call produces.
                contentScope.a();
                // The brush fill is painted when either flag s or flag t of the indication reads
                // true; with both false only the a() call happens.
                if (((Boolean) indication.s.getValue()).booleanValue() || ((Boolean) indication.t.getValue()).booleanValue()) {
                    m1.d_2.O(contentScope, brush, 0L, 0L, 0.0F, null, 126);
                }
                return o5.m_2.a;
            }

            case 2: {
                b6.a_2 onDismiss = (b6.a_2) this.first;
                b6.a_2 shouldClose = (b6.a_2) this.second;
                d0.g_2 closeable = (d0.g_2) value;
                // onDismiss runs on every call, before the close decision is made.
                onDismiss.a();
                // A null shouldClose counts as true, so without a predicate the closeable is
                // always closed.
                if (shouldClose != null ? ((Boolean) shouldClose.a()).booleanValue() : true) {
                    closeable.close();
                }
                return o5.m_2.a;
            }

            case 3: {
                p0.t0_2 focusedState = (p0.t0_2) this.first;
                p0.t0_2 textState = (p0.t0_2) this.second;
                i1.w_2 focusState = (i1.w_2) value;
                Intrinsics.checkNotNullParameter(focusState, "f");
                // Mirrors focusState.a() into focusedState on every event, gained or lost.
                focusedState.setValue(Boolean.valueOf(focusState.a()));
                // On focus loss, collapse the selection to the start
                if (!focusState.a() && ((t2.t_2) textState.getValue()).c == null
                        && !o2.o0_2.b(((t2.t_2) textState.getValue()).b_3, o2.f0_2.b(0, 0))) {
                    // Skipped when c is set or the range already equals (0, 0), which avoids
                    // writing an identical value back to textState.
                    textState.setValue(t2.t_2.a((t2.t_2) textState.getValue(), null, o2.f0_2.b(0, 0), 5));
                }
                return o5.m_2.a;
            }

            case 4: {
                o5.f_2[] stops = new o5.f_2[4];
                p0.p2_2 colorState = (p0.p2_2) this.first;
                p0.p2_2 brightnessState = (p0.p2_2) this.second;
                m1.d_2 drawScope = (m1.d_2) value;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // d() packs two floats in one long: the high 32 bits hold the first value used as
                // width, the low 32 bits the second used as height.
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float divisor = 2;
                // With a 400 by 800 drawing area the center becomes (200, 304), since 800 times
                // 0.38 is 304.
                float centerY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.38F;
                long center = (long) Float.floatToRawIntBits(width / divisor) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                Float innerStop = 0.0F;
                long innerBase = ((k1.r_2) colorState.getValue()).a;
                // The three inner stops scale the base color by brightness times 0.26, 0.11 and
                // 0.03; at brightness 0.5 the factors are 0.13, 0.055 and 0.015.
                long innerColor = k1.r_2.b(((Number) brightnessState.getValue()).floatValue() * 0.26F, innerBase);
                stops[0] = new o5.f_2(innerStop, new k1.r_2(innerColor));
                Float middleStop = 0.33F;
                long middleBase = ((k1.r_2) colorState.getValue()).a;
                long middleColor = k1.r_2.b(((Number) brightnessState.getValue()).floatValue() * 0.11F, middleBase);
                stops[1] = new o5.f_2(middleStop, new k1.r_2(middleColor));
                Float outerStop = 0.66F;
                long outerBase = ((k1.r_2) colorState.getValue()).a;
                long outerColor = k1.r_2.b(((Number) brightnessState.getValue()).floatValue() * 0.03F, outerBase);
                stops[2] = new o5.f_2(outerStop, new k1.r_2(outerColor));
                Float edgeStop = 1.0F;
                // The last stop at position 1.0 uses k1.r_2.f regardless of brightness.
                long edgeColor = k1.r_2.f;
                stops[3] = new o5.f_2(edgeStop, new k1.r_2(edgeColor));
                // Radius follows height only; for an 800 tall area it is 448, so a wide area may
                // be cut off at the sides.
                float radius = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.56F;
                ArrayList colors = new ArrayList<>(4);
                // Splits the four stop pairs into parallel color and position lists, kept in the
                // same order so each color matches its position.
                for (int i = 0; i < 4; i++) {
                    long color = ((k1.r_2) stops[i].e).a;
                    colors.add(new k1.r_2(color));
                }
                ArrayList positions = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    positions.add(Float.valueOf(((Number) stops[i].d).floatValue()));
                }
                m1.d_2.O(drawScope, new k1.g0_2(colors, positions, center, radius), 0L, 0L, 0.0F, null, 126);
                // Draw a faint glow while the lamp is off
                if (((Number) brightnessState.getValue()).floatValue() <= 0.0F) {
                    k1.r_2[] glowColors = new k1.r_2[2];
                    long glowColor = k1.r_2.b(0.05F, ScanThemeKt.successColor);
                    glowColors[0] = new k1.r_2(glowColor);
                    long transparent = k1.r_2.f;
                    glowColors[1] = new k1.r_2(transparent);
                    List glowList = d7.l_2.l0(glowColors);
                    // For a 400 by 800 area the glow sits at (200, 288) with radius 280, slightly
                    // above and smaller than the main gradient.
                    float glowX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / divisor;
                    float glowY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.36F;
                    m1.d_2.O(drawScope,
                            a4.f_2.r(glowList,
                            (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL,
                            Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.35F), 0L, 0L, 0.0F, null, 126);
                }
                return o5.m_2.a;
            }

            case 5: {
                l2.f_2[] actions = new l2.f_2[2];
                BarModel barModel = (BarModel) this.first;
                b6.c_2 callback = (b6.c_2) this.second;
                l2.a0_2 semantics = (l2.a0_2) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Sets the spoken label and value from barModel.voiceValue before adding the
                // actions, all on the same semantics receiver.
                l2.x_2.c(semantics, "Lamp brightness");
                l2.x_2.g(semantics, barModel.voiceValue);
                String label = barModel.voiceHint;
                // Mode 0 of BrightnessAction is attached under l2.m_2.b with barModel.voiceHint as
                // its label; modes 1 and 2 become the named custom actions.
                BrightnessAction setAction = new BrightnessAction(callback, barModel, 0);
                semantics.a(l2.m_2.b, new l2.a_2(label, setAction));
                BrightnessAction brighterAction = new BrightnessAction(callback, barModel, 1);
                actions[0] = new l2.f_2("Brighter", brighterAction);
                BrightnessAction dimmerAction = new BrightnessAction(callback, barModel, 2);
                actions[1] = new l2.f_2("Dimmer", dimmerAction);
                List actionList = d7.l_2.l0(actions);
                l2.z_2 actionsKey = l2.m_2.x;
                i6.c_2 property = l2.x_2.a[29];
                // Stores both named actions as one list under l2.m_2.x, so screen readers see them
                // in the order Brighter, Dimmer.
                semantics.a(actionsKey, actionList);
                return o5.m_2.a;
            }

            case 6: {
                Map map = (HashMap) this.first;
                ChoiceModel choiceModel = (ChoiceModel) this.second;
                b2.t_2 coordinates = (b2.t_2) value;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Records each choice by id; a second layout pass for the same id overwrites the
                // earlier entry in the map.
                String id = choiceModel.id;
                b2.t_2 parent = coordinates.o();
                // When there is no parent the packed offset falls back to 0L, so offsetX becomes
                // 0; otherwise the high 32 bits are read as a float and truncated toward zero.
                Integer offsetX = (int) Float.intBitsToFloat((int) ((parent != null ? parent.d0(coordinates, 0L) : 0L) >> 32));
                // S() is read as integers, not float bits, so the width is the plain high 32 bits
                // of that long.
                Integer width = (int) (coordinates.S() >> 32);
                map.put(id, new o5.f_2(offsetX, width));
                return o5.m_2.a;
            }

            case 7: {
                m.d0_2 state = (m.d0_2) this.first;
                m.b0_2 listener = (m.b0_2) this.second;
                p0.f0_2 effectScope = (p0.f0_2) value;
                // The listener is registered and the flag set to true before the cleanup object is
                // created, so the returned EffectCleanup of kind 2 receives the same state and
                // listener.
                state.a.b(listener);
                state.b.setValue(Boolean.TRUE);
                return new EffectCleanup(2, state, listener);
            }

            case 8: {
                m6.t_2 scope = (m6.t_2) this.first;
                m.g1_2 transition = (m.g1_2) this.second;
                p0.f0_2 effectScope = (p0.f0_2) value;
                // Hands a new m.e1_2 for this transition to m6.v_2.p along with scope, then
                // returns a fresh m.f1_2 as the effect's result.
                m6.v_2.p(scope, null, new m.e1_2(transition, null), 1);
                return new m.f1_2();
            }

            case 9: {
                m.g1_2 parentTransition = (m.g1_2) this.first;
                m.g1_2 childTransition = (m.g1_2) this.second;
                p0.f0_2 effectScope = (p0.f0_2) value;
                // The child is added to the parent's j collection immediately; the returned
                // cleanup of kind 3 gets both transitions.
                parentTransition.j.add(childTransition);
                return new EffectCleanup(3, parentTransition, childTransition);
            }

            case 10: {
                m.g1_2 transition = (m.g1_2) this.first;
                m.z0_2 animation = (m.z0_2) this.second;
                p0.f0_2 effectScope = (p0.f0_2) value;
                // Does nothing on entry; only the returned cleanup of kind 4 carries the
                // transition and animation.
                return new EffectCleanup(4, transition, animation);
            }

            case 11: {
                Set set = (Set) this.first;
                List list = (List) this.second;
                SyncRoom syncRoom = (SyncRoom) value;
                Intrinsics.checkNotNullParameter(syncRoom, "r");
                String str = syncRoom.keyId;
                // Returns true only for a guest room whose keyId is in neither the set nor the
                // list; any other role, or a key found in either, gives false.
                if (syncRoom.role == HouseholdMode.guest && !set.contains(str) && !list.contains(str)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }

            case 12: {
                List keys = (List) this.first;
                LinkedHashMap values = (LinkedHashMap) this.second;
                SyncRoom syncRoom = (SyncRoom) value;
                Intrinsics.checkNotNullParameter(syncRoom, "room");
                // Works on a copy of the held map, so the input room's map is not changed by the
                // puts and removes below.
                LinkedHashMap held = new LinkedHashMap(syncRoom.held);
                for (String str : (List<String>) keys) {
                    JsonValue jsonValue = (JsonValue) values.get(str);
                    String jsonString = jsonValue != null ? jsonValue.toJsonString() : null;
                    // A missing value or one whose JSON equals the shadow entry clears the key;
                    // e.g. shadow "5" and current "5" removes it, while current "7" stores a
                    // WithheldNotice("7").
                    if (jsonString == null || jsonString.equals(syncRoom.shadow.get(str))) {
                        held.remove(str);
                    } else {
                        held.put(str, new WithheldNotice(jsonString));
                    }
                }
                // Returns a copy of the room carrying the rebuilt held map; keys not named in keys
                // keep their existing held entries.
                return SyncRoom.copy$default(syncRoom, null, null, 0, null, held, null, false, false, false, false, null, 0.0d, null, false, false, false, 0, false, 0.0d, 0.0d, 0.0d, 0.0d, 0, false, null, false, 268435423);
            }

            case 13: {
                String key = (String) this.first;
                SyncEntry syncEntry = (SyncEntry) this.second;
                SyncRoom syncRoom = (SyncRoom) value;
                Intrinsics.checkNotNullParameter(syncRoom, "it");
                // Passes the shadow map and the pair (key, JSON of the entry's value) to p5.v_2.s0
                // and places that result in the copy, which is the shadow that kind 12 compares
                // against.
                return SyncRoom.copy$default(syncRoom, null, null, 0, p5.v_2.s0(syncRoom.shadow, new o5.f_2(key, syncEntry.value.toJsonString())), null, null, false, false, false, false, null, 0.0d, null, false, false, false, 0, false, 0.0d, 0.0d, 0.0d, 0.0d, 0, false, null, false, 268435439);
            }

            case 14: {
                String name = (String) this.first;
                Integer number = (Integer) this.second;
                LampEntry lampEntry = (LampEntry) value;
                Intrinsics.checkNotNullParameter(lampEntry, "it");
                // Only the display name changes here, built from the captured name and number
                // through AppUtils.displayName.
                return LampEntry.copy(lampEntry, 0, AppUtils.displayName(name, number), null, null, false, null, null, null, null, false, null, null, 0.0d, 16381);
            }

            case 15: {
                n6.d_2 handlerContext = (n6.d_2) this.first;
                m3.a_2 task = (m3.a_2) this.second;
                Throwable cause = (Throwable) value;
                // The cause is ignored; the task is removed through removeCallbacks whether the
                // job ended normally or with an error.
                handlerContext.f.removeCallbacks(task);
                return o5.m_2.a;
            }

            case 16: {
                s.g_2 owner = (s.g_2) this.first;
                s.h_2 entry = (s.h_2) this.second;
                Throwable cause = (Throwable) value;
                // Runs owner.b with the captured entry on every completion, ignoring the cause.
                owner.b(entry);
                return o5.m_2.a;
            }

            case 17: {
                k1.h_2 path = (k1.h_2) this.first;
                k1.n_2 brush = (k1.n_2) this.second;
                d2.k0_2 contentScope = (d2.k0_2) value;
                contentScope.a();
                m1.d_2.z(contentScope, path, brush, 0.0F, null, 60);
                return o5.m_2.a;
            }

            case 18: {
                k1.c0_2 outline = (k1.c0_2) this.first;
                k1.n_2 brush = (k1.n_2) this.second;
                d2.k0_2 contentScope = (d2.k0_2) value;
                contentScope.a();
                m1.d_2.z(contentScope, outline.f, brush, 0.0F, null, 60);
                return o5.m_2.a;
            }

            case 19: {
                s.g_2 owner = (s.g_2) this.first;
                s.f_2 entry = (s.f_2) this.second;
                Throwable cause = (Throwable) value;
                owner.b(entry);
                return o5.m_2.a;
            }

            case 20: {
                p0.w_2 state = (p0.w_2) this.first;
                j.n0_2 observer = (j.n0_2) this.second;
                // The state is updated before the optional observer, so the observer sees the
                // state already holding the new value.
                state.A(value);
                if (observer != null) {
                    observer.a(value);
                }
                return o5.m_2.a;
            }

            case 21: {
                p0.t1_2 recomposer = (p0.t1_2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable failure = (Throwable) value;
                // Holding the recomposer's c lock keeps the error write and the ShutDown
                // transition together for other code that takes the same lock.
                synchronized (recomposer.c) {
                    if (cause != null) {
                        if (failure != null) {
                            // A CancellationException failure is dropped instead of being
                            // attached, e.g. cause IOException plus failure CancellationException
                            // leaves e holding only the IOException.
                            if (failure instanceof CancellationException) {
                                failure = null;
                            }
                            if (failure != null) {
                                d7.l_2.f(cause, failure);
                            }
                        }
                    } else {
                        // With no captured cause, e ends up null no matter what failure arrived.
                        cause = null;
                    }
                    recomposer.e = cause;
                    p6.c0_2 stateFlow = recomposer.u;
                    p0.p1_2 shutDown = p0.p1_2.ShutDown;
                    stateFlow.getClass();
                    // Always moves the state flow to ShutDown, whether or not there was an error.
                    stateFlow.h(null, shutDown);
                }
                return o5.m_2.a;
            }

            case 22: {
                q.a_2 owner = (q.a_2) this.first;
                q.g_2 entry = (q.g_2) this.second;
                Throwable cause = (Throwable) value;
                // Calls j on owner.a with the entry on every completion, ignoring the cause.
                owner.a.j(entry);
                return o5.m_2.a;
            }

            case 23: {
                q.e2_2 scope = (q.e2_2) this.first;
                q.g2 state = (q.g2) this.second;
                q.t_2 delta = (q.t_2) value;
                // delta.b flips the direction: true multiplies by -1, so the same offset drives
                // movement in the opposite sense.
                float sign = delta.b ? -1.0F : 1.0F;
                long offset = delta.a;
                // Horizontal orientation passes 1 as the last argument of j1.b_2.a on the offset
                // and any other orientation passes 2, then the signed result goes to scope.a with
                // 1.
                scope.a(1, j1.b_2.f(sign, state.d == q.g1_2.Horizontal ? j1.b_2.a(offset, 0.0F, 1) : j1.b_2.a(offset, 0.0F, 2)));
                return o5.m_2.a;
            }

            case 24: {
                q.r2_2 state = (q.r2_2) this.first;
                b6.c_2 callback = (b6.c_2) this.second;
                ((Long) value).longValue();
                // Reads the pending amount and clears it before invoking the callback, so each
                // amount is handed out once and anything added while the callback runs stays for
                // the next call.
                float pending = state.e;
                state.e = 0.0F;
                callback.h(pending);
                return o5.m_2.a;
            }

            case 25: {
                // Resolves a typeface for the request, loading it asynchronously when needed
                s2.k_2 resolver = (s2.k_2) this.first;
                s2.b0_2 request = (s2.b0_2) this.second;
                // The argument is the callback handed to any async load state created below.
                b6.c_2 onAsyncCompletion = (b6.c_2) value;
                s2.o_2 asyncAdapter = resolver.d;
                s2.a_2 fontLoader = resolver.a;
                o.v_2 createDefault = resolver.f;
                asyncAdapter.getClass();
                s2.j_2 family = request.a;
                Object result;
                // Only families of type s2.m_2 go through the font-list matching; anything else
                // leaves result null and drops to the platform path at the end.
                if (!(family instanceof s2.m_2)) {
                    result = null;
                } else {
                    List fonts = ((s2.m_2) family).e;
                    s2.t_2 weight = request.b_3;
                    int style = request.c;
                    ArrayList matching = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    for (int i = 0; i < fontCount; i++) {
                        Object font = fonts.get(i);
                        // The style test is on the request's style alone, so when the request
                        // style is not 0 this pass keeps nothing and matching stays empty.
                        if (Intrinsics.areEqual(((s2.z_2) font).b_3, weight) && style == 0) {
                            matching.add(font);
                        }
                    }
                    if (matching.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int total = fonts.size();
                        for (int i = 0; i < total; i++) {
                            Object font = fonts.get(i);
                            ((s2.z_2) font).getClass();
                            // With request style 0 every font is kept; otherwise sameStyle is
                            // empty and fonts stays the full list.
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The request weight compared against s2.t_2.e and s2.t_2.f picks one of
                        // three search orders: below e, above f, or between them.
                        int relation = weight.a(s2.t_2.e);
                        int targetWeight = weight.d;
                        if (relation < 0) {
                            int size = fonts.size();
                            // Track the nearest lighter and the nearest heavier weight
                            s2.t_2 lower = null;
                            s2.t_2 higher = null;
                            for (int i = 0; i < size; i++) {
                                s2.t_2 candidate = ((s2.z_2) fonts.get(i)).b_3;
                                int candidateWeight = candidate.d;
                                // Each candidate lighter than the target updates lower only if
                                // heavier than the current lower, so lower ends as the nearest
                                // lighter weight.
                                if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                    if (lower == null || Intrinsics.compare(candidateWeight, lower.d) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    // Reached only when the candidate is not lighter, so this test
                                    // holds only on an exact weight match, which ends the search
                                    // with that weight.
                                    if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                        lower = candidate;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || Intrinsics.compare(candidateWeight, higher.d) < 0) {
                                        higher = candidate;
                                    }
                                }
                            }
                            if (lower == null) {
                                // This branch prefers lighter: with candidates 300 and 700 and
                                // target 400 it picks 300, and it takes the nearest heavier only
                                // when no lighter one exists.
                                lower = higher;
                            }
                            matching = new ArrayList<>(fonts.size());
                            int count = fonts.size();
                            // Collects every font whose weight equals the chosen one, so several
                            // fonts with that weight stay in list order.
                            for (int i = 0; i < count; i++) {
                                Object font = fonts.get(i);
                                if (Intrinsics.areEqual(((s2.z_2) font).b_3, lower)) {
                                    matching.add(font);
                                }
                            }
                        } else {
                            s2.t_2 upperBound = s2.t_2.f;
                            if (weight.a(upperBound) > 0) {
                                int size = fonts.size();
                                s2.t_2 lower = null;
                                s2.t_2 higher = null;
                                for (int i = 0; i < size; i++) {
                                    s2.t_2 candidate = ((s2.z_2) fonts.get(i)).b_3;
                                    int candidateWeight = candidate.d;
                                    if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                        if (lower == null || Intrinsics.compare(candidateWeight, lower.d) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Intrinsics.compare(candidateWeight, higher.d) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                if (higher != null) {
                                    // This branch prefers heavier: with candidates 300 and 700 and
                                    // target 400 it picks 700, falling back to the nearest lighter
                                    // weight only when none is heavier.
                                    lower = higher;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int count = fonts.size();
                                for (int i = 0; i < count; i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((s2.z_2) font).b_3, lower)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                int size = fonts.size();
                                s2.t_2 lower = null;
                                s2.t_2 higher = null;
                                for (int i = 0; i < size; i++) {
                                    s2.t_2 candidate = ((s2.z_2) fonts.get(i)).b_3;
                                    // Here only candidates no heavier than s2.t_2.f are considered
                                    // in the first search, still preferring the nearest heavier
                                    // one.
                                    if (Intrinsics.compare(candidate.d, upperBound.d) <= 0) {
                                        int candidateWeight = candidate.d;
                                        if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                            if (lower == null || Intrinsics.compare(candidateWeight, lower.d) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Intrinsics.compare(candidateWeight, higher.d) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int count = fonts.size();
                                for (int i = 0; i < count; i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((s2.z_2) font).b_3, lower)) {
                                        matching.add(font);
                                    }
                                }
                                // If nothing at or below s2.t_2.f matched, a second search looks
                                // at candidates at or above it, again heavier first.
                                if (matching.isEmpty()) {
                                    s2.t_2 lowerBound = s2.t_2.f;
                                    int remaining = fonts.size();
                                    s2.t_2 nearestLower = null;
                                    s2.t_2 nearestHigher = null;
                                    for (int i = 0; i < remaining; i++) {
                                        s2.t_2 candidate = ((s2.z_2) fonts.get(i)).b_3;
                                        // lowerBound was just set from s2.t_2.f, so the null test
                                        // fails and the weight comparison alone decides.
                                        if (lowerBound == null || Intrinsics.compare(candidate.d, lowerBound.d) >= 0) {
                                            int candidateWeight = candidate.d;
                                            if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                if (nearestLower == null || Intrinsics.compare(candidateWeight, nearestLower.d) > 0) {
                                                    nearestLower = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                    nearestLower = candidate;
                                                    nearestHigher = nearestLower;
                                                    break;
                                                }
                                                if (nearestHigher == null || Intrinsics.compare(candidateWeight, nearestHigher.d) < 0) {
                                                    nearestHigher = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (nearestHigher != null) {
                                        nearestLower = nearestHigher;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    int fallbackCount = fonts.size();
                                    for (int i = 0; i < fallbackCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((s2.z_2) font).b_3, nearestLower)) {
                                            matching.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    a1.h_2 cache = asyncAdapter.a;
                    o5.f_2 loadResult;
                    // Only the first matching font is loaded; with no match the request goes
                    // straight to createDefault.
                    if (matching.size() > 0) {
                        s2.z_2 font = (s2.z_2) matching.get(0);
                        font.getClass();
                        s2.y_2 lock = (s2.y_2) cache.g;
                        Object loaded;
                        lookup: {
                            synchronized (lock) {
                                fontLoader.getClass();
                                s2.f_2 cacheKey = new s2.f_2(font);
                                // Checks cache.f first, then cache.e, under the lock; a found
                                // entry may hold null, which then counts as a known miss and skips
                                // loading.
                                s2.e_2 cached = (s2.e_2) ((j.t_2) cache.f).a(cacheKey);
                                if (cached == null) {
                                    cached = (s2.e_2) ((j.m0_2) cache.e).g(cacheKey);
                                }
                                if (cached != null) {
                                    loaded = cached.a;
                                    break lookup;
                                }
                            }
                            try {
                                // Loading runs outside the lock, so two threads missing at once
                                // may both load the same font before either stores it.
                                loaded = fontLoader.b(font);
                            } catch (Exception exception) {
                                // A loader exception is replaced by the default typeface for the
                                // request, which is then cached under this font's key as if
                                // loaded.
                                loaded = createDefault.h(request);
                            }
                            cache.getClass();
                            fontLoader.getClass();
                            s2.f_2 cacheKey = new s2.f_2(font);
                            synchronized ((s2.y_2) cache.g) {
                                // Null results go to cache.e and real typefaces to cache.f, so the
                                // lookup above finds either kind of entry.
                                if (loaded == null) {
                                    ((j.m0_2) cache.e).m(cacheKey, new s2.e_2(null));
                                } else {
                                    ((j.t_2) cache.f).b(cacheKey, new s2.e_2(loaded));
                                }
                            }
                        }
                        // A cached or loaded null still yields a typeface by calling
                        // createDefault, so the styling step always gets a value.
                        Object typeface = loaded == null ? createDefault.h(request) : loaded;
                        Object styled = r2.e_2.F(request.d, typeface, font, request.b_3, request.c);
                        loadResult = new o5.f_2(null, styled);
                    } else {
                        Object typeface = createDefault.h(request);
                        loadResult = new o5.f_2(null, typeface);
                    }
                    List asyncFonts = (List) loadResult.d;
                    Object immediate = loadResult.e;
                    // With no pending font list the immediate typeface becomes a finished s2.d0_2
                    // result marked true.
                    if (asyncFonts == null) {
                        result = new s2.d0_2(immediate, true);
                    } else {
                        a1.h_2 asyncCache = asyncAdapter.a;
                        s2.d_2 asyncState = new s2.d_2(asyncFonts, immediate, request, asyncCache, onAsyncCompletion, fontLoader);
                        // When there are fonts to load, an s2.d_2 state is launched on
                        // asyncAdapter.b through m6.v_2.p and an s2.c0_2 wrapping that state is
                        // returned.
                        m6.v_2.p(asyncAdapter.b, null, new a0.x1_2(asyncState, null, 7), 1);
                        result = new s2.c0_2(asyncState);
                    }
                }
                if (result == null) {
                    o3.e_2 platformAdapter = resolver.e;
                    platformAdapter.getClass();
                    s2.j_2 platformFamily = request.a;
                    s2.d0_2 platformResult;
                    // The platform path accepts only a null family or an s2.g_2; any other family
                    // type reaching here leaves platformResult null.
                    if (platformFamily != null && !(platformFamily instanceof s2.g_2)) {
                        platformResult = null;
                    } else {
                        s2.x_2 platformResolver = (s2.x_2) platformAdapter.e;
                        s2.t_2 weight = request.b_3;
                        Typeface typeface = platformResolver.f(request.c, weight);
                        platformResult = new s2.d0_2(typeface, true);
                    }
                    if (platformResult == null) {
                        // Reached when neither the font-list path nor the platform path produced a
                        // result, so callers see an IllegalStateException with this message.
                        throw new IllegalStateException("Could not load font");
                    }
                    result = platformResult;
                }
                return result;
            }

            case 26: {
                q0.k0_2 resultCache = (q0.k0_2) this.first;
                s2.b0_2 request = (s2.b0_2) this.second;
                s2.e0_2 fontResult = (s2.e0_2) value;
                synchronized ((s2.y_2) resultCache.d) {
                    // Results whose c() is true are stored under the request; others remove the
                    // entry, so the lookup does not keep returning them.
                    if (fontResult.c()) {
                        s2.e0_2 previous = (s2.e0_2) ((j.t_2) resultCache.e).b(request, fontResult);
                    } else {
                        s2.e0_2 removed = (s2.e0_2) ((j.t_2) resultCache.e).c(request);
                    }
                }
                return o5.m_2.a;
            }

            case 27: {
                u.d1_2 offsetNode = (u.d1_2) this.first;
                b2.d1_2 placeable = (b2.d1_2) this.second;
                b2.c1_2 placementScope = (b2.c1_2) value;
                // The node's t flag selects placement via m instead of g; both use r and s
                // converted through placementScope.Q.
                if (offsetNode.t) {
                    b2.c1_2.m(placementScope, placeable, placementScope.Q(offsetNode.r), placementScope.Q(offsetNode.s));
                } else {
                    b2.c1_2.g(placementScope, placeable, placementScope.Q(offsetNode.r), placementScope.Q(offsetNode.s));
                }
                return o5.m_2.a;
            }

            case 28: {
                u.f1_2 offsetNode = (u.f1_2) this.first;
                b2.d1_2 placeable = (b2.d1_2) this.second;
                b2.c1_2 placementScope = (b2.c1_2) value;
                // Same as kind 27 but for a u.f1_2 node, with its v flag choosing between m and g.
                if (offsetNode.v) {
                    b2.c1_2.m(placementScope, placeable, placementScope.Q(offsetNode.r), placementScope.Q(offsetNode.s));
                } else {
                    b2.c1_2.g(placementScope, placeable, placementScope.Q(offsetNode.r), placementScope.Q(offsetNode.s));
                }
                return o5.m_2.a;
            }

            default: {
                u.u1_2 insets = (u.u1_2) this.first;
                View view = (View) this.second;
                p0.f0_2 effectScope = (p0.f0_2) value;
                // Runs insets.a on the view at once, and returns an EffectCleanup of kind 5 that
                // holds both.
                insets.a(view);
                return new EffectCleanup(5, insets, view);
            }
        }
    }
}
