/*
 * Command wrapping one Effect and delegating equality and hash to it, so two Sync values are equal
 * whenever their wrapped effects are.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class Sync implements Command {
    public final Effect command;

    public Sync(Effect command) {
        this.command = command;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Sync)) return false;
        Sync that = (Sync) obj;
        return Intrinsics.areEqual(command, that.command);
    }

    @Override
    public int hashCode() {
        return command.hashCode();
    }

    @Override
    public String toString() {
        return "Sync(command=" + command + ')';
    }
}
