/*
 * An identity function: h returns its argument unchanged, so a value saved by n2_2 kind 2 comes
 * back as the same object.
 */
package app.actions;

/**
 * The restore of SaveableUtils.saveableRegistry (kind 10): the saved value is restored as it is,
 * the counterpart of n2_2's save (kind 2).
 */
public final class OneArgLambda implements b6.c_2 {
    public final int kind;

    public OneArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object saved) {
        return saved;
    }
}
