/*
 * Fills a semantics receiver for one choice: the selected flag is always set, and the voice text
 * is added only when the model has one.
 */
package app.ui;

import app.lamp2.ChoiceModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of a choice chip or cell (ScheduleScreensKt kinds 0-2, ItemListContent kind 3,
 * LampScreensKt.showLampList kind 4): it is selected or not, and reads its voice label where the
 * model has one.
 */
public final class ChoiceSemantics implements b6.c_2 {
    public final boolean selected;
    public final ChoiceModel choice;
    public final int kind;

    public ChoiceSemantics(boolean selected, ChoiceModel choice, int kind) {
        this.selected = selected;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver) {
        // A receiver of another type fails the cast, and a null receiver passes the cast but is
        // then rejected by the null check.
        l2.a0_2 semantics = (l2.a0_2) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        semantics.a(l2.w_2.a, Boolean.valueOf(this.selected));
        // A null voice skips the call, leaving the label as it was.
        if (this.choice.voice != null) {
            l2.x_2.c(semantics, this.choice.voice);
        }
        return kotlin.Unit.INSTANCE;
    }
}
