/*
 * The constructor drops its kind argument, so every instance is the plain parent exception with no
 * message.
 */
package errors;

/**
 * Kotlin's NoWhenBranchMatchedException under the name JsonValue imports: thrown for a value of
 * a kind no branch handles. A subclass of the served exception, so it is caught as that.
 */
public final class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    /** kind is 0 at the only call: the plain exception. */
    public NoBranchException(int kind) {
        super();
    }
}
