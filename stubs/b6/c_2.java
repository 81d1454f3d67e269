// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (invoke is h(Object)): app classes implement it.
package b6;

/**
 * Also b6.Function1 and b6.Callback (both kotlin Function1 under other names), because the code
 * passes and casts these objects as those; invoke(Object) calls h. Not generic: the Kotlin callers
 * name it without type arguments (LampSupport.kt).
 */
public interface c_2 extends Function1<Object, Object>, Callback<Object, Object> {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
