// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is a()): app classes implement it.
package b6;

/**
 * Also b6.Function0 (a kotlin Function0), because the code passes these objects where a Function0 is
 * expected; invoke() calls a().
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
