// Stand-in for an R8 lambda group under its obfuscated name: kind 20 formats one byte as two lower-case hex digits for joinToString.
package app.actions;

public final class m_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Byte) value) & 0xFF);
    }
}
