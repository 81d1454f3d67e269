// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name: a subclass of the served exception.
package e4;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    /** kind is 0 at every call: the plain exception. */
    public c_2(int kind) {
        super();
    }
}
