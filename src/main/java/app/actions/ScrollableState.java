/*
 * Wraps another ScrollableDelegate, forwarding scrolling and the progress query to it while
 * answering canScrollForward and canScrollBackward from the given ScrollState. The two answers
 * come from derived states built once in the constructor around ScrollRangeCheck kinds 0 and 1, so
 * they always follow the ScrollState passed in, not the delegate.
 */
package app.actions;

import app.coroutines.Continuation;
import app.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;
import app.gestures.ScrollableDelegate;
import app.runtime.ComposeEffects;
import app.runtime.DerivedState;

public final class ScrollableState implements ScrollableDelegate {
    public final ScrollableDelegate delegate;
    public final DerivedState canScrollForwardState;
    public final DerivedState canScrollBackwardState;

    public ScrollableState(ScrollableDelegate scrollableDelegate, ScrollState scrollState) {
        this.delegate = scrollableDelegate;
        this.canScrollForwardState = ComposeEffects.derived(new ScrollRangeCheck(scrollState, 0));
        this.canScrollBackwardState = ComposeEffects.derived(new ScrollRangeCheck(scrollState, 1));
    }

    @Override
    public final boolean canScrollBackward() {
        // The cast matches the Boolean that ScrollRangeCheck returns.
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation continuation) {
        return this.delegate.scroll(mutatePriority, function2, continuation);
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.delegate.dispatchRawDelta(f);
    }
}
