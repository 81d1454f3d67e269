/*
 * Target naming one lamp, beside ModeAuto for all lamps and ModeOff for a removed one.
 */
package app.lamp2;

/**
 * Target naming a lamp by int id. Equal ids mean equal targets, and the hash is the id itself.
 */
public final class LampTarget implements Target {
    public final int id;

    public LampTarget(int id) {
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LampTarget)) return false;
        LampTarget o = (LampTarget) other;
        if (id != o.id) return false;
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(id);
    }

    public final String toString() {
        // For id 3 this gives "Lamp(id=3)", the same text LampRoute prints, so logs cannot tell a
        // target from a route by text alone.
        return (new StringBuilder()).append("Lamp(id=").append(id).append(")").toString();
    }
}
