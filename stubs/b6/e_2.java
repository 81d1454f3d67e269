// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name (invoke is f(Object, Object)): app classes implement it.
package b6;

/**
 * Also b6.Function2 (a kotlin Function2), because the code casts these objects as Function2;
 * invoke calls f.
 */
public interface e_2 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
