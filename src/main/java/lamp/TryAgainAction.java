/*
 * A stateless action for the key-error step's retry choice. Only INSTANCE exists because the
 * constructor is private; type-based equals and a constant hash keep it consistent as a map key.
 */
package lamp;

import app.lamp2.Action2;

/** Add-a-lamp step "keyError": Try again. */
public final class TryAgainAction implements Action2 {
    public static final TryAgainAction INSTANCE = new TryAgainAction();

    private TryAgainAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TryAgainAction;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 109016347;
    }

    @Override
    public final String toString() {
        return "TryAgainAction";
    }
}
