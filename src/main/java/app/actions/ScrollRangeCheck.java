/*
 * Reports scroll room in a ScrollState: kind 0 checks that current is below max, and any other
 * kind checks that current is above zero.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public final class ScrollRangeCheck implements Function0 {
    public final int kind;
    public final ScrollState state;

    public ScrollRangeCheck(ScrollState scrollState, int i) {
        this.kind = i;
        this.state = scrollState;
    }

    @Override
    public final Object invoke() {
        // With current 0 and max 120, kind 0 gives true and any other kind gives false.
        if (this.kind != 0) {
            return Boolean.valueOf(this.state.current.getFloatValue() > 0.0f);
        }
        ScrollState scrollState = this.state;
        return Boolean.valueOf(scrollState.current.getFloatValue() < scrollState.max.getFloatValue());
    }
}
