/*
 * Zero-argument action whose body is chosen by kind, from ten unrelated tasks over three untyped
 * slots that each branch casts to its own types. The branches include committing a pending slider
 * value, testing three states, firing a button event, and reporting page ids. Others settle queued
 * bring-into-view requests, assemble a child list, build a state holder, conditionally decrement a
 * shared counter and locate a rectangle relative to a node. Kinds 0, 2, 3, 5 and 8 return
 * o5.m_2.a, while kinds 1, 6, 7 and the default return a computed value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import app.lamp2.ButtonModel;
import app.lamp2.PageScreen;
import app.lamp2.ScreenModel;
import app.lamp2.Slider;
import app.lamp2.SliderModel;

import kotlin.collections.CollectionsKt;
import p0.g2;

import q.r2_2;

public final class TaskRunner implements b6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the callback in second and the list in third, the reverse of its argument order; case
     * 3 reads them back the same way.
     */
    public TaskRunner(ScreenModel screenModel, ArrayList arrayList, b6.c_2 callback) {
        this.kind = 3;
        this.first = screenModel;
        this.third = arrayList;
        this.second = callback;
    }

    public TaskRunner(p0.p_2 composer, q0.a_2 recomposer, p0.c2_2 scopeState, p0.s0_2 state) {
        this.kind = 4;
        this.first = composer;
        this.second = recomposer;
        this.third = scopeState;
    }

    @Override
    public final Object a() {
        o5.m_2 unitValue = o5.m_2.a;
        switch (this.kind) {
            case 0:
                p0.t0_2 mutableState = (p0.t0_2) this.first;
                b6.c_2 callback = (b6.c_2) this.second;
                SliderModel sliderModel = (SliderModel) this.third;
                // A non-null pending value is sent once as a Slider for sliderModel.target with
                // the third argument true. The state is cleared to null either way, so a second
                // run sends nothing.
                Double d = (Double) mutableState.getValue();
                if (d != null) {
                    double doubleValue = d.doubleValue();
                    callback.h(new Slider(sliderModel.target, doubleValue, true));
                }
                mutableState.setValue(null);
                return unitValue;
            case 1:
                w.q_2 viewModelState = (w.q_2) this.first;
                w.q_2 viewModelState2 = (w.q_2) this.second;
                w.q_2 viewModelState3 = (w.q_2) this.third;
                // True when any of the three i.b() calls is true; evaluation stops at the first
                // true one.
                return viewModelState.i.b() || viewModelState2.i.b() || viewModelState3.i.b();
            case 2:
                s1.a_2 animationTarget = (s1.a_2) this.first;
                b6.c_2 callback2 = (b6.c_2) this.second;
                ButtonModel buttonModel = (ButtonModel) this.third;
                animationTarget.a(9);
                callback2.h(buttonModel.event);
                return unitValue;
            case 3:
                ScreenModel screenModel = (ScreenModel) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                b6.c_2 callback3 = (b6.c_2) this.second;
                // Ids are reported only when no blink card is set, the share sheet is closed and
                // the list is non-empty. Null entries are dropped, so a list holding only nulls
                // reports an empty id list.
                if (screenModel.blinkCard == null && !screenModel.shareSheetOpen && !arrayList.isEmpty()) {
                    Iterable iterable = CollectionsKt.filterNotNull(arrayList);
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PageScreen pageScreen : (Iterable<PageScreen>) iterable) {
                        arrayList2.add(pageScreen.id);
                    }
                    callback3.h(arrayList2);
                }
                return unitValue;
            case 4:
                p0.p_2 composer = (p0.p_2) this.first;
                q0.a_2 recomposer = (q0.a_2) this.second;
                p0.c2_2 scopeState = (p0.c2_2) this.third;
                q0.b_2 composerSnapshot = composer.M;
                q0.a_2 recomposer2 = composerSnapshot.b;
                try {
                    composerSnapshot.b = recomposer;
                    p0.c2_2 scopeState2 = composer.G;
                    int[] iArr = composer.o;
                    j.y_2 slotHolder = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = scopeState;
                        boolean z = composerSnapshot.e;
                        try {
                            composerSnapshot.e = false;
                            throw null;
                        } finally {
                            composerSnapshot.e = z;
                        }
                    } finally {
                        composer.G = scopeState2;
                        composer.o = iArr;
                        composer.v = slotHolder;
                    }
                } finally {
                    composerSnapshot.b = recomposer2;
                }
            case 5:
                q.i_2 layoutNode = (q.i_2) this.first;
                r2_2 measureScope = (r2_2) this.second;
                q.d_2 scrollNode = (q.d_2) this.third;
                q.a_2 nodeList = layoutNode.v;
                // resume and drop pending requests from the end while their bounds are gone or fully visible
                while (true) {
                    r0.b_2 mutableVector = nodeList.a;
                    if (mutableVector.f == 0) {
                        break;
                    }
                    int i = mutableVector.f;
                    if (i == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // Only the last queued request is examined. The loop stops at the first one
                    // whose coordinates are non-null and fail J0. Other requests are popped from
                    // the end and completed with the Unit value through g.
                    j1.c_2 layoutCoordinates = (j1.c_2) ((q.g_2) mutableVector.d[i - 1]).a.a();
                    if (layoutCoordinates != null ? !q.i_2.J0(layoutNode, layoutCoordinates, 0L, 0L, 3) : false) {
                        break;
                    }
                    r0.b_2 mutableVector2 = nodeList.a;
                    ((q.g_2) mutableVector2.k(mutableVector2.f - 1)).b.g(unitValue);
                }
                // The w flag is cleared only when u's coordinates are non-null and pass the same
                // J0 check; null coordinates leave it set.
                if (layoutNode.w) {
                    j1.c_2 layoutCoordinates2 = (j1.c_2) layoutNode.u.a();
                    if (layoutCoordinates2 != null ? q.i_2.J0(layoutNode, layoutCoordinates2, 0L, 0L, 3) : false) {
                        layoutNode.w = false;
                    }
                }
                // Written only after the queue has been trimmed, so I0 sees the remaining
                // requests.
                measureScope.e = q.i_2.I0(layoutNode, scrollNode, 0L);
                return unitValue;
            case 6:
                p0.a_2 modifier = (p0.a_2) this.first;
                g2 listState = (g2) this.second;
                q0.j0_2 groupState = (q0.j0_2) this.third;
                // listState.a receives c(modifier) - t, and t is read only after this adjustment.
                if (modifier != null) {
                    listState.a(listState.c(modifier) - listState.t);
                }
                int i2 = listState.t;
                List collectChildren = a.a_2.n(listState, null, i2, null);
                c1.b_2 itemInfo = (c1.b_2) CollectionsKt.lastOrNull(collectChildren);
                Integer num = itemInfo != null ? itemInfo.b : null;
                List itemsAfter = groupState.d(num);
                // When the last collected child has an index and more items follow, the first
                // follower is rebuilt from its a with num as its third constructor argument, and
                // the rest are appended unchanged. For example, index 4 with followers [x, y]
                // gives [x rebuilt with 4, y].
                if (num != null && !itemsAfter.isEmpty()) {
                    c1.b_2 itemInfo2 = (c1.b_2) CollectionsKt.first(itemsAfter);
                    List rest = CollectionsKt.drop(itemsAfter, 1);
                    itemsAfter = p5.l_2.J1(d7.l_2.k0(new c1.b_2(itemInfo2.a, null, num)), rest);
                }
                // The result lists the collected children first, then the adjusted followers.
                return new c1.a_2(p5.l_2.J1(collectChildren, itemsAfter));
            case 7:
                p0.c0_2 stateHolder = (p0.c0_2) this.first;
                w.q_2 viewModelState4 = (w.q_2) this.second;
                w.c_2 configState = (w.c_2) this.third;
                w.f_2 resultState = (w.f_2) stateHolder.getValue();
                // The flow and the result value are both read at call time, so each run builds
                // w.h_2 from the current values.
                h6.d_2 flow = (h6.d_2) ((x.b0_2) viewModelState4.e.e).getValue();
                return new w.h_2(viewModelState4, resultState, configState, new a7.i_2(flow, resultState));
            case 8:
                x0.b_2 task = (x0.b_2) this.first;
                o2.r_2 holder = (o2.r_2) this.second;
                c6.r_2 ref = (c6.r_2) this.third;
                task.a();
                // holder.c is cast to x0.a_2 and used as an AtomicInteger.
                AtomicInteger counter = (x0.a_2) holder.c;
                int expected = ref.d;
                int current;
                // decrement only while bits 27..30 still hold the expected value
                do {
                    // With current 0x18000005, bits 27..30 give 3. If expected is 3, the counter
                    // becomes 0x18000004; otherwise the same value is written back. The loop
                    // repeats only when another thread changed the counter between get and
                    // compareAndSet.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return unitValue;
            default:
                y.h_2 focusNode = (y.h_2) this.first;
                // A null result from I0 is returned as it is, without any translation.
                j1.c_2 findRect = y.h_2.I0(focusNode, (d2.g1_2) this.second, (d2.h0_2) this.third);
                if (findRect != null) {
                    q.i_2 layoutNode2 = focusNode.r;
                    if (a3.l_2.a(layoutNode2.x, 0L)) {
                        t.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long translate = layoutNode2.L0(findRect, layoutNode2.x, 0L);
                    findRect = findRect.i(translate ^ (-9223372034707292160L));
                }
                return findRect;
        }
    }
}
