/*
 * Immutable Command that wraps one Action and delegates equality and hashing to it.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;

public final class KeychainCommand implements Command {
    public final Action command;

    @Override
    public String toString() {
        return "Keychain(command=" + this.command + ")";
    }

    public KeychainCommand(Action action) {
        super();
        this.command = action;
    }

    @Override
    public int hashCode() {
        // Delegates to command without a null check, so hashing needs a non-null command even
        // though equals accepts null.
        return this.command.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeychainCommand)) return false;
        KeychainCommand other = (KeychainCommand) obj;
        if (!Intrinsics.areEqual(this.command, other.command)) {
            return false;
        }
        return true;
    }
}
