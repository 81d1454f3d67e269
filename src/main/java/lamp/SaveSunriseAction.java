/*
 * A stateless Action2 with a single INSTANCE and no plan data of its own. equals matches by class,
 * and the fixed hashCode stays consistent with it.
 */
package lamp;

import app.lamp2.Action2;

/** Sunrise page: Save the edited plan. */
public final class SaveSunriseAction implements Action2 {
    public static final SaveSunriseAction INSTANCE = new SaveSunriseAction();

    private SaveSunriseAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SaveSunriseAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -1874662642;
    }

    @Override
    public final String toString() {
        return "SaveSunriseAction";
    }
}
