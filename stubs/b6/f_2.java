// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (invoke is c(Object, Object, Object)): app classes implement it.
package b6;

/** Also a kotlin Function3, so code that types the same lambda as Function3 can call invoke(). */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
