/*
 * Holds an optional IME-action callback, which equals compares by reference and hashCode derives
 * from.
 */
package app.actions;

import app.functions.Callback;

public final class KeyboardActions {
    public final Callback onImeAction;

    public KeyboardActions(int i, Callback callback) {
        // Bit 0 of the mask discards the passed callback and leaves null.
        if ((i & 1) != 0) {
            callback = null;
        }
        this.onImeAction = callback;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyboardActions) && this.onImeAction == ((KeyboardActions) obj).onImeAction);
    }

    public final int hashCode() {
        Callback callback = this.onImeAction;
        return (callback != null ? callback.hashCode() : 0) * 28629151;
    }
}
