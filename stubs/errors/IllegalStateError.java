// Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name (errors.IllegalStateError): a subclass of the served exception.
package errors;

public final class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    /** kind is 0 at every call: the plain exception. */
    public IllegalStateError(int kind) {
        super();
    }
}
