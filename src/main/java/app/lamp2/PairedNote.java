/*
 * Stateless ShareEvent marking the light of a newly paired lamp. One INSTANCE is shared by every
 * such lamp, with equals true for any PairedNote and a constant hash.
 */
package app.lamp2;

/**
 * Light note of a lamp that was just paired and has not been set yet.
 */
public final class PairedNote implements ShareEvent {
    public static final PairedNote INSTANCE = new PairedNote();

    private PairedNote() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PairedNote;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 1623391403;
    }

    @Override
    public final String toString() {
        return "PairedNote";
    }
}
