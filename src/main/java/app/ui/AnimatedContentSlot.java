/*
 * Renders one page inside an AnimatedContent scope. For a non-null PageScreen it compares the
 * page's route with that of the last entry in transition.pages and builds a box node. It then
 * calls LampScreensKt.pageContent with the stored content callback when the routes match, or with
 * ScanScreensKt.defaultCallback followed by a ProgressIndicator when they differ.
 */
package app.ui;

import app.lamp2.PageRoute;
import app.lamp2.PageScreen;
import app.lamp2.ScreenModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentSlot implements Function4 {
    public final int contentKey;
    /**
     * Only its pages list is read, and the last element decides whether the content callback or
     * the default callback is used.
     */
    public final ScreenModel transition;
    public final Function1 content;

    public AnimatedContentSlot(int contentKey, ScreenModel transition, Function1 content) {
        this.contentKey = contentKey;
        this.transition = transition;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l.l_2 animatedContentScope = (l.l_2) obj;
        PageScreen pageScreen = (PageScreen) obj2;
        p0.p_2 composer = (p0.p_2) obj3;
        int intValue = (Integer) obj4;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        // A null page only calls composer.X with the same number as the other branch, and the
        // composer.q(false) after the if/else runs on both paths.
        if (pageScreen != null) {
            composer.X(-844652836);
            composer.T(this.contentKey, -304158963, (Object) null, 0);
            PageRoute pageRoute = pageScreen.id;
            // lastOrNull gives null for an empty list, so sameRoute is then true only if this
            // page's id is itself null.
            Object entry = CollectionsKt.lastOrNull(this.transition.pages);
            PageScreen entryPage = (PageScreen) entry;
            // The caller's content is only used when this page has the same route as the listed entry.
            boolean sameRoute = Intrinsics.areEqual(pageRoute, entryPage != null ? entryPage.id : null);
            u.a0_2 boxModifier = u.b_2.e;
            b2.p0_2 measurePolicy = u.l_2.d(d1.d_2.d, false);
            int hashCodeDistinct = Long.hashCode(composer.T);
            p0.i1_2 locals = composer.m();
            d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.q_2.y(d2.g_2.f, measurePolicy, composer);
            p0.q_2.y(d2.g_2.e, locals, composer);
            p0.q_2.q(composer, hashCodeDistinct, d2.g_2.g);
            p0.q_2.u(composer, d2.g_2.h);
            p0.q_2.y(d2.g_2.d, materialized, composer);
            // The last argument takes bits 4 to 6 of intValue and moves them to bits 1 to 3; for
            // intValue 88 it is (88 >> 3) & 14 = 11 & 14 = 10.
            LampScreensKt.pageContent((PageScreen) pageScreen, (b6.c_2) (sameRoute ? this.content : ScanScreensKt.defaultCallback), composer, (intValue >> 3) & 14);
            if (!sameRoute) {
                composer.X(1449802523);
                ScanScreensKt.ProgressIndicator(0, composer);
            } else {
                composer.X(1988337172);
            }
            composer.q(false);
            composer.q(true);
            composer.q(false);
        } else {
            composer.X(-844652836);
        }
        composer.q(false);
        return Unit.INSTANCE;
    }
}
