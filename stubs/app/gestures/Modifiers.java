// Stand-in for androidx.compose.foundation.gestures.ScrollableKt under a readable alias (app.gestures.Modifiers).
package app.gestures;

public final class Modifiers {
    private Modifiers() {
    }

    /** Modifier.scrollable(state, orientation, enabled, reverseDirection): the element is kept; no finger scrolls here. */
    public static app.modifier.Modifier scrollable(ScrollableDelegate state, Orientation orientation, boolean enabled,
            boolean reverseDirection) {
        return ui.HostModifier.of(new Scrollable(state, orientation, enabled, reverseDirection));
    }

    /** ScrollableElement: holds the state and its settings. */
    public static final class Scrollable implements d1.q_2 {
        public final ScrollableDelegate state;
        public final Orientation orientation;
        public final boolean enabled;
        public final boolean reverseDirection;

        Scrollable(ScrollableDelegate state, Orientation orientation, boolean enabled, boolean reverseDirection) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
        }

        @Override
        public String toString() {
            return "scrollable(" + orientation + (enabled ? ")" : ", disabled)");
        }
    }
}
