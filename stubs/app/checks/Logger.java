// Stand-in for kotlin.PreconditionsKt (error(message)) under a readable alias (app.checks.Logger): kotlin's error is inline-only, so its body is here.
package app.checks;

public final class Logger {
    private Logger() {
    }

    /** error(message): throws IllegalStateException(message.toString()), as kotlin.error does. */
    public static Void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
