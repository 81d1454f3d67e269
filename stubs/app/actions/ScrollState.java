// Stand-in for androidx.compose.foundation.ScrollState under a readable name (app.actions.ScrollState): as o.g1_2, in float states.
package app.actions;

/** The code only reads a ScrollState it is given; nothing scrolls by a finger here, so both values stay 0. */
public final class ScrollState {
    /** The scroll position in px. */
    public final FloatValue current = new FloatValue();
    /** maxValue in px; nothing is measured, so it stays 0. */
    public final FloatValue max = new FloatValue();
    /** The orientation the state scrolls in. */
    public final app.runtime.SnapshotState<app.gestures.Orientation> orientationState;

    ScrollState(app.runtime.SnapshotState<app.gestures.Orientation> orientationState) {
        this.orientationState = orientationState;
    }

    /** A float state (MutableFloatState.floatValue). */
    public static final class FloatValue {
        private float value;

        FloatValue() {
        }

        public float getFloatValue() {
            return value;
        }

        void set(float value) {
            this.value = value;
        }
    }
}
