/*
 * A data-free answer that the screens dispatch as an Action2. The private constructor leaves
 * INSTANCE as the only value built here. equals, hashCode and toString still treat any instance as
 * the same value.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "active" (the lamp is active on another phone): No. */
public final class ActiveNoAction implements Action2 {
    public static final ActiveNoAction INSTANCE = new ActiveNoAction();

    private ActiveNoAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ActiveNoAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1210428573;
    }

    @Override
    public final String toString() {
        return "ActiveNoAction";
    }
}
