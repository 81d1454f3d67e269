// Stand-in for androidx.compose.foundation.gestures.DefaultScrollableState under a readable alias (app.gestures.ScrollIndicator).
package app.gestures;

/** A ScrollableState whose deltas go to onDelta (it answers the delta it consumed). */
public final class ScrollIndicator implements ScrollableDelegate {
    private final kotlin.jvm.functions.Function1<Object, Object> onDelta;
    private boolean scrolling;

    @SuppressWarnings("unchecked")
    public ScrollIndicator(kotlin.jvm.functions.Function1<?, ?> onDelta) {
        this.onDelta = (kotlin.jvm.functions.Function1<Object, Object>) onDelta;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return ((Number) onDelta.invoke(delta)).floatValue();
    }

    /** scroll(priority, block): runs block (a suspend ScrollScope.() -> Unit) with a scope whose scrollBy is onDelta. */
    @Override
    @SuppressWarnings("unchecked")
    public Object scroll(app.foundation.MutatePriority priority, kotlin.jvm.functions.Function2 block,
            app.coroutines.Continuation continuation) {
        // The priority is ignored here; Compose's DefaultScrollableState runs the block under a
        // MutatorMutex that cancels a running lower-priority scroll.
        scrolling = true;
        try {
            return block.invoke((ScrollBy) this::dispatchRawDelta, continuation);
        } finally {
            scrolling = false;
        }
    }

    @Override
    public boolean isScrollInProgress() {
        return scrolling;
    }

    /** The ScrollScope handed to a scroll block. */
    public interface ScrollBy {
        float scrollBy(float pixels);
    }
}
