// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name (invokeSuspend is p(Object)): a subclass of the served class.
package u5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Also s5.c_2, the served Continuation under its obfuscated name, since the code passes it as one. */
public abstract class c_2 extends ContinuationImpl implements s5.c_2 {
    public c_2(s5.c_2 completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
