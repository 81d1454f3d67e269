// Stand-in for androidx.compose.runtime.ComposerKt (composeRuntimeError) under a readable alias (app.runtime.ComposerChecks).
package app.runtime;

public final class ComposerChecks {
    private ComposerChecks() {
    }

    /** composeRuntimeError(message): always throws. */
    public static Void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
