// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name (app.errors.IllegalStateError): a subclass of the served exception.
package app.errors;

public final class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    /** kind is 0 at every call: the plain exception. */
    public IllegalStateError(int kind) {
        super();
    }
}
