// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (callbacks.Callback, invoke named apply): app classes implement apply(Object).
package callbacks;

/** Also a kotlin Function1, so invoke calls apply. */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object p1);

    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }
}
