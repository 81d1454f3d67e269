/*
 * A stateless Action2 with one shared INSTANCE, and the private constructor blocks other instances
 * here. equals by class plus a constant hash gives it value semantics.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "blinkIntro": Continue. */
public final class ContinueStepAction implements Action2 {
    public static final ContinueStepAction INSTANCE = new ContinueStepAction();

    private ContinueStepAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ContinueStepAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1788184649;
    }

    @Override
    public final String toString() {
        return "ContinueStepAction";
    }
}
