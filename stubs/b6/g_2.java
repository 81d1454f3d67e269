// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name (invoke is l(Object, Object, Object, Object)): app classes implement it.
package b6;

/** Also a kotlin Function4, so code that types the same lambda as Function4 can call invoke(). */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}
