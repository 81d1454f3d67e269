// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: a subclass of the served class.
package c6;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h_2 extends FunctionReferenceImpl {
    /** The bound receiver of the reference. */
    public final Object e;

    /** The seventh argument (0 at the only call) has no counterpart in the served constructor. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
