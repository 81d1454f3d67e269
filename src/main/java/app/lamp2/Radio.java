/*
 * Command value wrapping one LampEvent, and toString shows that event. Equality uses
 * Intrinsics.areEqual on it, which accepts null, but hashCode calls command.hashCode() and throws
 * when command is null.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Radio implements app.lamp2.Command {
    
    // # properties
    public final app.lamp2.LampEvent command;
    
    // # constructor
    public Radio(app.lamp2.LampEvent command) {
        this.command = command;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "Radio(command=" + command + ")";
    }
    @Override
    public final int hashCode() {
        return command.hashCode();
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.Radio)) {
            return false;
        }
        final app.lamp2.Radio other = (app.lamp2.Radio) obj;
        if (!Intrinsics.areEqual(this.command, other.command)) {
            return false;
        }
        return true;
    }
}
