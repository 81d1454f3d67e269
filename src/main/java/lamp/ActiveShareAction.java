/*
 * It has no fields, so the single INSTANCE serves every dispatch, and the private constructor
 * stops other copies being built here. equals accepts any ActiveShareAction and hashCode is a
 * constant, so the two stay consistent.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "active": have the lamp shared from the other phone (goes on to "scanCode"). */
public final class ActiveShareAction implements Action2 {
    public static final ActiveShareAction INSTANCE = new ActiveShareAction();

    private ActiveShareAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ActiveShareAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1392705519;
    }

    @Override
    public final String toString() {
        return "ActiveShareAction";
    }
}
