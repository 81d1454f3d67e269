// Stand-in for androidx.compose.runtime.Composer under a readable alias: the real-named API that p0.p_2 implements.
package runtime;

/**
 * The composer under its real member names. p0.p_2 extends it, so code that takes this type gets the one
 * composer that the host runs; the two fields below are kept equal to p0.p_2's T and S.
 */
public abstract class Composer {
    /** Same value as p0.p_2.T. */
    public long compoundKeyHash;
    /** Same value as p0.p_2.S: the stand-in builds its node tree anew on every pass. */
    public boolean inserting = true;

    public abstract void startRestartGroup(int key);

    public abstract ScopeUpdate endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void end(boolean isNode);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean shouldExecute(int parametersChanged, boolean flags);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract CompositionContext currentLocals();

    public abstract void startReusableNode();

    public abstract void createNode(uinode.ComposeNodeConstructor factory);

    public abstract void useNode();
}
