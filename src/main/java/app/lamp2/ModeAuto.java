/*
 * Target meaning every lamp, beside LampTarget for one lamp and ModeOff. It has no data, so a
 * single INSTANCE exists and equals holds for any ModeAuto.
 */
package app.lamp2;

/**
 * The target "all lamps". Household.canApply always accepts it.
 */
public final class ModeAuto implements Target {
    public static final ModeAuto INSTANCE = new ModeAuto();

    private ModeAuto() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ModeAuto;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return -555653614;
    }

    @Override
    public final String toString() {
        return "ModeAuto";
    }
}
