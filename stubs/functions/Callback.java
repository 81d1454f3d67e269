// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (functions.Callback, invoke named apply): app classes implement apply(Object).
package functions;

/**
 * Also b6.c_2 (the same Function1 under its obfuscated name), because the callers pass a Callback
 * where a b6.c_2 is expected; h and invoke both call apply.
 */
public interface Callback extends b6.c_2 {
    Object apply(Object p1);

    @Override
    default Object h(Object p1) {
        return apply(p1);
    }
}
