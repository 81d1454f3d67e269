// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name.
package x0;

/**
 * A composable lambda: holds its block and runs it inside a group of its own key, so what the block
 * remembers stays apart from its neighbours. The block is a b6 function (or kotlin's) of 2, 3 or 4
 * arguments, the last two being the composer and the changed flags.
 */
public class e_2 implements b6.e_2, b6.f_2, b6.g_2, slots.ContentSlot {
    private final int key;
    private Object block;

    /**
     * tracked is ignored, so update never invalidates callers; in Compose a tracked lambda
     * invalidates the scopes that ran it when it is given a different block.
     */
    public e_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda gives the remembered lambda the block of the newest pass. */
    final void update(Object block) {
        this.block = block;
    }

    /** invoke(composer, changed). */
    public final Object f(p0.p_2 composer, int changed) {
        composer.Y(key);
        // changed is passed on unaltered; Compose ORs in bits saying whether this lambda instance
        // changed since the last pass.
        Object r = call(new Object[] {composer, changed});
        composer.s();
        return r;
    }

    /** invoke(p1, composer, changed). */
    public final Object m(Object p1, p0.p_2 composer, int changed) {
        composer.Y(key);
        Object r = call(new Object[] {p1, composer, changed});
        composer.s();
        return r;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        return f((p0.p_2) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object c(Object p1, Object composer, Object changed) {
        return m(p1, (p0.p_2) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object l(Object p1, Object p2, Object composer, Object changed) {
        p0.p_2 c = (p0.p_2) composer;
        c.Y(key);
        Object r = call(new Object[] {p1, p2, composer, changed});
        c.s();
        return r;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }

    @SuppressWarnings("unchecked")
    private Object call(Object[] a) {
        Object b = block;
        switch (a.length) {
            case 2:
                if (b instanceof b6.e_2) {
                    return ((b6.e_2) b).f(a[0], a[1]);
                }
                return ((kotlin.jvm.functions.Function2<Object, Object, ?>) b).invoke(a[0], a[1]);
            case 3:
                if (b instanceof b6.f_2) {
                    return ((b6.f_2) b).c(a[0], a[1], a[2]);
                }
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) b).invoke(a[0], a[1], a[2]);
            default:
                if (b instanceof b6.g_2) {
                    return ((b6.g_2) b).l(a[0], a[1], a[2], a[3]);
                }
                return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) b).invoke(a[0], a[1], a[2], a[3]);
        }
    }
}
