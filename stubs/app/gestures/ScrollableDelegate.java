// Stand-in for androidx.compose.foundation.gestures.ScrollableState under a readable name (app.gestures.ScrollableDelegate).
package app.gestures;

public interface ScrollableDelegate {
    float dispatchRawDelta(float delta);

    /** scroll(scrollPriority, block, continuation): a suspend call. */
    Object scroll(app.foundation.MutatePriority priority, kotlin.jvm.functions.Function2 block,
            app.coroutines.Continuation continuation);

    boolean isScrollInProgress();

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }
}
