/*
 * Command wrapping one SaveAction and delegating equals and hashCode to it; toString prints it
 * under the label Storage rather than the class name.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class StorageCommand implements Command {
    public final SaveAction command;

    public StorageCommand(SaveAction command) {
        this.command = command;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StorageCommand)) return false;
        StorageCommand that = (StorageCommand) obj;
        return Intrinsics.areEqual(command, that.command);
    }

    @Override
    public int hashCode() {
        return command.hashCode();
    }

    @Override
    public String toString() {
        return "Storage(command=" + command + ')';
    }
}
